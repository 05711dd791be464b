/*
 * A continuation for StoreFlow.collect. When resumed, it stores the result, sets the sign bit of
 * label and re-enters collect with itself, so that call continues from its saved state rather than
 * starting again.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final StoreFlow owner;

    public SuspendingContinuation2(StoreFlow owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
