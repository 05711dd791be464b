// Stand-in for Google Mobile Ads (play-services-ads, not served): no ad server is reached, so
// initialising only records that it happened and the debug menu does nothing.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void openDebugMenu(Activity activity, String adUnitId) {
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
