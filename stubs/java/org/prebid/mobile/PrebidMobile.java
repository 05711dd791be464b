// Stand-in for the Prebid Mobile SDK (not served): global settings. There is no Prebid server to
// reach, so initialisation reports SERVER_STATUS_WARNING with the reason.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.InitializationStatus;

public final class PrebidMobile {
    private static String accountId = "";
    private static String serverHost = "";
    private static PrebidEventDelegate eventDelegate;

    private PrebidMobile() {
    }

    public static void setPrebidServerAccountId(String id) {
        accountId = id;
    }

    public static String getPrebidServerAccountId() {
        return accountId;
    }

    public static void initializeSdk(Context context, String host, SdkInitializationListener listener) {
        serverHost = host;
        InitializationStatus status = InitializationStatus.SERVER_STATUS_WARNING;
        status.setDescription("No Prebid server is reachable here: " + host);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /**
     * Does nothing here, whereas Prebid Mobile compares the given Google Mobile Ads version with
     * the versions it supports and logs a mismatch.
     */
    public static void checkGoogleMobileAdsCompatibility(String version) {
    }

    public static void setEventDelegate(PrebidEventDelegate delegate) {
        eventDelegate = delegate;
    }

    public static PrebidEventDelegate getEventDelegate() {
        return eventDelegate;
    }

    public interface SdkInitializationListener {
        void onInitializationComplete(InitializationStatus status);
    }
}
