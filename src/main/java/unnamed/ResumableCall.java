/*
 * Continuation for establishTextInputSession: on resumption it stores the result, sets the sign
 * bit of label and calls the session method again with itself.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public Object result;
    public int label;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        EstablishTextInputSupport.establishTextInputSession(null, null, this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
