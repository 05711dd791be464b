/*
 * Continuation that resumes a suspended call in its owner. On resume it stores the result and sets
 * the sign bit of label, which in the usual Kotlin pattern marks the call as resuming. It then
 * invokes the owner again with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendCallAdapter2 owner;

    public SuspendingContinuation5(SuspendCallAdapter2 store, Continuation completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }

}
