/*
 * Value type for the podcast playback animation raw resource. Every instance equals every other,
 * hashes by the resource id, and prints as RawRes(resId=<id>).
 */
package unnamed;

import net.synevio.FAZ.R;

public final class PodcastPlaybackAnimationRes {
    public final boolean equals(Object obj) {
        return obj instanceof PodcastPlaybackAnimationRes;
    }

    public final int hashCode() {
        return Integer.hashCode(R.raw.podcast_playback_animation);
    }

    public final String toString() {
        return StringConcat.concatWithInt(R.raw.podcast_playback_animation, "RawRes(resId=", ")");
    }
}
