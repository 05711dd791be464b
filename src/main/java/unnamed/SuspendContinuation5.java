/*
 * Resumes the owner's config save: invokeSuspend stores the result, sets the sign bit of label and
 * re-enters the save method with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public final AppConfigStore owner;

    
    public SuspendContinuation5(AppConfigStore owner, Continuation2 completion) {
        super(completion);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.saveAdobeTargetPaywallConfig(null, this);
    }
}
