/*
 * Continuation state for a suspending request on the snack filter API; resuming re-enters request
 * with this object.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {

    public RequestState state;

    public Object result;

    public int label;

    public final SnackFilterApi api;

    public SuspendContinuation3(SnackFilterApi snackFilterApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = snackFilterApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and stores the result before re-entering request with a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.api.request(null, this);
    }
}
