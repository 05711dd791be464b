/*
 * Static helpers for crash reporting, wiping offline upload data, null and negative argument
 * checks, building a Bundle from shared preference values named in a JSON array, and stacking
 * byte-string pieces into a rope. The helpers share no state with one another and reach their
 * collaborators through singletons and static fields. pushRope is meant to be called repeatedly
 * against one deque. It keeps the pieces in byte order, merging short neighbours as they arrive.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * Reports a throwable and its origin to the crash reporter.
     */
    public static void reportError(ObjectWrapper context, Throwable throwable, String origin) {
        // The config value is read as a Double and narrowed to float, and the wrapped context is
        // unwrapped because getInstance takes a plain Context.
        CrashReporter.getInstance((Context) ContextUtils.unwrap(context)).report(throwable, origin, ((Double) ConfigValues.reportSampleRate.get()).floatValue());
    }

    /**
     * Deletes the offline upload database (when enabled) and clears the offline storage,
     * upload queue and service hub data.
     */
    public static void clearStorageOnIdle(Context context) {
        // The flag is tested first, so a null context only skips the database deletion; the same
        // context is still handed to the three getInstance calls below.
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.deleteOfflineUploadDb)) && context != null) {
            context.deleteDatabase("OfflineUpload.db");
        }
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // All three collaborators are fetched before anything is cleared, so a failure here
            // leaves storage, queue and hub data untouched.
            OfflineStorage offlineStorage = OfflineStorageFactory.getStorage(context);
            UploadQueue uploadQueue = UploadQueue.getInstance(context);
            ServiceHub serviceHub = ServiceHub.getInstance(context);
            // The clear(false) and clear(true) calls each take the factory class lock on their
            // own, so other code locking that class can run between them.
            synchronized (OfflineStorageFactory.class) {
                offlineStorage.clear(false);
            }
            synchronized (OfflineStorageFactory.class) {
                offlineStorage.clear(true);
            }
            uploadQueue.clear();
            serviceHub.clearGpidPrefs();
        } catch (IOException e) {
            // Only IOException is caught; a runtime exception propagates and skips any clears not
            // yet done.
            AppLogger2.instance.exceptionLogger.log("clearStorageOnIdlessMode", e);
        }
    }

    /**
     * Check that the key and value are not null.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String valueOf = String.valueOf(value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 29);
            sb.append("null key in entry: null=");
            sb.append(valueOf);
            ErrorLogger2.fail(sb.toString());
        } else if (value == null) {
            // The key cannot be null in this branch, so toString() is called directly; the 26 in
            // the capacity is the 21 characters before the key plus the 5 after it.
            String valueOf2 = key.toString();
            StringBuilder sb2 = new StringBuilder(valueOf2.length() + 26);
            sb2.append("null value in entry: ");
            sb2.append(valueOf2);
            sb2.append("=null");
            ErrorLogger2.fail(sb2.toString());
        }
    }

    /**
     * Parses a bundle from a JSON array string whose entries name shared preference values.
     */
    public static Bundle parseBundle(Context context, String str) {
        SharedPreferences preferences;
        String preferenceKey;
        Object value;
        JSONArray jsonArray = null;
        // A null, empty or unparseable string all lead to Bundle.EMPTY rather than a fresh bundle.
        if (!TextUtils.isEmpty(str)) {
            try {
                jsonArray = new JSONArray(str);
            } catch (JSONException e) {
                DebugLog.logError("JSON parsing error", e);
            }
        }
        if (jsonArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject entry = jsonArray.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String storedKey = entry.optString("sk");
            // A missing type reads as -1, which the remap below turns into 0, so the entry is
            // skipped.
            int type = entry.optInt("type", -1);
            // 0 -> string, 1 -> number, 2 -> boolean; anything else is unsupported (0)
            if (type != 0) {
                // Codes are shifted up by one, so 0 becomes 1, 1 becomes 2 and 2 becomes 3,
                // leaving 0 to mean skip; the switch below subtracts the one again.
                type = type != 1 ? type != 2 ? 0 : 3 : 2;
            } else {
                type = 1;
            }
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(storedKey) && type != 0) {
                // Splitting on '/' lets "prefs/theme" read key theme from the preferences file
                // prefs, while a bare "theme" reads the default preferences; three or more parts
                // give no value.
                List<String> parts = StripedLockGroup.withSeparator(new CharDelimiter('/')).splitToList(storedKey);
                if (parts.size() <= 2 && !parts.isEmpty()) {
                    if (parts.size() == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        preferenceKey = parts.get(0);
                    } else {
                        preferences = context.getSharedPreferences(parts.get(0), 0);
                        preferenceKey = parts.get(1);
                    }
                    // getAll() returns the stored object unconverted, so a value whose stored
                    // class differs from the requested type matches no instanceof test and is
                    // silently left out.
                    value = preferences.getAll().get(preferenceKey);
                } else {
                    value = null;
                }
                if (value != null) {
                    switch (type - 1) {
                        case 0:
                            if (value instanceof String) {
                                bundle.putString(bundleKey, (String) value);
                            }
                            break;
                        case 1:
                            // Numbers keep their stored width: JSON type 1 over a stored Long puts
                            // a long, and over an Integer puts an int.
                            if (value instanceof Integer) {
                                bundle.putInt(bundleKey, ((Integer) value).intValue());
                            } else if (value instanceof Long) {
                                bundle.putLong(bundleKey, ((Long) value).longValue());
                            } else if (value instanceof Float) {
                                bundle.putFloat(bundleKey, ((Float) value).floatValue());
                            }
                            break;
                        case 2:
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                            }
                            break;
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Ensures the value is not negative. If it is, throws {@link IllegalArgumentException}.
     */
    public static void checkNotNegative(int i, String str) {
        // For i = -3 and str "count" the message is "count cannot be negative but was: -3"; 29 is
        // the length of the fixed middle text.
        if (i < 0) {
            StringBuilder sb = new StringBuilder(str.length() + 29 + String.valueOf(i).length());
            sb.append(str);
            sb.append(" cannot be negative but was: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static final void pushRope(ByteStringBase byteStringBase, ArrayDeque<ByteStringBase> arrayDeque) {
        ByteStringBase byteStringBase2 = byteStringBase;
        ArrayDeque<ByteStringBase> arrayDeque2 = arrayDeque;
        if (byteStringBase.isBalanced()) {
            // binarySearch needs minLengthByDepth sorted; the result becomes the largest index
            // whose minimum length does not exceed the piece's size.
            int depth = Arrays.binarySearch(ByteRope.minLengthByDepth, byteStringBase.size());
            // If the size falls between the entries at indices 4 and 5, binarySearch returns -6,
            // -(-6 + 1) is 5, and depth becomes 4.
            if (depth < 0) {
                // not found: use the index just below the insertion point
                depth = -(depth + 1) - 1;
            }
            int E = ByteRope.minLength(depth + 1);
            // A top at least minLength(depth + 1) long can sit beneath the new piece, so the piece
            // is pushed without merging.
            if (arrayDeque.isEmpty() || arrayDeque2.peek().size() >= E) {
                arrayDeque2.push(byteStringBase2);
                return;
            }
            int E2 = ByteRope.minLength(depth);
            ByteStringBase pop = arrayDeque.pop();
            // Short pieces further down are folded in with the older piece on the left, which
            // keeps byte order, until the top reaches minLength(depth).
            while (!arrayDeque.isEmpty() && arrayDeque2.peek().size() < E2) {
                ByteStringBase pop2 = arrayDeque.pop();
                pop = new ByteRope(pop2, pop);
            }
            ByteRope byteRope3 = new ByteRope(pop, byteStringBase2);
            // The merged rope is re-measured on each pass, so absorbing one short top can raise
            // its depth and pull in the next one too.
            while (!arrayDeque.isEmpty()) {
                int depth2 = Arrays.binarySearch(ByteRope.minLengthByDepth, byteRope3.totalLength);
                if (depth2 < 0) {
                    depth2 = -(depth2 + 1) - 1;
                }
                int e2 = ByteRope.minLength(depth2 + 1);
                if (arrayDeque2.peek().size() >= e2) {
                    break;
                }
                ByteRope byteRope4 = new ByteRope(arrayDeque2.pop(), byteRope3);
                byteRope3 = byteRope4;
            }
            arrayDeque2.push(byteRope3);
            return;
        }
        // Unbalanced ropes are split and their left half pushed before their right; any other
        // unbalanced type has no halves to split and is reported.
        if (byteStringBase2 instanceof ByteRope) {
            ByteRope byteRope5 = (ByteRope) byteStringBase2;
            pushRope(byteRope5.left, arrayDeque2);
            pushRope(byteRope5.right, arrayDeque2);
            return;
        }
        String valueOf = String.valueOf(byteStringBase.getClass());
        StringBuilder sb = new StringBuilder(valueOf.length() + 61);
        sb.append("Has a new type of ByteString been created? Found ");
        sb.append(valueOf);
        GarbageUtils.failArgument(sb.toString());
    }
}
