/*
 * Holds the resume point for ReceiveTask.execute: invokeSuspend stores the resumed value, sets
 * label's top bit while keeping its low bits, and calls execute again with null and itself.
 */
package unnamed;

public final class ReceiverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReceiveTask owner;

    public ReceiverContinuation(ReceiveTask receiveTask, Continuation continuation) {
        super(continuation);
        this.owner = receiveTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
