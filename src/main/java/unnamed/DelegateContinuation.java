/*
 * Holds the resume point for IndexedTask.execute: invokeSuspend stores the resumed value, sets
 * label's top bit while keeping its low bits, and calls execute again with 0 and itself.
 */
package unnamed;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedTask owner;

    public DelegateContinuation(IndexedTask indexedTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = indexedTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
