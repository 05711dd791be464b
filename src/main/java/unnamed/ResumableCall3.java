/*
 * Continuation for WrappingCollector.emit: on resume it stores the result, sets the sign bit of
 * label to mark a re-entry, and calls emit again.
 */
package unnamed;

public final class ResumableCall3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final WrappingCollector owner;

    public ResumableCall3(WrappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
