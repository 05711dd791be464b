/*
 * Collects app identity signals into a JSONObject once and can inject them into a WebView as a
 * document-start script. An AtomicBoolean guards initialize, so only its first call does any work.
 * getSignals triggers that first call with no WebView when needed and returns the shared object.
 * By then every stored value has been replaced by its Base64 form.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignalGenerator {
    public final Context context;
    public final ApplicationInfo appInfo;
    public final AtomicBoolean initialized;
    public final ArrayList allowedIds;
    public final SignalScript script;
    public final JSONObject signals;

    public AppSignalGenerator(Context context, ArrayList allowedIds, SignalScript script) {
        JSONObject jSONObject = new JSONObject();
        this.signals = jSONObject;
        this.initialized = new AtomicBoolean(false);
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        this.allowedIds = allowedIds;
        this.script = script;
    }

    public final void initialize(WebView webView) {
        PackageInfo packageInfo;
        // getAndSet makes this one-shot: any later call, even one with a WebView, returns at once
        // without injecting a script.
        if (this.initialized.getAndSet(true)) {
            return;
        }
        ApplicationInfo applicationInfo = this.appInfo;
        if (applicationInfo != null) {
            try {
                // Missing app info or an unknown package leaves packageInfo null, and the version
                // keys are then left out.
                packageInfo = PackageInfoLoader.from(this.context).getPackageInfo(0, applicationInfo.packageName);
            } catch (PackageManager.NameNotFoundException unused) {
                packageInfo = null;
            }
        } else {
            packageInfo = null;
        }
        JSONObject jSONObject = this.signals;
        try {
            if (packageInfo != null) {
                jSONObject.put("vc", packageInfo.versionCode);
                jSONObject.put("vnm", packageInfo.versionName);
            }
            if (applicationInfo != null) {
                jSONObject.put("pn", applicationInfo.packageName);
            }
            ArrayList arrayList = this.allowedIds;
            ArrayList arrayList2 = new ArrayList();
            ConfigKey configKey = ConfigKeys.signalIdList;
            // Limit -1 keeps trailing empty fields. For example, a configured value "a,b," with
            // allowed ids [b, d] yields eid [b]. An empty field survives only if the allowed list
            // contains the empty string.
            String value = (String) FlagRegistry.instance.store.get(configKey);
            // keep only the configured ids that are also allowed
            for (String str : value.split(",", -1)) {
                if (arrayList.contains(str)) {
                    arrayList2.add(str);
                }
            }
            jSONObject.put("eid", arrayList2);
            jSONObject.put("js", this.script.js);
            // Base64-encode every signal value in place
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                Object obj = jSONObject.get(next);
                if (obj != null) {
                    // Flag 2 is Base64.NO_WRAP, so each encoded value stays on one line. Values go
                    // through toString() and the default charset; for example, a pn of "ab"
                    // becomes "YWI=".
                    jSONObject.put(next, Base64.encodeToString(obj.toString().getBytes(), 2));
                }
            }
        } catch (JSONException e) {
            // On a JSON error the failure is reported and whatever was already stored stays in
            // signals; the script step below still runs.
            AppLogger2.instance.errorReporter.report("PawAppSignalGenerator.initialize", e);
        }
        // Injection needs three things: the flag on, WebView support for DOCUMENT_START_SCRIPT,
        // and a non-null WebView, which rules out the call made from getSignals.
        if (((Boolean) FlagHolder.documentStartScriptEnabled.get()).booleanValue() && WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT") && webView != null) {
            Locale locale = Locale.getDefault();
            ConfigKey configKey2 = ConfigKeys.documentStartScriptFormat;
            // The configured format string receives the signals object as its single argument.
            String format = String.format(locale, (String) FlagRegistry.instance.store.get(configKey2), getSignals());
            int setFlags = BaseImmutableSet.flags;
            // The "*" rule lets the script run for every origin loaded in this WebView.
            WebViewCompat.addDocumentStartJavaScript(webView, format, new SingleElementSet("*"));
        }
    }

    public final JSONObject getSignals() {
        if (!this.initialized.get()) {
            // Passing null means a lazy first initialization from here never injects a script.
            initialize(null);
        }
        return this.signals;
    }
}
