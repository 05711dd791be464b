/*
 * Continuation for TimestampFilter: when resumed, it records the result, marks label and calls the
 * owner's filter again with itself.
 */
package unnamed;

public final class TimestampFilterContinuation extends Continuation2 {
    public Object result;
    public final TimestampFilter owner;
    public int label;

    public TimestampFilterContinuation(TimestampFilter timestampFilter, Continuation continuation) {
        super(continuation);
        this.owner = timestampFilter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added; the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.filter(null, this);
    }
}
