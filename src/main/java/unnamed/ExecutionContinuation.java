/*
 * Holds the resume point of ContinuationImpl2.invokeSuspend: on resumption it stores the incoming
 * value, sets the top bit of label and calls back into its owner with null and itself.
 */
package unnamed;

/**
 * Suspension state of {@code ContinuationImpl2.invokeSuspend}.
 */
public final class ExecutionContinuation extends c12 {

    public Object argument;

    public final ContinuationImpl2 owner;
    public Object result;
    public int label;

    public ExecutionContinuation(ContinuationImpl2 continuationImpl2, a12 continuation) {
        super(continuation);
        owner = continuationImpl2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.invokeSuspend(null, this);
    }
}
