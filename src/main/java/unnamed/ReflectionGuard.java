/*
 * Runs reflection probes driven by settings read from AppSettings2.instance.store on every call.
 * decrypt turns a Base64 value into text by XORing it with a key taken from those settings.
 * checkClassPresence uses it to get a class name and a method-name regex, and reports the outcome
 * as a one-digit status string. getCachedValue returns a cached string or hands a DecryptTask to
 * the background executor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReflectionGuard {
    public final Context context;
    public final BackgroundExecutor executor;
    /**
     * Starts as an empty string, which getCachedValue treats as not yet available.
     */
    public final AtomicReference cachedValue;
    public final SignalScript config;

    public ReflectionGuard(Context context, SignalScript config, BackgroundExecutor executor) {
        this.cachedValue = new AtomicReference("");
        this.context = context;
        this.config = config;
        this.executor = executor;
    }

    public static final String decrypt(String encrypted) {
        BooleanFlag flag = ConfigKeys.XOR_KEY;
        String key = (String)AppSettings2.instance.store.get(flag);
        // The stored key is decoded with Base64 flags 10 (URL_SAFE | NO_WRAP) and read as UTF-8;
        // malformed Base64 throws IllegalArgumentException, which the callers catch.
        byte[] keyBytes = Base64.decode(key, 10);
        Charset charset = StandardCharsets.UTF_8;
        String keyStr = new String(keyBytes, charset);

        byte[] encryptedBytes = Base64.decode(encrypted, 0);
        // No charset is given here, so the decoded input uses the platform default charset, unlike
        // the key.
        String cipherText = new String(encryptedBytes);
        ResourceRef resource = ResourceHolder.resource;
        char[] chars = cipherText.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Each char is XORed with the key char at i % key length; example: with a 3-char key,
            // char 4 uses key char 1.
            chars[i] ^= keyStr.charAt(i % keyStr.length());
        }
        return new String(chars);
    }

    public final String getCachedValue() {
        BooleanFlag flag = ConfigKeys.REFLECTION_CHECK_ENABLED;
        AppSettings2 settings = AppSettings2.instance;
        SettingsStore store = settings.store;
        SettingsStore store1 = settings.store;
        // The probe runs only when it is enabled and the class-name, method-pattern and key
        // settings are all non-empty; otherwise null is returned and nothing is scheduled.
        if ((Boolean)store.get(flag) && !((String)store1.get(ConfigKeys.CLASS_NAMES)).isEmpty() && !((String)store1.get(ConfigKeys.METHOD_PATTERN)).isEmpty() && !((String)store1.get(ConfigKeys.XOR_KEY)).isEmpty()) {
            String cached = (String)this.cachedValue.get();
            // A non-empty cached value is returned at once; while it is empty, each call schedules
            // a new DecryptTask built with this guard and returns null.
            if (!cached.isEmpty()) {
                return cached;
            }
            DecryptTask task = new DecryptTask(this, ((byte)7));
            this.executor.execute(task);
        }
        return null;
    }

    public final String checkClassPresence() {
        SignalScript config = this.config;
        String className;
        // With useDefault the class name is ReflectionTarget's own, and no decrypt or JSON lookup
        // takes place.
        if (config.useDefault) {
            className = ReflectionTarget.class.getName();
        }
        else {
            try {
                BooleanFlag flag = ConfigKeys.CLASS_NAMES;
                String key = (String)AppSettings2.instance.store.get(flag);
                String decrypted = decrypt(key);

                JSONObject json = new JSONObject(decrypted);
                // The JSON is keyed by the decimal config index; e.g. index 3 looks up "3". A
                // missing key throws JSONException and a non-string value throws
                // ClassCastException, and both leave the class name null, giving status "2".
                String tag = Integer.toString(config.index);
                className = (String)json.get(tag);
            }
            catch(IllegalArgumentException | JSONException | ClassCastException | NullPointerException e) {
                BooleanFlag flag = ConfigKeys.LOG_ERRORS;
                // Failures are logged under the tag "SdkIE" only when the LOG_ERRORS setting is
                // true.
                if((Boolean)AppSettings2.instance.store.get(flag)) {
                    AppLogger.instance.logger.log("SdkIE", e);
                }
                className = null;
            }
        }
        if(!TextUtils.isEmpty(className)) {
            String methodPattern;
            try {
                BooleanFlag flag = ConfigKeys.METHOD_PATTERN;
                String key = (String)AppSettings2.instance.store.get(flag);
                methodPattern = decrypt(key);
            }
            catch(IllegalArgumentException e) {
                BooleanFlag flag = ConfigKeys.LOG_ERRORS;
                if((Boolean)AppSettings2.instance.store.get(flag)) {
                    AppLogger.instance.logger.log("SdkIE", e);
                }
                methodPattern = null;
            }
            // Status "3" when the method pattern is empty or could not be decoded.
            if(TextUtils.isEmpty(methodPattern)) {
                return "3";
            }
            try {
                Class obtained = this.context.getClassLoader().loadClass(className);
                Method[] methods = obtained.getDeclaredMethods();
                for(Method m : methods) {
                    // String.matches needs the whole method name to match, and getDeclaredMethods
                    // returns only methods the class declares itself, not inherited ones.
                    if(m.getName().matches(methodPattern)) {
                        return "1";
                    }
                }
                // Status "0" means the class loaded but no declared method name matched; "4" to
                // "7" below stand for the four caught load and match failures.
                return "0";
            }
            catch(ClassNotFoundException e) {
                return "4";
            }
            catch(PatternSyntaxException e) {
                return "5";
            }
            catch(NoClassDefFoundError e) {
                return "6";
            }
            catch(SecurityException e) {
                return "7";
            }
        }
        // Status "2" when no class name is available.
        return "2";
    }
}
