/*
 * Keeps a remote JSON configuration for an SDK, fetching it over HTTP, reading a cached copy from
 * preferences and answering typed lookups. Construction stores the publisher from the SDK state,
 * reads the initSync kill switch and starts a fetch tagged with origin "init". Each fetch needs a
 * stored publisher and a persisted unique id to build its URL. The response goes to
 * ConfigResponseListener, and URL-building failures reach the FetchCallback and every registered
 * listener. Lookups search a placement section, then placementDefault, then the caller's default,
 * and once a lookup has touched the config, loadCachedConfig no longer replaces it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.cyratra.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.cyratra.android.global_components.eventsmanager.events.TBLSupplyFeatureEvent;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.utils.TBLSdkDetailsHelper;
import com.cyratra.lightnetwork.protocols.http.HttpManager;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {
    /**
     * Listener callbacks. The concurrent queue lets add and remove run while notifyError iterates,
     * without ConcurrentModificationException.
     */
    public final ConcurrentLinkedQueue listeners;
    public final LocalStore localStore;
    public final TBLNetworkManager networkManager;
    public final Taboola2 sdkState;
    public final EventsManager eventsManager;
    /**
     * Zero, the default, means no fetch has been recorded. hasFetchedConfig tests for a positive
     * value.
     */
    public long fetchedAt;
    /**
     * Last status passed to sendConfigReadyEvent.
     */
    public String status;
    public final Context context;
    /**
     * True when the initSync kill switch reads 0, which makes shouldFetchConfig return false.
     */
    public boolean initSyncDisabled = false;
    /**
     * Origin tag for the next fetch. fetchRemoteConfig reads and clears it, so each tag serves at
     * most one request, and volatile makes a value written by updatePublisher visible to the
     * fetching thread.
     */
    public volatile String pendingOrigin = "";
    /**
     * Parsed configuration. It stays null until it is loaded, parsed or first written by
     * setConfigValue.
     */
    public JSONObject config = null;
    /**
     * Set once getConfigValue reads a config section. After that, loadCachedConfig refuses to swap
     * the config.
     */
    public boolean configUsed = false;

    public ConfigManager(Context context, TBLNetworkManager tBLNetworkManager, TBLGlobalUncaughtExceptionHandler tBLGlobalUncaughtExceptionHandler, EventsManager eventsManager, Taboola2 taboola2) {
        this.context = context;
        this.networkManager = tBLNetworkManager;
        this.listeners = new ConcurrentLinkedQueue();
        this.sdkState = taboola2;
        this.eventsManager = eventsManager;
        KillSwitchManager killSwitchManager = new KillSwitchManager(this);
        this.localStore = new LocalStore(context);
        // The publisher comes from the SDK state's publisherConfig and is stored before the fetch
        // below, because fetchRemoteConfig reads it back from preferences.
        savePublisher((String) ((RenderSettings) ((AdRenderContext) taboola2.target).publisherConfig).value);
        // Only an explicit 0 for initSync disables it. A missing entry leaves sync enabled.
        Integer num = (Integer) killSwitchManager.features.get("initSync");
        boolean z = num != null && num.intValue() == 0;
        this.initSyncDisabled = z;
        Logger4.logInfo("ConfigManager", "Init sync kill switch is " + z);
        if (this.initSyncDisabled) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ResultCallback3) it.next()).onSuccess();
            }
        }
        // Tags the constructor's fetch so its response handler sees origin "init".
        this.pendingOrigin = "init";
        fetchRemoteConfig(new FetchCallback(this, tBLGlobalUncaughtExceptionHandler, eventsManager, (byte) 15));
    }

    /**
     * Returns the nested configuration object. It returns null when the text is null, is not valid
     * JSON, or lacks that key as an object, and errors are logged instead of thrown.
     */
    public static JSONObject parseConfigJson(String str) {
        try {
            return new JSONObject(str).optJSONObject("taboolaConfig");
        } catch (JSONException e) {
            Logger4.logError("ConfigManager", "parseJson | JSONException: " + e.getMessage());
            return null;
        } catch (NullPointerException e2) {
            Logger4.logError("ConfigManager", "parseJson | NullPointerException: " + e2.getMessage());
            return null;
        } catch (Exception e3) {
            Logger4.logError("ConfigManager", "parseJson | error: " + e3.getMessage());
            return null;
        }
    }

    public final String buildConfigUrl(String str, String str2) throws Exception {
        try {
            if (TextUtils.isEmpty(str)) {
                throw new Exception("Unable to create configuration URL");
            }
            // Example: unique id "abcdef" becomes "tcidef", with the fixed prefix replacing the
            // first three characters. An id of one or two characters is kept as is, and an empty
            // one becomes empty.
            String str3 = TextUtils.isEmpty(str2) ? "" : str2.length() >= 3 ? "tci".concat(str2.substring(3)) : str2;
            Context context = this.context;
            String appVersion = TBLSdkDetailsHelper.getAppVersion(context);
            StringBuilder sb = new StringBuilder();
            // Publisher and id are appended without encoding. App version, SDK version and OS
            // release go through Uri.encode.
            sb.append("https://cdn.cyratra.com/mobile-config/");
            sb.append(str);
            sb.append("/confV1_0/taboolaConfig.json?ui=");
            sb.append(str3);
            sb.append("&appv=");
            sb.append(Uri.encode(appVersion));
            sb.append("&sdkv=");
            sb.append(Uri.encode("4.0.40"));
            sb.append("&osv=");
            sb.append(Uri.encode(Build.VERSION.RELEASE));
            return sb.toString();
        } catch (Exception e) {
            throw new Exception("Unable to create configuration URL");
        }
    }

    public final void fetchRemoteConfig(FetchCallback fetchCallback) {
        // The origin is taken and cleared first, even when the fetch then stops for lack of a
        // publisher.
        String str = this.pendingOrigin;
        this.pendingOrigin = "";
        Context context = this.context;
        String string = PrefsUtils.getString(context, "com.cyratra.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
        // Without a stored publisher, no request is made and neither the callback nor the
        // listeners are told.
        if (TextUtils.isEmpty(string)) {
            Logger4.logInfo("ConfigManager", "getConfigFromRemote | publisher is N/A. Will not fetch configuration.");
            return;
        }
        Logger4.logInfo("ConfigManager", "getConfigFromRemote | publisher = " + string);
        HttpManager httpManager = this.networkManager.getHttpManager();
        String string2 = PrefsUtils.getString(context, "com.cyratra.android.CONFIGURATION_UNIQUE_ID", null);
        // The unique id is generated once and persisted, so later URLs reuse it.
        if (TextUtils.isEmpty(string2)) {
            string2 = UUID.randomUUID().toString();
            PrefsUtils.putString(context, "com.cyratra.android.CONFIGURATION_UNIQUE_ID", string2);
        }
        String buildConfigUrl;
        try {
            buildConfigUrl = buildConfigUrl(string, string2);
        } catch (Exception e) {
            if (fetchCallback != null) {
                // The failure carries the exception message. Listeners are told as well through
                // notifyError.
                FetchCallback.handleFailure(new ConfigFailure(e.getMessage(), (byte) 3));
            }
            notifyError(e.getMessage());
            return;
        }
        Logger4.logInfo("ConfigManager", "getConfigFromRemote: ".concat(buildConfigUrl));
        // The response listener gets the origin captured above and the callback, which is null
        // when the fetch came from updatePublisher.
        httpManager.get(buildConfigUrl, new ConfigResponseListener(this, str, fetchCallback));
    }

    /**
     * Passes the default as a string with no placement, so only placementDefault can override it.
     * Example: default 5 with a stored "abc" raises NumberFormatException and returns 5.
     */
    public final int getConfigInt(int i, String str) {
        try {
            return Integer.valueOf(getConfigValue(null, str, String.valueOf(i))).intValue();
        } catch (NumberFormatException e) {
            Logger4.logError("ConfigManager", "getConfigValue | error parsing int: " + e.getMessage());
            return i;
        }
    }

    /**
     * Works like getConfigInt for long values. A non-numeric stored value falls back to j.
     */
    public final long getConfigLong(long j, String str) {
        try {
            return Long.parseLong(getConfigValue(null, str, String.valueOf(j)));
        } catch (NumberFormatException e) {
            Logger4.logError("ConfigManager", "getConfigValue | error parsing long: " + e.getMessage());
            return j;
        }
    }

    /**
     * str is the placement, str2 the key and str3 the default.
     */
    public final String getConfigValue(String str, String str2, String str3) {
        try {
            ConfigKey fromKey = ConfigKey.fromKey(str2);
            boolean equals = fromKey.equals(ConfigKey.PBLOB);
            ConfigKey configKey = ConfigKey.DARK_MODE;
            boolean z = equals || fromKey.equals(configKey);
            // PBLOB and DARK_MODE are never served from the remote configuration
            if (z) {
                return str3;
            }
            if (this.config != null) {
                JSONObject optJSONObject = str != null ? this.config.optJSONObject(str) : null;
                // A placement value counts only when it is present and non-empty; otherwise lookup
                // falls through to placementDefault. Example: with {"placementDefault":{"k":"1"}}
                // and placement "p" lacking k, the result is "1".
                if (optJSONObject != null && !TextUtils.isEmpty(optJSONObject.optString(str2, null))) {
                    str3 = optJSONObject.optString(str2, str3);
                    this.configUsed = true;
                    return str3;
                }
                JSONObject optJSONObject2 = this.config.optJSONObject("placementDefault");
                if (optJSONObject2 != null) {
                    str3 = optJSONObject2.optString(str2, str3);
                    // configUsed is set whenever placementDefault exists, even if the key is
                    // missing and the default comes back.
                    this.configUsed = true;
                }
            }
            return str3;
        } catch (Exception e) {
            Logger4.logError("ConfigManager", "getConfigValue | error: " + e.getMessage());
            return str3;
        }
    }

    /**
     * parseBoolean yields true only for "true", ignoring case. Any other stored text, such as "1",
     * gives false.
     */
    public final boolean getConfigBoolean(String str, String str2, boolean z) {
        return Boolean.parseBoolean(getConfigValue(str, str2, String.valueOf(z)));
    }

    public final boolean hasFetchedConfig() {
        return this.fetchedAt > 0;
    }

    /**
     * Reads the killSwitch key for the placement, defaulting to off.
     */
    public final boolean isKillSwitchOn(String str) {
        return getConfigBoolean(str, "killSwitch", false);
    }

    /**
     * Only fills an empty config, so a config already parsed or created by setConfigValue is kept.
     * Unparseable cached text leaves it null.
     */
    public final void loadCachedConfig() {
        if (this.configUsed) {
            Logger4.logInfo("ConfigManager", "Someone already used a value from ConfigManager, not loading new configuration.");
            return;
        }
        if (this.config == null) {
            Context context = this.context;
            String string = PrefsUtils.getString(context, "com.cyratra.android.CONFIGURATION_SHARED_PREFS_KEY", null);
            if (TextUtils.isEmpty(string)) {
                Logger4.logError("ConfigManager", "Cached configuration is empty");
                return;
            }
            this.config = parseConfigJson(string);
        }
    }

    public final void notifyError(String str) {
        // Each registered listener receives the error message.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResultCallback3) it.next()).onError(str);
        }
    }

    /**
     * Returns true only when str is non-empty and differs from the stored publisher. A missing
     * stored value is compared as empty.
     */
    public final boolean savePublisher(String str) {
        if (!TextUtils.isEmpty(str)) {
            Context context = this.context;
            String string = PrefsUtils.getString(context, "com.cyratra.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
            if (TextUtils.isEmpty(string)) {
                string = "";
            }
            if (!str.equals(string)) {
                PrefsUtils.putString(context, "com.cyratra.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", str);
                return true;
            }
        }
        return false;
    }

    public final void sendConfigReadyEvent(String str, String str2) {
        EventsManager eventsManager = this.eventsManager;
        // status is recorded before the origin check, so a suppressed native event still updates
        // it.
        this.status = str;
        if ("native".equals(str2)) {
            Logger4.logInfo("ConfigManager", "SDK_CONFIG_READY event suppressed for NATIVE origin (status=" + str + ")");
            return;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // duration is measured from the events manager's start time. send_timestamp is the
            // same clock reading as a string.
            JSONObject put = new JSONObject().put("status", str).put("duration", currentTimeMillis - eventsManager.startTime).put("send_timestamp", String.valueOf(currentTimeMillis));
            if (!TextUtils.isEmpty(str2)) {
                put.put("origin", str2);
            }
            eventsManager.send(new TBLSupplyFeatureEvent("CORE_SDK_CONFIG_READY", "REPORTED", put.toString()));
        } catch (JSONException e) {
            Logger4.logError("ConfigManager", "Failed to build SDK_CONFIG_READY event value: " + e.getMessage());
        }
    }

    /**
     * Writes key str2 with value str3 into placement section str, creating the config and the
     * section as needed. An empty placement goes to placementUnknown, which getConfigValue reads
     * only when that name is passed as the placement.
     */
    public final void setConfigValue(String str, String str2, String str3) {
        try {
            if (this.config == null) {
                this.config = new JSONObject();
            }
            if (TextUtils.isEmpty(str)) {
                JSONObject optJSONObject = this.config.optJSONObject("placementUnknown");
                if (optJSONObject == null) {
                    optJSONObject = new JSONObject();
                }
                optJSONObject.put(str2, str3);
                this.config.put("placementUnknown", optJSONObject);
                return;
            }
            JSONObject optJSONObject2 = this.config.optJSONObject(str);
            if (optJSONObject2 == null) {
                optJSONObject2 = new JSONObject();
            }
            optJSONObject2.put(str2, str3);
            this.config.put(str, optJSONObject2);
        } catch (Exception e) {
            Logger4.logError("ConfigManager", "set | Error: " + e.getMessage());
        }
    }

    public final void setConfigBoolean(String str, String str2, boolean z) {
        setConfigValue(str, str2, String.valueOf(z));
    }

    /**
     * Synchronized so the save and the origin write of two calls don't interleave. A fetch starts
     * only when the publisher actually changed, and it runs without a callback.
     */
    public final synchronized void updatePublisher(String str, String str2) {
        if (savePublisher(str)) {
            this.pendingOrigin = str2;
            fetchRemoteConfig(null);
        }
    }

    public final boolean shouldFetchConfig() {
        // True only if init sync is enabled, the SDK feature flag is true and no fetch has been
        // recorded.
        return !this.initSyncDisabled && ((Boolean) ((RenderSettings) ((AdRenderContext) this.sdkState.target).featureConfig).value).booleanValue() && !hasFetchedConfig();
    }

    public final void addListener(ResultCallback3 resultCallback3) {
        this.listeners.add(resultCallback3);
    }

    public final void removeListener(ResultCallback3 resultCallback3) {
        this.listeners.remove(resultCallback3);
    }
}
