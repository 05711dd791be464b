/*
 * Resumes a suspended setAdjustEnabled(false, …) call on its TrackingSettings: invokeSuspend
 * stores the result, sets the label's sign bit, and re-enters the call with itself as the
 * continuation.
 */
package unnamed;

public final class SetAdjustEnabledContinuation extends Continuation2 {
    public int label;
    public final TrackingSettings owner;
    public Object result;

    public SetAdjustEnabledContinuation(TrackingSettings trackingSettings, Continuation2 continuation2) {
        super(continuation2);
        this.owner = trackingSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setAdjustEnabled(false, this);
    }
}
