/*
 * Resume state for SubscriptionStore.saveActiveIapSubscriptions. Resuming stores the result, sets
 * label's sign bit, and calls the method again with a null first argument and itself.
 */
package unnamed;

public final class SuspendCallback extends c12 {
    public Object result;
    public int label;
    public final SubscriptionStore store;

    public SuspendCallback(SubscriptionStore subscriptionStore, c12 continuation) {
        super(continuation);
        this.store = subscriptionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.saveActiveIapSubscriptions(null, this);
    }
}
