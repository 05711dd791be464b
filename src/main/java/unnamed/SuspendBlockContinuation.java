/*
 * Continuation that runs a two-argument block once, passing the receiver frame and itself. Label 0
 * checks the incoming result, moves to 1 and calls the block; a resume at 1 checks the result,
 * moves to 2 and returns it; any later resume logs an error and returns null.
 */
package unnamed;

public final class SuspendBlockContinuation extends ContinuationBase2 {
    public byte label;
    public final BinaryFunction block;
    public final CoroutineFrame receiver;

    public SuspendBlockContinuation(CoroutineFrame completion, CoroutineFrame receiver, BinaryFunction block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.label;
        if (b != 0) {
            if (b == 1) {
                this.label = (byte) 2;
                ResultChecks.throwOnFailure(obj);
                return obj;
            }
            Logger3.error("This coroutine had already completed");
            return null;
        }
        this.label = (byte) 1;
        ResultChecks.throwOnFailure(obj);
        BinaryFunction function = this.block;
        function.getClass();
        MiscUtils.checkFunctionType(2, function);
        return function.invoke(this.receiver, this);
    }
}
