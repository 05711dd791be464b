/*
 * Immutable pair of a regular and a vertical video id, both of which must be non-blank. Equality
 * and hash cover both fields, and toString labels the pair "Both".
 */
package unnamed;

public final class VideoIdPair implements VideoIdentifier {
    public static final int $stable = 0;
    private final String videoId;
    private final String videoIdVertical;

    public VideoIdPair(String videoId, String videoIdVertical) {
        this.videoId = videoId;
        this.videoIdVertical = videoIdVertical;
        // videoId is checked first, so when both ids are blank only that failure is reported
        // through Logger3.requireFailed before construction ends.
        if (StringChecks.isBlank(videoId)) {
            Logger3.requireFailed("Failed requirement.");
            throw null;
        } else if (StringChecks.isBlank(videoIdVertical)) {
            Logger3.requireFailed("Failed requirement.");
            throw null;
        }
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getVideoIdVertical() {
        return this.videoIdVertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoIdPair)) {
            return false;
        }
        VideoIdPair videoIdPair = (VideoIdPair) obj;
        if (!EqualityUtils.areEqual(this.videoId, videoIdPair.videoId)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.videoIdVertical, videoIdPair.videoIdVertical)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: ids "a" and "b" give 97 * 31 + 98 = 3105.
        return this.videoIdVertical.hashCode() + (this.videoId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Both(videoId=", this.videoId, ", videoIdVertical=", this.videoIdVertical, ")");
    }
}
