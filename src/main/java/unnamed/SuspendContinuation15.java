/*
 * Resumption frame for ArticleSource.fetch: it stores the resumed value, sets the sign bit of
 * label, and calls fetch again with itself as continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends SuspendFrame {
    public final ArticleSource owner;

    public Object result;

    public int label;

    public SuspendContinuation15(ArticleSource owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
