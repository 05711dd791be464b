/*
 * Forms one segment of a buffered queue's cell storage. Each cell keeps its element and its state
 * side by side in a single atomic array: the element at 2*i and the state at 2*i+1. onCancellation
 * reduces the cancelled index to a cell, where an index of SEGMENT_SIZE or more selects the second
 * kind of cancellation. A cell holding a send or receive waiter is moved by CAS to a done marker,
 * its element is cleared and cleanupSlot runs. For upper-half indices the queue's callback, if one
 * is set, receives the element.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    public final BufferedQueue channel;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment previous, BufferedQueue bufferedQueue, int pointers) {
        super(id, previous, pointers);
        this.channel = bufferedQueue;
        // Holds twice SEGMENT_SIZE slots because each cell uses two, one for its element and one
        // for its state.
        this.slots = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSize() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, ExecutionContext context) {
        int segmentSize = SegmentConstants.SEGMENT_SIZE;
        // An index of SEGMENT_SIZE + 3 maps to cell 3 on the upper side, whose element is at slot
        // 6 and state at slot 7.
        boolean upperHalf = index >= segmentSize;
        if (upperHalf) {
            index -= segmentSize;
        }
        int elementIndex = index * 2;
        // Reads the element before any state change, so it can still be passed to the callback
        // after setElement clears it.
        Object element = this.slots.get(elementIndex);
        while (true) {
            Object state = getState(index);
            boolean isSendWaiter = state instanceof SendWaiter;
            BufferedQueue queue = this.channel;
            if (isSendWaiter || (state instanceof ReceiveWaiter)) {
                // A failed CAS means another thread changed the state, so the loop reads it again
                // and re-decides.
                if (!casState(index, state, upperHalf ? SegmentConstants.DONE_RCV : SegmentConstants.DONE_SND)) {
                    continue;
                }
                setElement(index, null);
                // Only lower-half cancellations pass a position to the channel through emitAt;
                // both sides remove the segment through removeSelf.
                cleanupSlot(index, !upperHalf);
                if (upperHalf) {
                    queue.getClass();
                    Callback callback = queue.callback;
                    if (callback != null) {
                        SocketCloseUtils.invokeCallback(callback, element, context);
                        return;
                    }
                    return;
                }
                return;
            }
            // The cell is already finished, so only the element is cleared and the callback run;
            // cleanupSlot is not called again.
            if (state == SegmentConstants.DONE_RCV || state == SegmentConstants.DONE_SND) {
                setElement(index, null);
                if (upperHalf) {
                    queue.getClass();
                    Callback callback = queue.callback;
                    if (callback != null) {
                        SocketCloseUtils.invokeCallback(callback, element, context);
                        return;
                    }
                    return;
                }
                return;
            }
            // The slot is still changing state; retry
            if (state == SegmentConstants.INTERRUPTED_SND || state == SegmentConstants.INTERRUPTED_RCV) {
                continue;
            }
            // These states leave nothing to cancel.
            if (state == SegmentConstants.BUFFERED || state == SegmentConstants.EMPTY || state == SegmentConstants.CHANNEL_CLOSED) {
                return;
            }
            // Any state not covered above is reported as an illegal state.
            DispatchAdapter.throwIllegalState(state, "unexpected state: ");
            return;
        }
    }

    /**
     * Retries while the state slot still holds expected and returns false only once another value
     * is seen there.
     */
    public final boolean casState(int index, Object expected, Object update) {
        int stateIndex = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void cleanupSlot(int index, boolean notifyChannel) {
        if (notifyChannel) {
            BufferedQueue queue = this.channel;
            queue.getClass();
            long segmentSize = SegmentConstants.SEGMENT_SIZE;
            // Turns the local index into a queue-wide position id * SEGMENT_SIZE + index in long
            // arithmetic; with id 2, size 32 and index 5 that is 69.
            queue.emitAt((this.id * segmentSize) + index);
        }
        removeSelf();
    }

    public final void setElement(int index, Object value) {
        this.slots.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        this.slots.set((index * 2) + 1, value);
    }
}
