/*
 * Resumes TrackingSettings.markFirstOpeningAfterReinstallation by saving the delivered value in
 * result, setting the top bit of label and passing itself back as the only argument.
 */
package unnamed;

/**
 * Suspension state of {@code TrackingSettings.markFirstOpeningAfterReinstallation}.
 */
public final class PagingContinuation extends c12 {

    public final TrackingSettings owner;
    public Object result;
    public int label;

    public PagingContinuation(TrackingSettings trackingSettings, c12 completion) {
        owner = trackingSettings;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.markFirstOpeningAfterReinstallation(this);
    }
}
