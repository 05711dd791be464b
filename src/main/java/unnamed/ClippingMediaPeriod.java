/*
 * Wraps a media period so that nothing past endUs is exposed, with Long.MIN_VALUE in endUs meaning
 * no end. Streams handed out by selectTracks are ClippingStream wrappers: each call unwraps them,
 * delegates, then rewraps. Positions from the wrapped period are checked against 0..endUs, or
 * hidden once they reach endUs. prepare must run first, because the wrapped period's callbacks are
 * relayed to the stored callback with this object as the source.
 */
package unnamed;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public MediaPeriodCallback callback;
    public final WrappedMediaPeriod mediaPeriod;
    /**
     * Same indices as the last streams array given to selectTracks; a null slot means no stream
     * there.
     */
    public ClippingStream[] clippedStreams;
    /**
     * The value -9223372036854775807L means nothing is pending; any other value is returned once
     * by readDiscontinuity.
     */
    public long pendingInitialDiscontinuityUs;
    public long endUs;

    public ClippingMediaPeriod(WrappedMediaPeriod mediaPeriod, long j) {
        this.mediaPeriod = mediaPeriod;
        this.clippedStreams = new ClippingStream[0];
        // Starting at 0 rather than the sentinel makes hasPendingDiscontinuity true until
        // selectTracks or seekToUs runs.
        this.pendingInitialDiscontinuityUs = 0L;
        this.endUs = j;
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        // getClass() on a null callback throws a NullPointerException, so a report that arrives
        // before prepare fails here instead of being dropped.
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    /**
     * Unwraps each ClippingStream to its sampleQueue and lets the wrapped period select tracks. It
     * then wraps the streams that period left or created and writes them back into the caller's
     * array in place.
     */
    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long j) {
        this.clippedStreams = new ClippingStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        int i = 0;
        while (i < streams.length) {
            ClippingStream[] clippingStreamArr = this.clippedStreams;
            ClippingStream clippingStream = (ClippingStream) streams[i];
            clippingStreamArr[i] = clippingStream;
            childStreams[i] = clippingStream != null ? clippingStream.sampleQueue : null;
            i++;
        }
        long selectTracks = this.mediaPeriod.selectTracks(selections, retainFlags, childStreams, resetFlags, j);
        this.pendingInitialDiscontinuityUs = -9223372036854775807L;
        boolean z = true;
        // The returned position must equal the request or lie in 0..endUs. With endUs 10_000_000
        // and j 5_000_000, a result of 4_800_000 passes this check and 12_000_000 fails it.
        if (selectTracks != j) {
            if (selectTracks >= 0) {
                long j2 = this.endUs;
                if (j2 != Long.MIN_VALUE && selectTracks > j2) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        CancellationFactory.checkTrue(z);
        int i2 = 0;
        while (i2 < streams.length) {
            SampleStream childStream = childStreams[i2];
            if (childStream == null) {
                this.clippedStreams[i2] = null;
            } else {
                ClippingStream clippingStream2 = this.clippedStreams[i2];
                // A wrapper is replaced only when the slot was empty or now holds a different
                // child stream, so unchanged wrappers keep their state.
                if (clippingStream2 == null || clippingStream2.sampleQueue != childStream) {
                    this.clippedStreams[i2] = new ClippingStream(this, childStream);
                }
            }
            streams[i2] = this.clippedStreams[i2];
            i2++;
        }
        return selectTracks;
    }

    @Override
    public final void discardBuffer(long j) {
        this.mediaPeriod.discardBuffer(j);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.mediaPeriod.reevaluateBuffer(j);
    }

    @Override
    public final boolean continueLoading(long j) {
        return this.mediaPeriod.continueLoading(j);
    }

    public final boolean hasPendingDiscontinuity() {
        return this.pendingInitialDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    /**
     * With nothing pending, the wrapped period's discontinuity passes through after checking that
     * it is at least 0 and not past endUs; the sentinel passes unchecked.
     */
    @Override
    public final long readDiscontinuity() {
        if (!hasPendingDiscontinuity()) {
            long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
            if (readDiscontinuity == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            boolean z = true;
            CancellationFactory.checkTrue(readDiscontinuity >= 0);
            long j = this.endUs;
            if (j != Long.MIN_VALUE && readDiscontinuity > j) {
                z = false;
            }
            CancellationFactory.checkTrue(z);
            return readDiscontinuity;
        }
        // The pending value is cleared before recursing, so the recursion takes the other branch
        // and goes one level deep. A discontinuity from the wrapped period wins over the pending
        // one.
        long j2 = this.pendingInitialDiscontinuityUs;
        this.pendingInitialDiscontinuityUs = -9223372036854775807L;
        long readDiscontinuity2 = readDiscontinuity();
        return readDiscontinuity2 != -9223372036854775807L ? readDiscontinuity2 : j2;
    }

    /**
     * The callback is stored first because the wrapped period gets this object as its callback and
     * may report through it.
     */
    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long j) {
        this.callback = mediaPeriodCallback;
        this.mediaPeriod.prepare(this, j);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        // A seek to 0 returns 0 at once without asking the wrapped period.
        if (j == 0) {
            return 0L;
        }
        long h = EqualityUtils.constrainValue(seekParameters.toleranceBeforeUs, 0L, j);
        long j2 = this.endUs;
        // The upper bound for toleranceAfterUs is the distance left to endUs: with endUs
        // 10_000_000 and j 8_000_000 it is 2_000_000. With no end it is Long.MAX_VALUE.
        long h2 = EqualityUtils.constrainValue(seekParameters.toleranceAfterUs, 0L, j2 == Long.MIN_VALUE ? Long.MAX_VALUE : j2 - j);
        // New SeekParameters are built only when a bound changed a tolerance.
        if (h != seekParameters.toleranceBeforeUs || h2 != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(h, h2);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(j, seekParameters);
    }

    /**
     * A child value at or past endUs becomes Long.MIN_VALUE; with endUs 10_000_000, a child value
     * of 10_000_000 is reported as Long.MIN_VALUE.
     */
    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long j = this.endUs;
            if (j == Long.MIN_VALUE || nextLoadPositionUs < j) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long seekToUs(long j) {
        this.pendingInitialDiscontinuityUs = -9223372036854775807L;
        for (ClippingStream clippingStream : this.clippedStreams) {
            if (clippingStream != null) {
                // Clearing sentEos lets wrappers that had reported their end deliver samples again
                // after the seek.
                clippingStream.sentEos = false;
            }
        }
        long seekToUs = this.mediaPeriod.seekToUs(j);
        boolean z = true;
        if (seekToUs != j && (seekToUs < 0 || (this.endUs != Long.MIN_VALUE && seekToUs > this.endUs))) {
            z = false;
        }
        CancellationFactory.checkTrue(z);
        return seekToUs;
    }

    /**
     * Applies the same clipping as getNextLoadPositionUs, here to the buffered position.
     */
    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long j = this.endUs;
            if (j == Long.MIN_VALUE || bufferedPositionUs < j) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }
}
