/*
 * Continuation that stores the resumed value, sets the top bit of label, and calls setPurToken
 * again with null and itself.
 */
package unnamed;

public final class ResumableCall2 extends c12 {
    public Object result;
    public int label;
    public final SubscriptionStore owner;

    public ResumableCall2(SubscriptionStore subscriptionStore, c12 continuation) {
        super(continuation);
        this.owner = subscriptionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setPurToken(null, this);
    }
}
