/*
 * Continuation for RatioResolver.b: resuming saves the result, sets label's sign bit, and calls
 * owner.b again with this object as continuation.
 */
package unnamed;

public final class SuspendDelegateContinuation extends ContinuationImpl {
    public int label;
    public final RatioResolver owner;
    public Object result;

    public SuspendDelegateContinuation(RatioResolver property, ContinuationImpl completion) {
        super(completion);
        owner = property;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.b(this);
    }

}
