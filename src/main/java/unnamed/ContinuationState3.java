/*
 * Holds the locals and resume label that PointerUtils.collectChannel keeps across a suspension,
 * and re-enters that method with itself when resumed.
 */
package unnamed;

// Suspension state of PointerUtils.collectChannel
public final class ContinuationState3 extends ContinuationImpl {
    public ByteChannel owner;
    public FlowCollector collector;
    public Throwable failure;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, and the ordinary arguments go in as null
        // and 0L because the saved values travel in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return PointerUtils.collectChannel(null, null, 0L, this);
    }

    public ContinuationState3(Continuation $completion) {
        super($completion);
    }
}
