/*
 * Runs the wrapped block once as a coroutine body. The first resume invokes the block with this
 * object as its continuation, a second resume returns the delivered result, and any later resume
 * fails.
 */
package unnamed;

public final class BlockCoroutine extends ContinuationBase2 {
    public final SwitchFunction block;
    public byte label = 0;

    public BlockCoroutine(SwitchFunction block) {
        super(ContinuationDefaults.INSTANCE);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            this.label = 1;
            ResultChecks.throwOnFailure(obj);
            return this.block.invoke(this);
        } else if (this.label == 1) {
            this.label = 2;
            ResultChecks.throwOnFailure(obj);
            return obj;
        } else {
            GarbageUtils.failState("This coroutine had already completed");
            return null;
        }
    }
}
