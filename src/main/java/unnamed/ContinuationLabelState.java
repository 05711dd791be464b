/*
 * Holds the resumable state of a call to TrackingSettings.setIapSubscriptionSkuName: the value it
 * resumes with and an int label. Resuming stores the value, sets the sign bit of label and calls
 * the method again with this object.
 */
package unnamed;

public final class ContinuationLabelState extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrackingSettings settings;

    public ContinuationLabelState(TrackingSettings trackingSettings, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settings = trackingSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.setIapSubscriptionSkuName(null, this);
    }
}
