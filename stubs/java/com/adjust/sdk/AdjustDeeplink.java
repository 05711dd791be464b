// Stand-in for the Adjust Android SDK's AdjustDeeplink (com.adjust.sdk), not served by Maven Central.
package com.adjust.sdk;

import android.net.Uri;

public class AdjustDeeplink {
    public final Uri deeplink;
    private Uri referrer;

    public AdjustDeeplink(Uri deeplink) {
        this.deeplink = deeplink;
    }

    public void setReferrer(Uri referrer) {
        this.referrer = referrer;
    }

    public Uri getReferrer() {
        return referrer;
    }
}
