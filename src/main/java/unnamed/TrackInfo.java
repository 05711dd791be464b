/*
 * Bundles a track's format, spec and bitrate info with a mutable pending counter; a DtsHdState is
 * created only for the sample MIME type "audio/true-hd", and otherwise the field stays null.
 */
package unnamed;

public final class TrackInfo {
    public final TrackDescription format;
    public final TrackSpec trackSpec;
    public final BitrateInfo bitrateInfo;
    public int pendingCount;
    public final DtsHdState dtsHdState;

    public TrackInfo(TrackDescription format, TrackSpec trackSpec, BitrateInfo bitrateInfo) {
        this.format = format;
        this.trackSpec = trackSpec;
        this.bitrateInfo = bitrateInfo;
        dtsHdState = "audio/true-hd".equals(format.metadata.sampleMimeType) ? new DtsHdState((byte) 0) : null;
    }
}
