/*
 * Immutable description of one video: its identifier, three playback flags and optional tracking
 * metadata, with equality and a string form over all five fields. The getters return the stored
 * references directly. $stable copies VideoTrackingMetadata's value, so both classes report the
 * same figure.
 */
package unnamed;

public final class VideoData {
    public static final int $stable = VideoTrackingMetadata.$stable;
    private final VideoIdentifier videoId;
    private final boolean isAdFreeContent;
    private final boolean isAutoPlay;
    private final boolean isLoop;
    private final VideoTrackingMetadata videoTrackingMetadata;

    /**
     * Values are stored as given, with no null checks.
     */
    public VideoData(VideoIdentifier videoId, boolean isAdFreeContent, boolean isAutoPlay, boolean isLoop, VideoTrackingMetadata videoTrackingMetadata) {
        super();
        this.videoId = videoId;
        this.isAdFreeContent = isAdFreeContent;
        this.isAutoPlay = isAutoPlay;
        this.isLoop = isLoop;
        this.videoTrackingMetadata = videoTrackingMetadata;
    }

    public final VideoIdentifier getVideoId() {
        return this.videoId;
    }

    public final VideoTrackingMetadata getVideoTrackingMetadata() {
        return this.videoTrackingMetadata;
    }

    public final boolean isAdFreeContent() {
        return this.isAdFreeContent;
    }

    public final boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    public final boolean isLoop() {
        return this.isLoop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoData)) return false;
        VideoData that = (VideoData) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.equal(this.videoId, that.videoId)) {
            return false;
        } else if (this.isAdFreeContent != that.isAdFreeContent) {
            return false;
        } else if (this.isAutoPlay != that.isAutoPlay) {
            return false;
        } else if (this.isLoop != that.isLoop) {
            return false;
        } else {
            return Objects2.equal(this.videoTrackingMetadata, that.videoTrackingMetadata);
        }
    }

    @Override
    public final int hashCode() {
        // Starts from videoId's hash times 31 and folds in each flag with HashUtil.combineBoolean,
        // so videoId must be non-null here.
        int result = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(this.videoId.hashCode() * 31, 31, this.isAdFreeContent), 31, this.isAutoPlay), 31, this.isLoop);
        VideoTrackingMetadata metadata = this.videoTrackingMetadata;
        // A null metadata adds 0 instead of throwing.
        result = result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoData(videoId=" + this.videoId + ", isAdFreeContent=" + this.isAdFreeContent + ", isAutoPlay=" + this.isAutoPlay + ", isLoop=" + this.isLoop + ", videoTrackingMetadata=" + this.videoTrackingMetadata + ')';
    }
}
