/*
 * Builds a JSON event payload from the SDK object returned by getTBLImpl(). It gathers device ad
 * id, event type from a(), timestamp, app version and package, SDK version, app name, device
 * model, OS and publisher name. Missing ad id or package fields become JSONObject.NULL so their
 * keys stay present. A null context is logged and its fields are omitted, while an empty publisher
 * name is simply left out. Any throwable is rethrown unchanged without being declared.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyratra.android.ITBLImpl;
import com.cyratra.android.TBLPublisherInfo;
import com.cyratra.android.Taboola;
import com.cyratra.android.utils.TBLSdkDetailsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public abstract class ry9 {
    /**
     * Supplies event_type. Subclasses may override it; the default is "Interstitial".
     */
    public String a() {
        return "Interstitial";
    }

    public JSONObject b() {
        try {
            ITBLImpl tBLImpl = Taboola.getTBLImpl();
            JSONObject jSONObject = new JSONObject();
            rv9 advertisingIdInfo = tBLImpl.getAdvertisingIdInfo();
            Object advertisingId = advertisingIdInfo != null ? advertisingIdInfo.a() : null;
            // A null info object or a null id becomes JSONObject.NULL, so device_id is present
            // either way.
            if (advertisingId == null) {
                advertisingId = JSONObject.NULL;
            }
            jSONObject.put("device_id", advertisingId);

            jSONObject.put("event_type", a());

            // The pattern gives milliseconds and a numeric zone offset. Locale.US keeps the digits
            // and separators independent of the device language.
            jSONObject.put("time",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                            .format(new Date(System.currentTimeMillis())));
            Context applicationContext = tBLImpl.getApplicationContext();
            // Without a context, app_version and appid are logged and omitted, as app is further
            // down.
            if (applicationContext == null) {
                kx6.r("ry9", "Could not add PackageInfo to request, app context is null.");
            } else {
                PackageInfo packageInfo = TBLSdkDetailsHelper.getPackageInfo(applicationContext);
                // A null PackageInfo also omits both keys, without logging.
                if (packageInfo != null) {
                    Object versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = JSONObject.NULL;
                    }
                    jSONObject.put("app_version", versionName);
                    Object packageName = packageInfo.packageName;
                    if (packageName == null) {
                        packageName = JSONObject.NULL;
                    }
                    jSONObject.put("appid", packageName);
                }
            }
            jSONObject.put("sdk_version", "4.0.40");
            if (applicationContext == null) {
                kx6.r("ry9", "Could not add Application name to request, app context is null.");
            } else {
                // htmlEncode escapes characters such as < and & in the application name; the
                // device model below is escaped the same way.
                jSONObject.put("app", TextUtils.htmlEncode(TBLSdkDetailsHelper.getApplicationName(applicationContext)));
            }
            jSONObject.put("model", TextUtils.htmlEncode(TBLSdkDetailsHelper.getDeviceName()));
            jSONObject.put("os_name", "Android");
            jSONObject.put("os_version", Build.VERSION.RELEASE);
            TBLPublisherInfo publisherInfo = tBLImpl.getPublisherInfo();
            if (publisherInfo != null) {
                String publisherName = publisherInfo.getPublisherName();
                // publisher_name is added only when the name is non-null and non-empty.
                if (!TextUtils.isEmpty(publisherName)) {
                    jSONObject.put("publisher_name", publisherName);
                }
            }
            return jSONObject;
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only satisfies the compiler's check that
            // the method returns.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T erased, the cast has no runtime check, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
