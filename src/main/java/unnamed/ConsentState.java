/*
 * Holds an application context plus an initialized flag and three status values, each in an atomic
 * holder so it can be read and replaced atomically across threads.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentState {
    public final Context context;
    /**
     * Starts false, while the three statuses start at their UNKNOWN values.
     */
    public final AtomicBoolean initialized;
    public final AtomicReference consentStatus;
    public final AtomicReference usageStatus;
    public final AtomicReference sharingStatus;

    public ConsentState(Context appContext) {
        this.context = appContext;
        AtomicBoolean initialized = new AtomicBoolean(false);
        this.initialized = initialized;
        AtomicReference consentStatus = new AtomicReference<>(ConsentStatus.UNKNOWN);
        this.consentStatus = consentStatus;
        AtomicReference usageStatus = new AtomicReference<>(UsageStatus.UNKNOWN);
        this.usageStatus = usageStatus;
        AtomicReference sharingStatus = new AtomicReference<>(SharingStatus.UNKNOWN);
        this.sharingStatus = sharingStatus;
    }
}
