/*
 * Continuation that resumes OverscrollEffect.delay: it keeps the resumed result, sets the sign bit
 * of label and calls delay again with 0 and itself.
 */
package unnamed;

public final class DelayContinuation extends ContinuationImpl{

    public Object result;
    public int label;
    public final OverscrollEffect owner;

    public DelayContinuation(OverscrollEffect overscrollEffect, ContinuationImpl contImpl) {
        super(contImpl);

        this.owner = overscrollEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;

        return (this.owner).delay(0L, this);
    }
}
