/*
 * Continuation for AwaitPointerUp.await: invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls await again, passing itself.
 */
package unnamed;

public final class SuspendContinuation extends c12 {
    public Callback function;
    public FlowCollector3 flow;
    public ElementModel source;
    public FlowCollector3 collector;
    public y98 sharedState;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return AwaitPointerUp.await(null, 0L, null, this);
    }
    public SuspendContinuation(a12 continuation) {
        super(continuation);
    }
}
