/*
 * Holds the resume point for ValueTask.execute: invokeSuspend stores the resumed value, sets
 * label's top bit while keeping its low bits, and calls execute again with null and itself.
 */
package unnamed;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueTask owner;

    public ChainedContinuation(ValueTask valueTask, Continuation continuation) {
        super(continuation);
        this.owner = valueTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
