/*
 * Reads one boolean from the app's manifest meta-data, enableBillingOverridesTesting, and reports
 * false whenever the lookup fails. The volatile cache fields and testingChecked are declared here
 * but are not read or written by this class's own code.
 */
package unnamed;

import android.content.Context;

public final class BillingTestingFlags
{
    public volatile LockHandle cachedConfig;
    public volatile MultiTaskCallback cachedService;
    public volatile boolean testingChecked;
    public final AppApplication appContext;
    
    public BillingTestingFlags(final AppApplication appContext) {
        this.appContext = appContext;
    }
    
    public final boolean isBillingOverridesTestingEnabled() {
        try {
            final Context context = this.appContext;
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in. A missing
            // key yields the false default. If the app has no meta-data at all, metaData is null
            // and the call throws into the catch below.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        }
        catch (final Exception ex) {
            // Any failure, including an unknown package or null meta-data, is logged and treated
            // as disabled.
            BillingLogger.warn(ex, "BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.");
            return false;
        }
    }
}
