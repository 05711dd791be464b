/*
 * Continuation state for TransformInvoker.invoke: resuming stores the result, sets the sign bit of
 * label, then re-enters invoke with this object.
 */
package unnamed;

public final class OwnerContinuation3 extends c12 {
    public int label;
    public Object result;
    public final TransformInvoker owner;

    public OwnerContinuation3(TransformInvoker transformInvoker, a12 continuation) {
        super(continuation);
        this.owner = transformInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
