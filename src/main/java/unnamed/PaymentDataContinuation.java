/*
 * Holds suspended-call state for PaymentUseCase.syncPaymentState. Resuming stores the result, sets
 * the sign bit of label, and calls syncPaymentState again with this continuation, passing null and
 * false as its other arguments.
 */
package unnamed;

import net.synevio.components.network.model.common.ApiPaymentData;

public final class PaymentDataContinuation extends Continuation2 {
    public SubscriptionType state;
    public final PaymentUseCase owner;
    public ApiPaymentData paymentData;

    public PaymentDataContinuation(PaymentUseCase client, Continuation2 continuation) {
        super(continuation);
        this.owner = client;
    }

    public Object pendingValue;
    public ConsentRepository requestData;
    public boolean isFirstCall;

    public Object resultValue;
    public int label;

    public boolean isCompleted;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resultValue = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.syncPaymentState(null, false, this);
    }
}
