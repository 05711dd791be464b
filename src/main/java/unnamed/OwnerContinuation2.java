/*
 * Continuation frame for FeedApiProvider.request: invokeSuspend stores the resumed result, sets
 * the label's sign bit, and re-enters request with a null first argument and this frame.
 */
package unnamed;

public final class OwnerContinuation2 extends c12 {
    public Object result;
    public int label;
    public final FeedApiProvider owner;

    public OwnerContinuation2(FeedApiProvider feedApiProvider, c12 continuationImpl) {
        super(continuationImpl);
        this.owner = feedApiProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
