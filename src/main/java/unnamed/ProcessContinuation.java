/*
 * Continuation that resumes SessionStore.setPaymentPermissions: it keeps the resumed result, sets
 * the sign bit of label and calls it again with false and itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStore owner;

    public ProcessContinuation(SessionStore obj, ContinuationImpl contImpl) {
        super(contImpl);
        this.owner = obj;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;

        return (this.owner).setPaymentPermissions(false, this);
    }
}
