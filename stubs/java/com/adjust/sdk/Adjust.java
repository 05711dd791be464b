// Stand-in for the Adjust Android SDK (com.adjust.sdk.Adjust), which Maven Central does not serve.
// It sends nothing anywhere: it keeps the configuration and records what the app tracks.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    static AdjustConfig config;
    static boolean enabled = true;
    static boolean resumed;
    /** Events and third party sharing settings tracked while the SDK is enabled, in order. */
    public static final List<Object> tracked = new ArrayList<>();

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }


    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config != null && enabled) tracked.add(event);
    }

    /**
     * Adjust's servers resolve short links; with none here the link resolves to itself.
     */
    public static void processAndResolveDeeplink(AdjustDeeplink deeplink, Context context,
            OnDeeplinkResolvedListener listener) {
        listener.onDeeplinkResolved(deeplink.deeplink.toString());
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        if (config != null && enabled) tracked.add(sharing);
    }
}
