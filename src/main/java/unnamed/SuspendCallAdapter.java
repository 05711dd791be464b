/*
 * Resumption state for owner.invokeSuspend: on resume it records the result, sets the sign bit of
 * label and re-enters the owner, passing itself as the continuation.
 */
package unnamed;

public final class SuspendCallAdapter extends Continuation2 {
    public Object result;
    public int label;
    public final StateMachineSuspend owner;

    public SuspendCallAdapter(final StateMachineSuspend owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
