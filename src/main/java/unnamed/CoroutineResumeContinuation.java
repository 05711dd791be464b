/*
 * Resume state for a suspending call to ContinuationDispatcher.dispatch. Resuming stores the
 * result, sets label's sign bit so a resumed call can be told from a fresh one, and calls dispatch
 * again with itself.
 */
package unnamed;

public final class CoroutineResumeContinuation extends c12 {
    public Object result;
    public int label;
    public final ContinuationDispatcher dispatcher;

    public CoroutineResumeContinuation(ContinuationDispatcher continuationDispatcher, a12 continuation) {
        super(continuation);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
