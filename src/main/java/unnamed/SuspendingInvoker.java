/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets the top
 * bit of label and re-enters block with null and this frame.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationImpl {
    public final SuspendBlock block;
    public Object result;
    public int label;

    public SuspendingInvoker(SuspendBlock block, Continuation<Object> completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return block.invoke(null, this);
    }
}
