/*
 * Stores the resumed value in result, sets the sign bit of labelBits, then calls
 * ContentRecommendationController.runSuspending again with two nulls and this object.
 */
package unnamed;

public final class CoroutineContinuationImpl extends c12 {
    public FlowSource source;
    public ValueSink sink;
    public Object result;
    public int labelBits;

    public CoroutineContinuationImpl(a12 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ContentRecommendationController.runSuspending(null, null, this);
    }
}
