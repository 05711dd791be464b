/*
 * Continuation for the suspending getSubscriptionType call: it stores the resumed result and
 * re-enters that method with itself.
 */
package unnamed;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public final AnalyticsTracker3 owner;

    public Object result;
    public int label;

    public SuspendWrapperContinuation(AnalyticsTracker3 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so re-entry reuses it instead
        // of creating a new one.
        label |= Integer.MIN_VALUE;
        return owner.getSubscriptionType(this);
    }
}
