/*
 * Continuation frame for a suspended FlowSource.collect call: on resumption it stores the result
 * and re-enters collect with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final FlowSource continuationOwner;
    public Object result;
    public int label;

    public ContinuationWrapper2(final FlowSource continuationOwner, final Continuation continuation) {
        super(continuation);
        this.continuationOwner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label tells collect that it is resuming this frame, not starting
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return this.continuationOwner.collect(null, this);
    }
}
