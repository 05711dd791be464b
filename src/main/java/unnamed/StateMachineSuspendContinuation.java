/*
 * Continuation for StateMachineSuspend: when resumed, it stores the result, marks label and
 * re-enters the owner's invokeSuspend with itself.
 */
package unnamed;

public final class StateMachineSuspendContinuation extends Continuation2 {
    public Object result;
    public final StateMachineSuspend owner;
    public int label;

    public StateMachineSuspendContinuation(StateMachineSuspend stateMachineSuspend, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineSuspend;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORs in the sign bit while leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
