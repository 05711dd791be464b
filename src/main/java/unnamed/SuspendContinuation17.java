/*
 * Continuation for a suspending call on its owner. On resume it stores the result, sets the sign
 * bit of label and re-enters execute with null as the first argument and itself as the second.
 */
package unnamed;

public final class SuspendContinuation17 extends Continuation2 {
    public Object result;
    public final SuspendOwnerTwo owner;
    public int label;

    public SuspendContinuation17(SuspendOwnerTwo suspendOwnerTwo, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwnerTwo;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
