/*
 * Resumption frame for owner.process: on resume it stores the result, sets label's top bit, and
 * calls process again with itself as the continuation.
 */
package unnamed;

public final class SuspendDelegate extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionStore owner;

    public SuspendDelegate(SubscriptionStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.process(null, this);
    }
}
