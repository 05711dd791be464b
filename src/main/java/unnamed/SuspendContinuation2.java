/*
 * Re-enters owner.perform for a suspended call. invokeSuspend stores the incoming result and sets
 * the sign bit of label, then calls perform with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
