/*
 * Continuation that stores the resume value and calls the receiver's suspend function again so it
 * continues from its saved label.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public final ContinuationImpl2 receiver;
    public Object result;

    public StateMachineContinuation(ContinuationImpl2 continuationImpl2, Continuation continuation) {
        super(continuation);
        this.receiver = continuationImpl2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed; the receiver reads the stored result and label from
        // this continuation.
        return this.receiver.invokeSuspend(null, this);
    }
}
