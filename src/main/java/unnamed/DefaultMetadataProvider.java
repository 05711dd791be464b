/*
 * Base metadata source whose getters report nothing: no media, no duration and no chapter, plus
 * the default playback state. Subclasses override whichever values they know.
 */
package unnamed;

public abstract class DefaultMetadataProvider {
    public MediaItem getMedia() {
        return null;
    }

    public Long getDurationMillis() {
        return null;
    }

    public PlaybackState2 getPlaybackState() {
        return PlaybackStateDefault.DEFAULT;
    }

    public Chapter getChapter() {
        return null;
    }
}
