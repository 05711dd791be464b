/*
 * Continuation for a suspending call of StateMachineSuspend: resuming saves the result, sets
 * label's sign bit, and re-enters owner.c with this continuation.
 */
package unnamed;

public final class SuspendCompleteContinuation extends ContinuationImpl {
    public final StateMachineSuspend owner;
    public int label;
    public Object result;

    public SuspendCompleteContinuation(StateMachineSuspend flow, Continuation completion) {
        super(completion);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.c(null, this);
    }

}
