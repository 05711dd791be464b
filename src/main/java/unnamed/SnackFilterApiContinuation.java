/*
 * Resume state for SnackFilterApi.getDynamicContent, which also keeps a ContentState.
 * invokeSuspend stores the resumed value, sets label's sign bit and calls getDynamicContent again
 * with null.
 */
package unnamed;

public final class SnackFilterApiContinuation extends ContinuationImpl {
    public ContentState state;
    public Object result;
    public int label;
    public final SnackFilterApi owner;


    public SnackFilterApiContinuation(SnackFilterApi m, ContinuationImpl continuation) {
        super(continuation);
        this.owner = m;
    }

    @Override
    public final Object invokeSuspend(Object o0) {
        this.result = o0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDynamicContent(null, this);
    }
}
