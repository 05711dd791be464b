/*
 * Continuation for SessionStore.j: resuming stores the result, sets label's sign bit, and
 * re-enters owner.j with a null first argument.
 */
package unnamed;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public final SessionStore owner;
    public int label;
    public Object result;

    public SuspendFlowContinuation(SessionStore flow, ContinuationImpl completion) {
        super(completion);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.j(null, this);
    }

}
