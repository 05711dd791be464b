/*
 * Exposes one track of an ExtractorOwner as a sample stream: each call finds the owner's
 * SampleQueue at trackIndex, reads or skips queued samples under the queue's lock, and asks the
 * owner to continue loading when nothing was consumed. readData returns -5 after handing a format
 * to formatHolder, -4 after filling the buffer or signalling end of stream, and -3 when nothing
 * was read. readData and skipData return early while a reset is pending and call prepareTrack
 * before touching the queue; isReady only checks the reset.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream {
    public final ExtractorOwner owner;
    public final int trackIndex;

    public TrackSampleStream(ExtractorOwner owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
    }

    @Override // unnamed.SampleStream
    public final int skipData(long positionUs) {
        int skipCount;
        ExtractorOwner owner = this.owner;
        int index = this.trackIndex;
        // While a reset is pending nothing is skipped and loading is not resumed.
        if (owner.isPendingReset()) {
            return 0;
        }
        owner.prepareTrack(index);
        SampleQueue sampleQueue = owner.sampleQueues[index];
        boolean finished = owner.loadingFinished;
        synchronized (sampleQueue) {
            int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readIndex);
            // Skipping needs at least one unread sample whose time is not after positionUs;
            // otherwise the count stays 0.
            if (sampleQueue.readIndex != sampleQueue.writeIndex && positionUs >= sampleQueue.timesUs[relativeIndex]) {
                // Within the queued range, or while loading continues, advanceTo locates the
                // target and its -1 for no match becomes 0; past the last queued time with loading
                // finished, all unread samples go, e.g. readIndex 2 and writeIndex 7 skip 5.
                if (positionUs <= sampleQueue.largestQueuedTimestamp || !finished) {
                    skipCount = sampleQueue.advanceTo(relativeIndex, sampleQueue.writeIndex - sampleQueue.readIndex, positionUs, true);
                    if (skipCount == -1) {
                        skipCount = 0;
                    }
                } else {
                    skipCount = sampleQueue.writeIndex - sampleQueue.readIndex;
                }
            } else {
                skipCount = 0;
            }
        }
        synchronized (sampleQueue) {
            // The count is checked against the queue bounds before readIndex moves.
            Preconditions.checkArgument(skipCount >= 0 && sampleQueue.readIndex + skipCount <= sampleQueue.writeIndex);
            sampleQueue.readIndex += skipCount;
        }
        // When nothing was skipped the owner is asked to continue loading this track.
        if (skipCount == 0) {
            owner.continueLoading(index);
            return 0;
        }
        return skipCount;
    }

    @Override // unnamed.SampleStream
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        ExtractorOwner owner = this.owner;
        int index = this.trackIndex;
        if (owner.isPendingReset()) {
            return -3;
        }
        owner.prepareTrack(index);
        SampleQueue sampleQueue = owner.sampleQueues[index];
        boolean finished = owner.loadingFinished;
        // Bit 2 of readFlags forces a format to be delivered even if it matches the one already
        // sent downstream.
        boolean formatRequired = (readFlags & 2) != 0;
        BufferHolder bufferHolder = sampleQueue.bufferHolder;
        int result;
        synchronized (sampleQueue) {
            // endIndex and splitIndex are absolute positions: offset 10 and readIndex 3 give 13,
            // which counts as past an endIndex of 13.
            int absoluteIndex = sampleQueue.offset + sampleQueue.readIndex;
            int endIndex = sampleQueue.endIndex;
            boolean pastEnd = endIndex != -1 && absoluteIndex >= endIndex;
            boolean pastSplit = false;
            if (sampleQueue.readIndex != sampleQueue.writeIndex) {
                // The split check applies only when there is unread data and no endIndex is set.
                pastSplit = endIndex == -1 && sampleQueue.splitIndex != -1 && sampleQueue.offset + sampleQueue.readIndex >= sampleQueue.splitIndex;
            }
            if (sampleQueue.readIndex != sampleQueue.writeIndex && !pastSplit && !pastEnd) {
                Format format = ((SharedSample) sampleQueue.sharedSamples.get(absoluteIndex)).format;
                // A format change, or a forced format, is reported before its sample: readFormat
                // is given formatHolder and the sample stays unread for the next call.
                if (formatRequired || format != sampleQueue.downstreamFormat) {
                    sampleQueue.readFormat(format, formatHolder);
                    result = -5;
                } else {
                    int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readIndex);
                    boolean canRead = true;
                    // A non-null sampleFlagsSet blocks reading, so the result is -3.
                    if (sampleQueue.sampleFlagsSet != null) {
                        int ignoredFlags = sampleQueue.sampleFlags[relativeIndex];
                        canRead = false;
                    }
                    if (canRead) {
                        decoderInputBuffer.flags = sampleQueue.sampleFlags[relativeIndex];
                        // Bit 29 (536870912) is added to the flags of the last queued sample once
                        // loading has finished or an end of stream is queued.
                        if (sampleQueue.readIndex == sampleQueue.writeIndex - 1 && (finished || sampleQueue.endOfStreamQueued)) {
                            decoderInputBuffer.flags |= 536870912;
                        }
                        decoderInputBuffer.timeUs = sampleQueue.timesUs[relativeIndex];
                        // Size, offset and per-sample flags go to bufferHolder for the data copy
                        // done below, outside the lock.
                        bufferHolder.size = sampleQueue.sizes[relativeIndex];
                        bufferHolder.offset = sampleQueue.offsets[relativeIndex];
                        bufferHolder.cryptoFlags = sampleQueue.flags[relativeIndex];
                        result = -4;
                    } else {
                        result = -3;
                    }
                }
            } else if (finished || sampleQueue.endOfStreamQueued || pastEnd) {
                decoderInputBuffer.flags = 4;
                decoderInputBuffer.timeUs = Long.MIN_VALUE;
                result = -4;
            } else {
                // Otherwise only a pending upstream format can be delivered; with none, or the
                // same one already downstream, nothing is read.
                Format upstreamFormat = sampleQueue.upstreamFormat;
                if (upstreamFormat == null) {
                    result = -3;
                } else if (formatRequired || upstreamFormat != sampleQueue.downstreamFormat) {
                    sampleQueue.readFormat(upstreamFormat, formatHolder);
                    result = -5;
                } else {
                    result = -3;
                }
            }
        }
        if (result == -4) {
            // Data is copied only for real samples, never for the end marker carrying flag 4.
            if (!decoderInputBuffer.isFlagsSet(4)) {
                // Bit 1 peeks: data is read without moving readIndex or the reader's current
                // buffer; bit 4 skips the copy but still consumes the sample unless peeking.
                boolean peek = (readFlags & 1) != 0;
                if ((readFlags & 4) == 0) {
                    SampleReader sampleReader = sampleQueue.reader;
                    SampleMetadata sampleMetadata = (SampleMetadata) sampleReader.metadata;
                    if (peek) {
                        SampleReader.readSample((SampleBuffer) sampleReader.currentBuffer, decoderInputBuffer, bufferHolder, sampleMetadata);
                    } else {
                        sampleReader.currentBuffer = SampleReader.readSample((SampleBuffer) sampleReader.currentBuffer, decoderInputBuffer, bufferHolder, sampleMetadata);
                        sampleQueue.readIndex++;
                    }
                } else if (!peek) {
                    sampleQueue.readIndex++;
                }
            }
        } else if (result == -3) {
            // A -3 result asks the owner to keep loading so a later call can find data.
            owner.continueLoading(index);
        }
        return result;
    }

    @Override // unnamed.SampleStream
    public final boolean isReady() {
        ExtractorOwner owner = this.owner;
        // False while a reset is pending; otherwise the queue decides, given whether loading has
        // finished.
        return !owner.isPendingReset() && owner.sampleQueues[this.trackIndex].isReady(owner.loadingFinished);
    }

    @Override // unnamed.SampleStream
    public final void maybeThrowError() {
        try {
            ExtractorOwner owner = this.owner;
            // An error stored on this track's queue is raised before any loader error.
            ErrorState sessionError = owner.sampleQueues[this.trackIndex].sampleFlagsSet;
            if (sessionError != null) {
                throw (SessionException) sessionError.error;
            }
            // Task errors are tolerated up to 6 failures when owner.state is 7 and 3 otherwise: an
            // errorCount of 4 throws in the second case but not the first.
            int minRetryCount = owner.state == 7 ? 6 : 3;
            LoaderState loaderState = owner.loader;
            // A fatal loader error is thrown regardless of the retry count.
            IOException fatalError = (IOException) loaderState.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadResult loadResult = (LoadResult) loaderState.currentTask;
            if (loadResult != null) {
                IOException taskError = loadResult.error;
                if (taskError != null && loadResult.errorCount > minRetryCount) {
                    throw taskError;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked IOExceptions included, leaves through sneakyThrow
            // unchanged, since the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable is rethrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
