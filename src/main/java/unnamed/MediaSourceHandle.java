/*
 * Contract for a loadable media source: prepare it with a callback, select tracks into sample
 * streams, seek and adjust seek positions, read discontinuities, and surface errors through
 * maybeThrowError.
 */
package unnamed;

public interface MediaSourceHandle extends LoadableSource {
    void seekTo(long positionUs);

    void prepare(PrepareCallback callback, long positionUs);

    long adjustSeekPosition(long positionUs, SeekSettings seekParameters);

    TrackGroupList getTrackGroups();

    long snapToKeyframe(long positionUs);

    long selectTracks(TrackSelectionHandle[] selections, boolean[] mayRetainStreamFlags, SampleStreamHandle[] streams, boolean[] streamResetFlags, long positionUs);

    long readDiscontinuity();

    void maybeThrowError();
}
