/*
 * Continuation frame for the owner's suspend run. Resuming it stores the result, flags the label
 * and re-enters run with this same frame.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public final StateMachineSuspend owner;
    public int label;

    public SuspendInvokeContinuation(StateMachineSuspend stateMachineSuspend, Continuation completion) {
        super(completion);
        this.owner = stateMachineSuspend;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the frame as resumed, while the label's lower bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
