/*
 * Saved state for a suspended awaitSafely call. invokeSuspend stores the outcome, sets the sign
 * bit of label and calls awaitSafely again with this frame.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl {
    public SourceResult source;
    public Object result;
    public int label;

    public ResumeContinuation6(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ComposeAndRoomUtilsKt.awaitSafely(null, null, this);
    }
}
