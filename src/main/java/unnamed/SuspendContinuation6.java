/*
 * Continuation frame for a suspending checkPurchase call. On resume it stores the result, sets the
 * sign bit of label, and re-enters checkPurchase with this frame.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public FullArticle owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CommonUtils.checkPurchase(null, null, this);
    }

    public SuspendContinuation6(Continuation c) {
        super(c);
    }
}
