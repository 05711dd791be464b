/*
 * Resumable state for a suspended SuspendBlock call; when resumed it invokes the block again with
 * itself.
 */
package unnamed;

public final class SuspendContinuation4 extends c12 {
    public SuspendBlock owner;
    public SuspendContext scope;
    public Object result;
    public int label;
    public final SuspendBlock block;


    public SuspendContinuation4(SuspendBlock block, c12 continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit keeps the low bits, so a label of 1 becomes 0x80000001; the block
        // gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return block.invoke(null, this);
    }
}
