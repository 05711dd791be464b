/*
 * Holds resumption state for BillingClientProvider.getConnectedBillingClient: invokeSuspend
 * records the incoming result, sets the sign bit of label, and calls that method again with this
 * same object.
 */
package unnamed;

public final class BillingClientContinuation extends c12 {
    public final BillingClientProvider delegate;
    public Object result;
    public int label;

    public BillingClientContinuation(BillingClientProvider delegate, c12 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.getConnectedBillingClient(this);
    }
}
