/*
 * Holds the resume state for a suspending call into ContinuationDispatcher. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label and calls dispatch again, passing
 * this object.
 */
package unnamed;

/**
 * Continuation state for a suspending call to {@link ContinuationDispatcher}.
 */
public final class SuspendingContinuation extends c12 {

    public final ContinuationDispatcher owner;

    public Object result;

    public int label;

    public SuspendingContinuation(ContinuationDispatcher owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
