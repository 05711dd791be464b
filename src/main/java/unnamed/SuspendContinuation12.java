/*
 * Continuation that resumes SuspendingFunction13.call, storing the resumed result and the label
 * for it.
 */
package unnamed;

public final class SuspendContinuation12 extends ContinuationBase {

    public Object result;
    public int label;
    public final SuspendingFunction13 this$0;

    public SuspendContinuation12(SuspendingFunction13 function, CoroutineContinuation completion) {
        super(completion);
        this$0 = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit before re-entering call with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
