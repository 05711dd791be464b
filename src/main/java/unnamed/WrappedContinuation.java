/*
 * Continuation for the suspending fetchConfig call: it stores the resumed result and re-enters
 * that method with itself.
 */
package unnamed;

public final class WrappedContinuation extends ContinuationImpl {
    public final AppConfigRepository owner;

    public Object result;
    public int label;

    public WrappedContinuation(AppConfigRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchConfig that it is resuming this continuation rather than
        // starting a new call.
        label |= Integer.MIN_VALUE;
        return owner.fetchConfig(null, this);
    }
}
