/*
 * Continuation for SessionStore.setTrialStartTime: it keeps the resumed result, sets the top bit
 * of label on resume, and calls that method again with 0L and itself.
 */
package unnamed;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStore this$0;

    public ResumableContinuation3(SessionStore sessionStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setTrialStartTime(0L, this);
    }
}
