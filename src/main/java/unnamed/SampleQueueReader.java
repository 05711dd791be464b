/*
 * Exposes one track of a StreamSource as a TrackSampleSource, working on
 * sampleBuffers[trackIndex]. isReady, skipData and readSample return early while a reset is
 * pending; the last two call beforeTrackRead before touching the buffer. Reads and skips move the
 * buffer's readPosition toward writePosition under the buffer's monitor, while sample bytes are
 * copied after the lock is released, and both report a call that made no progress through
 * onNothingRead.
 */
package unnamed;

public final class SampleQueueReader implements TrackSampleSource {
    public final StreamSource stream;
    public final int trackIndex;

    public SampleQueueReader(StreamSource streamSource, int trackIndex) {
        this.stream = streamSource;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean isReady() {
        StreamSource streamSource = this.stream;
        // Not ready during a pending reset; otherwise the buffer decides, given whether loading
        // has finished.
        return !streamSource.isResetPending() && streamSource.sampleBuffers[this.trackIndex].isReady(streamSource.loadingFinished);
    }

    @Override
    public final void flush() {
        // Raises errors rather than clearing anything: a failed decryption session's error first,
        // otherwise whatever throwPendingError throws. The catch only passes the throwable,
        // checked or not, through rethrow unchanged.
        try {
            StreamSource streamSource = this.stream;
            SampleBuffer sampleBuffer = streamSource.sampleBuffers[this.trackIndex];
            DecryptionSession session = sampleBuffer.session;
            // State 1 means the session has failed.
            if (session != null && session.getState() == 1) {
                DecryptionSessionException error = sampleBuffer.session.getError();
                error.getClass();
                throw error;
            }
            streamSource.throwPendingError();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int skipData(long j) {
        StreamSource streamSource = this.stream;
        int i = this.trackIndex;
        boolean z = false;
        if (!streamSource.isResetPending()) {
            streamSource.beforeTrackRead(i);
            SampleBuffer sampleBuffer = streamSource.sampleBuffers[i];
            boolean z2 = streamSource.loadingFinished;
            int skipCount = 0;
            // First pass counts samples to skip: none if the queue is empty or j precedes the
            // sample at readPosition; all queued samples if j passes largestQueuedTimeUs and
            // loading has finished; otherwise the value findSampleIndex returns, with -1 counted
            // as none. Example: readPosition 3, writePosition 8, loading done and j past the
            // largest time gives 5.
            synchronized (sampleBuffer) {
                int index = sampleBuffer.toBufferIndex(sampleBuffer.readPosition);
                int i2 = sampleBuffer.readPosition;
                int i3 = sampleBuffer.writePosition;
                if (i2 != i3) {
                    long[] times = sampleBuffer.timesUs;
                    if (j >= times[index]) {
                        if (j <= sampleBuffer.largestQueuedTimeUs || !z2) {
                            int found = sampleBuffer.findSampleIndex(index, i3 - i2, j, true);
                            if (found != -1) {
                                skipCount = found;
                            }
                        } else {
                            skipCount = i3 - i2;
                        }
                    }
                }
            }
            // The lock is taken again, so positions are re-read: the skip must still end at or
            // before writePosition, and that check goes to CancellationFactory.requireState before
            // readPosition advances.
            synchronized (sampleBuffer) {
                if (skipCount >= 0) {
                    int i4 = sampleBuffer.readPosition;
                    if (i4 + skipCount <= sampleBuffer.writePosition) {
                        z = true;
                    }
                }
                CancellationFactory.requireState(z);
                sampleBuffer.readPosition += skipCount;
            }
            if (skipCount == 0) {
                streamSource.onNothingRead(i);
                return skipCount;
            }
            return skipCount;
        }
        return 0;
    }

    // Returns -5 when a format was read, -4 when a buffer was read and -3 when nothing was read.
    @Override
    public final int readSample(VariantHolder variantHolder, InputBuffer buffer, int i) {
        StreamSource streamSource = this.stream;
        int trackIndex = this.trackIndex;
        if (streamSource.isResetPending()) {
            return -3;
        }
        streamSource.beforeTrackRead(trackIndex);
        SampleBuffer sampleBuffer = streamSource.sampleBuffers[trackIndex];
        boolean loadingFinished = streamSource.loadingFinished;
        sampleBuffer.getClass();
        // Bit 2 of i forces a format result; bit 1 peeks and bit 4 skips copying sample bytes,
        // both handled after the lock.
        boolean formatRequired = (i & 2) != 0;
        SampleExtras extras = sampleBuffer.extras;
        int result;
        synchronized (sampleBuffer) {
            buffer.waitingForKeys = false;
            int readPosition = sampleBuffer.readPosition;
            result = -5;
            // Drained queue: if input has ended the buffer gets end-of-stream flag 4; otherwise an
            // upstream format is returned if it is forced or new, else nothing is read.
            if (readPosition == sampleBuffer.writePosition) {
                if (loadingFinished || sampleBuffer.lastSampleQueued) {
                    buffer.flags = 4;
                    result = -4;
                } else {
                    TrackFormat upstreamFormat = sampleBuffer.upstreamFormat;
                    if (upstreamFormat != null && (formatRequired || upstreamFormat != sampleBuffer.downstreamFormat)) {
                        sampleBuffer.onFormatResult(upstreamFormat, variantHolder);
                    } else {
                        result = -3;
                    }
                }
            } else {
                // A format change is reported before its sample; readPosition does not move on -5,
                // so the same sample is considered again on the next call.
                TrackFormat format = ((FormatSpan) sampleBuffer.formatSpans.valueAt(sampleBuffer.firstIndex + readPosition)).format;
                if (formatRequired || format != sampleBuffer.downstreamFormat) {
                    sampleBuffer.onFormatResult(format, variantHolder);
                } else {
                    int index = sampleBuffer.toBufferIndex(sampleBuffer.readPosition);
                    if (sampleBuffer.hasSampleData(index)) {
                        buffer.flags = sampleBuffer.flags[index];
                        // The last queued sample after input ends gets flag 536870912; a time
                        // before startTimeUs adds Integer.MIN_VALUE.
                        if (sampleBuffer.readPosition == sampleBuffer.writePosition - 1 && (loadingFinished || sampleBuffer.lastSampleQueued)) {
                            buffer.addFlag(536870912);
                        }
                        if ((buffer.timeUs = sampleBuffer.timesUs[index]) < sampleBuffer.startTimeUs) {
                            buffer.addFlag(Integer.MIN_VALUE);
                        }
                        // These shared extras tell SampleDataReader where the bytes are once the
                        // lock is released.
                        extras.size = sampleBuffer.sizes[index];
                        extras.offset = sampleBuffer.offsets[index];
                        extras.cryptoData = sampleBuffer.cryptoDatas[index];
                        result = -4;
                    } else {
                        buffer.waitingForKeys = true;
                        result = -3;
                    }
                }
            }
        }
        // Buffers flagged 4 get no data copy and no advance.
        if (result == -4 && !buffer.hasFlag(4)) {
            boolean peek = (i & 1) != 0;
            if ((i & 4) == 0) {
                SampleDataReader dataReader = sampleBuffer.dataReader;
                SampleExtras sampleExtras = sampleBuffer.extras;
                DataNode node = (DataNode) dataReader.readNode;
                // A peek copies the data but discards the returned node, so the next read starts
                // at the same place; a normal read keeps the node and advances readPosition by
                // one.
                if (peek) {
                    SampleDataReader.readSampleData(node, buffer, sampleExtras, (ScratchBuffer) dataReader.scratch);
                } else {
                    dataReader.readNode = SampleDataReader.readSampleData(node, buffer, sampleExtras, (ScratchBuffer) dataReader.scratch);
                }
            }
            if (!peek) {
                sampleBuffer.readPosition++;
            }
        }
        if (result == -3) {
            streamSource.onNothingRead(trackIndex);
        }
        return result;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t); the cast to T
        // is erased, so the original throwable propagates and the method never returns.
        throw (T) thrown;
    }
}
