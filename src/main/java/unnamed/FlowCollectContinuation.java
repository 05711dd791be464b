/*
 * On resumption, records the delivered value in result, sets the top bit of label while keeping
 * its low bits, and re-enters ConsentManager.applyConsentFlag with false and this object.
 */
package unnamed;

/**
 * Suspension state of {@code ConsentManager.applyConsentFlag}.
 */
public final class FlowCollectContinuation extends c12 {

    public boolean isInitial;
    public final ConsentManager owner;
    public Object result;
    public int label;

    public FlowCollectContinuation(ConsentManager owner, c12 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.applyConsentFlag(false, this);
    }
}
