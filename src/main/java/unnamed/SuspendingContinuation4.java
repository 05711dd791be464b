/*
 * Resumption state for StoreFlow.collect. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters collect with a null first argument and itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends c12 {
    public Object result;
    public int label;
    public final StoreFlow owner;

    public SuspendingContinuation4(StoreFlow storeFlow, a12 continuation) {
        super(continuation);
        this.owner = storeFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
