/*
 * A continuation frame for BookmarkFlowSource.a. When resumed, it stores the result, sets the high
 * bit of label and calls a again with itself.
 */
package unnamed;

public final class FlowCollectStep extends c12 {
    public final BookmarkFlowSource source;

    public Object result;
    public int label;

    public FlowCollectStep(BookmarkFlowSource bookmarkFlowSource, a12 completion) {
        super(completion);
        this.source = bookmarkFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
