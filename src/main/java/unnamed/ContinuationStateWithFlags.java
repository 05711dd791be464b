/*
 * Holds the locals, flags and resume label that ComposeAndRoomUtilsKt.refreshData keeps across a
 * suspension, and calls that method again with itself when resumed.
 */
package unnamed;

// Suspension state of ComposeAndRoomUtilsKt.refreshData
public final class ContinuationStateWithFlags extends ContinuationImpl {
    public Object result;
    public int label;
    public AppDatabase source;
    public Callback presenter;
    public boolean isRefreshing;
    public boolean forceRefresh;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, and the other arguments go in as null and
        // false because the saved source, presenter and flags live in this object.
        this.label |= Integer.MIN_VALUE;
        return ComposeAndRoomUtilsKt.refreshData(this, null, false, false, null);
    }

    public ContinuationStateWithFlags(Continuation $completion) {
        super($completion);
    }
}
