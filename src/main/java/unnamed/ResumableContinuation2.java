/*
 * Suspension state for ArticleStorage.runSuspended. It stores the resumed result, flags its label
 * and re-enters that method with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final ArticleStorage state;

    public ResumableContinuation2(ArticleStorage storage, BaseContinuation completion) {
        super(completion);
        this.state = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The same storage method is re-entered with this object, so the result and label survive
        // across suspensions.
        return this.state.runSuspended(this);
    }
}
