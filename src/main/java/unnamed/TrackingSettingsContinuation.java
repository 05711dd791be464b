/*
 * Continuation frame that records the resumed value and flags itself as resumed through the
 * label's sign bit. It then re-enters TrackingSettings.markFirstOpening with itself to continue.
 */
package unnamed;

public final class TrackingSettingsContinuation extends ContinuationFrame {
    public int label;
    public final TrackingSettings owner;
    public Object result;

    public TrackingSettingsContinuation(TrackingSettings trackingSettings, ContinuationFrame completion) {
        super(completion);
        this.owner = trackingSettings;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markFirstOpening(this);
    }
}
