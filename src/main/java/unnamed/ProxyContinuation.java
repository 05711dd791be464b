/*
 * Continuation for a suspending call on its owner. On resume it stores the result, sets the sign
 * bit of label and re-enters the owner's execute with itself.
 */
package unnamed;

public final class ProxyContinuation extends Continuation2 {
    public String tag;
    public Object result;
    public final SuspendOwner owner;
    public int label;

    public ProxyContinuation(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
