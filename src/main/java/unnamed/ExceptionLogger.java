/*
 * Reports an exception by encoding every detail into one request URI: story id and URL, account
 * and environment, device details, locale and the stack trace are packed into a JSON object, and
 * that JSON plus fixed routing fields become query parameters on the base URL. When the SDK
 * companion is initialized, its environment replaces baseUrl and envName on this instance, and the
 * new values persist for later calls. The URI is then handed to a UrlRequestTask started through
 * qra.F.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.CalbedexMeEnv;
import com.calbedex.android_sdk.db.entity.StoryEntity;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

public final class ExceptionLogger {
    public String baseUrl = "https://events.storifyme.com/";
    public String envName = "";

    public final void logException(String message, Exception error, StoryWithSeen story) {
        try {
            StoryEntity storyEntity;
            StoryEntity storyEntity2;
            String storyUrl;
            String accountId;
            // A null story or null story entity gives id 0 and an empty URL instead of failing.
            long storyIdValue = (story == null || (storyEntity = story.getStory()) == null) ? 0L : storyEntity.getId();
            CalbedexMeEnv calbedexMeEnv = null;
            if (story == null || (storyEntity2 = story.getStory()) == null || (storyUrl = storyEntity2.getUrl()) == null) {
                storyUrl = "";
            }
            CalbedexMe.Companion companion = CalbedexMe.Companion;
            // Without initialization the account id is empty and the environment stays null, so
            // the current baseUrl and envName fields are used as they are.
            if (companion.isInitialized()) {
                CalbedexMeEnv env = companion.getInstance().getEnv$android_sdk_release();
                accountId = companion.getInstance().getAccountId();
                calbedexMeEnv = env;
            } else {
                accountId = "";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = simpleDateFormat.format(new Date());
            // Device model, brand, manufacturer, device name and Android version are joined into
            // one text block, passed through vo9.b0 and sent as userAgent.
            String userAgent = vo9.b0("\n            Device Model: " + Build.MODEL + "\n            Brand: " + Build.BRAND + "\n            Manufacturer: " + Build.MANUFACTURER + "\n            Device Name: " + Build.DEVICE + "\n            Android Version: " + Build.VERSION.RELEASE + "\n            SDK Version: " + Build.VERSION.SDK_INT + "");
            Locale locale = Locale.getDefault();
            // Language is the locale's language and country joined with a dash, so en and US give
            // en-US.
            String language = HashUtil.concat(locale.getLanguage(), "-", locale.getCountry());
            String stack = dvb.I(error);
            String storyIdText = String.valueOf(storyIdValue);
            // These assignments change the fields for every later call on this instance as well.
            if (calbedexMeEnv != null) {
                this.baseUrl = calbedexMeEnv.getCrashReportBaseUrl$android_sdk_release();
                this.envName = calbedexMeEnv.getCrashReportEnvName$android_sdk_release();
            }
            String url = this.baseUrl;
            // Empty, negative or unparsable ids are reported as "0"
            String storyId = "0";
            // The id is a long, so one above the int range such as 5000000000 fails parseInt and
            // is sent as 0; a negative id such as -3 is also sent as 0.
            if (storyIdText.length() != 0) {
                try {
                    int parseInt = Integer.parseInt(storyIdText);
                    if (parseInt >= 0) {
                        storyId = String.valueOf(parseInt);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            // Six pairs form the query: a fixed account_id, the story id, env, a fixed action and
            // name, and the JSON text as data; the real account id travels only inside the JSON.
            oa7[] pairs = new oa7[6];
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", "unhandledrejection");
            jSONObject.put("timestamp", timestamp);
            jSONObject.put("message", message);
            jSONObject.put("stack", stack);
            jSONObject.put("userAgent", userAgent);
            jSONObject.put("platform", "Android");
            jSONObject.put("language", language);
            jSONObject.put("url", storyUrl);
            jSONObject.put("isMobile", "true");
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("appVersion", "2.8.5");
            jSONObject.put("metadata", jSONObject2);
            jSONObject.put("account_id", accountId);
            pairs[0] = new oa7("account_id", "_storifyme_logger");
            pairs[1] = new oa7("story_id", storyId);
            String envName = this.envName;
            pairs[2] = new oa7("env", envName);
            pairs[3] = new oa7("action", "exception_log");
            pairs[4] = new oa7("name", "exception");
            String data = jSONObject.toString();
            pairs[5] = new oa7("data", data);
            Map params = b46.h0(pairs);
            // Each pair is appended as an encoded query parameter on the parsed base URL, in the
            // map's iteration order.
            Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            String uri = buildUpon.build().toString();
            ji2 dispatcher = mr2.a;
            qra.F(go1.d(yg2.b), null, null, new UrlRequestTask(uri, null, (byte) 0), 3);
        } catch (Throwable th) {
            // Any failure, including checked JSONException from put, is rethrown unchanged through
            // sneakyThrow rather than wrapped, so callers see the original exception type.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
