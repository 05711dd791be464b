/*
 * Resume state for ContinuationDispatcher.dispatch. invokeSuspend records the resumed value, sets
 * the sign bit of label and calls dispatch again with a null first argument.
 */
package unnamed;

public final class DispatchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContinuationDispatcher owner;


    public DispatchContinuation(ContinuationDispatcher cd, Continuation continuation) {
        super(continuation);
        this.owner = cd;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
