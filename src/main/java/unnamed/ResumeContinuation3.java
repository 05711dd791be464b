/*
 * Continuation frame for a suspending call on its owner. On resume it stores the result and calls
 * owner.invoke again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends CoroutineFrame {
    public final SuspendCallWrapper owner;
    /**
     * Resume state read by the owner's invoke; its high bit is set on every resume.
     */
    public int label;
    /**
     * Value delivered by the latest resume.
     */
    public Object result;

    public ResumeContinuation3(SuspendCallWrapper suspendCallWrapper, CoroutineCallback continuation) {
        super(continuation);
        this.owner = suspendCallWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
