/*
 * Continuation for BookmarkFlowSource.a: resuming stores the result, sets label's sign bit, and
 * re-enters owner.a with a null first argument.
 */
package unnamed;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public final BookmarkFlowSource owner;
    public int label;
    public Object result;

    public SuspendInvokeContinuation2(BookmarkFlowSource flow, Continuation completion) {
        super(completion);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }

}
