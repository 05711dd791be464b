// Stand-in for Google Mobile Ads (play-services-ads, not served): app events sent by a creative.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
