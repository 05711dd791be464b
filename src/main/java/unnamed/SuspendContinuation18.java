/*
 * Continuation that resumes a state machine. On resume it stores the result, sets the label's sign
 * bit and re-enters the owner's invokeSuspend with itself.
 */
package unnamed;

public final class SuspendContinuation18 extends ContinuationImpl {

    public final StateMachineSuspend owner;
    public int label;
    public Object result;

    public SuspendContinuation18(StateMachineSuspend stateMachineSuspend, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, following the Kotlin coroutine
        // convention that the owner's state machine checks.
        this.label |= Integer.MIN_VALUE;
        return owner.invokeSuspend(null, this);
    }
}
