/*
 * Holds the partner, WebView and custom reference data for an HTML ad session, along with
 * verification scripts and attributes collections that start empty. The static factory checks its
 * inputs first and returns null instead of a context when the reference data is too long.
 */
package unnamed;

import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.internal.zzea;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdSessionContext {
    public final HashMap attributes;
    public final String customReferenceData;
    public final AdPartner partner;
    public final ArrayList verificationScripts;
    public final WebView webView;

    public AdSessionContext(AdPartner partner, WebView webView, String str) {
        this.verificationScripts = new ArrayList();
        this.attributes = new HashMap();
        this.partner = partner;
        this.webView = webView;
        this.customReferenceData = str;
    }

    public static AdSessionContext createHtmlSessionContext(AdPartner partner, WebView webView, String customReferenceData) {
        zzea.zzb(webView, "WebView is null");
        // A null reference data passes the check. Exactly 256 characters is accepted, while 257
        // logs a message and yields null.
        if (customReferenceData == null || customReferenceData.length() <= 256) {
            return new AdSessionContext(partner, webView, customReferenceData);
        }
        Logger3.i("CustomReferenceData is greater than 256 characters");
        return null;
    }
}
