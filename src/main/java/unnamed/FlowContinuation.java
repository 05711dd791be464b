/*
 * Resumption state for BookmarkSyncManager.updateLocalBookmark. invokeSuspend records the result,
 * sets the sign bit of label, and re-enters that method with itself as the continuation.
 */
package unnamed;

public final class FlowContinuation extends c12 {
    public FullArticle cachedValue;
    public Object result;
    public int label;
    public final BookmarkSyncManager flow;

    public FlowContinuation(BookmarkSyncManager manager, c12 continuation) {
        super(continuation);
        this.flow = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.updateLocalBookmark(null, this);
    }
}
