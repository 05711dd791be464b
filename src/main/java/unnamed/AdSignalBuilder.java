/*
 * Collects request, error, app and device details into one mutable object and turns them into a
 * single AdSignal. Setters return this for chaining, and each locks the instance, so they can be
 * called from several threads. Device state and a timestamp are captured on demand through
 * withDeviceState and withTimestamp. If either is still missing, build captures it. build succeeds
 * only once and later calls return null, so a fresh builder is needed for each signal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

public final class AdSignalBuilder implements SignalBuilder {
    public long lastLoadTimeMillis = 0;
    /**
     * -1 means no timestamp has been recorded yet; build checks for a negative value to decide
     * whether to record one.
     */
    public long lastShownTimeMillis = -1;
    public final Context context;
    public boolean testMode = false;
    public byte orientationMode = 2;
    public int screenOrientation = 2;
    public int networkType = 0;
    public final int timeoutSeconds;
    public String packageName = "";
    public String appVersion = "";
    public String sessionId = "";
    public String sdkVersion = "";
    public int adFormat = 2;
    public String adUnitId = "";
    public String requestId = "";
    public String appId = "";
    /**
     * Set by the first build and never reset, so later builds return null.
     */
    public boolean built = false;
    /**
     * True once recordDeviceState has run, which lets build skip capturing device state again.
     */
    public boolean ready = false;

    public AdSignalBuilder(Context context, int timeoutSeconds) {
        this.context = context;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final SignalBuilder setRequestId(String requestId) {
        synchronized (this) {
            ConfigKey key = ConfigKeys.ERROR_DETAILS_ENABLED;
            // The argument is stored in appId, and only while the error-details flag is on; with
            // the flag off the call changes nothing.
            if ((Boolean) FlagRegistry.instance.flags.get(key)) {
                this.appId = requestId;
            }
        }
        return this;
    }

    @Override
    public final SignalBuilder setError(Throwable error) {
        synchronized (this) {
            ConfigKey key = ConfigKeys.ERROR_DETAILS_ENABLED;
            if ((Boolean) FlagRegistry.instance.flags.get(key)) {
                // requestId gets the SHA-256 hash of the full stack trace, or an empty string when
                // hashing returns null; adUnitId gets only the trace's first line.
                String hashedTrace = HashUtils.hash(CrashReporter.stackTraceString(error), "SHA-256");
                this.requestId = hashedTrace != null ? hashedTrace : "";
                String stackTrace2 = CrashReporter.stackTraceString(error);
                StringSplitter splitter = StringSplitter.on(new CharDelimiter('\n'));
                // Keep only the first line of the stack trace.
                DelimitedSplitIterator iterator =
                    (DelimitedSplitIterator) ((SplitStrategy) splitter.strategy).iterator(splitter, stackTrace2);
                String firstLine = (String) iterator.next();
                this.adUnitId = firstLine;
            }
        }
        return this;
    }

    @Override
    public final SignalBuilder setSessionId(String sessionId) {
        synchronized (this) {
            this.sdkVersion = sessionId;
        }
        return this;
    }

    @Override
    public final SignalBuilder setAdSignals(SignalResponse signalResponse) {
        synchronized (this) {
            String sdkVersion = ((SignalPayload) signalResponse.signalInfo).value;
            // A non-empty signalInfo value overwrites packageName; an empty one leaves the
            // previous value.
            if (!TextUtils.isEmpty(sdkVersion)) {
                this.packageName = sdkVersion;
            }
            // Only the first signal with a non-empty appVersion is used; the loop stops there, so
            // later signals cannot override it.
            for (SignalItem adSignal : (List<SignalItem>) signalResponse.adSignals) {
                String sessionId = adSignal.appVersion;
                if (!TextUtils.isEmpty(sessionId)) {
                    this.appVersion = sessionId;
                    break;
                }
            }
            return this;
        }
    }

    @Override
    public final SignalBuilder setBinderInfo(ParcelPayload payload) {
        synchronized (this) {
            IBinder binderData = payload.binder;
            // A null binder leaves both fields unchanged; a binder that is not a BinderInfo fails
            // the cast with ClassCastException.
            if (binderData != null) {
                BinderInfo binderInfo = (BinderInfo) binderData;
                String packageName = binderInfo.packageName;
                // Empty strings are skipped, so this method and setAdSignals overwrite packageName
                // and appVersion only with non-empty values, and whichever runs last wins.
                if (!TextUtils.isEmpty(packageName)) {
                    this.packageName = packageName;
                }
                String appVersion = binderInfo.appVersion;
                if (!TextUtils.isEmpty(appVersion)) {
                    this.appVersion = appVersion;
                }
            }
        }
        return this;
    }

    @Override
    public final SignalBuilder setOrientationMode(int mode) {
        synchronized (this) {
            // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
            this.orientationMode = (byte) mode;
        }
        return this;
    }

    @Override
    public final SignalBuilder setHost(String host) {
        synchronized (this) {
            this.sessionId = host;
        }
        return this;
    }

    public final synchronized void recordDeviceState() {
        AppLogger2 logger = AppLogger2.instance;
        NetworkInfoProvider networkInfoProvider = logger.networkInfo;
        Context context = this.context;
        this.networkType = networkInfoProvider.getNetworkType(context);
        Resources resources = context.getResources();
        // 2 means no configuration was available, 3 any non-landscape configuration, and 4
        // landscape, since Configuration.ORIENTATION_LANDSCAPE is 2; for example, a portrait
        // configuration (orientation 1) yields 3.
        int orientation = 2;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                orientation = 3;
                if (configuration.orientation == 2) {
                    orientation = 4;
                }
            }
        }
        this.screenOrientation = orientation;
        // elapsedRealtime counts milliseconds since boot and ignores wall-clock changes, so this
        // value and lastShownTimeMillis share one time base.
        this.lastLoadTimeMillis = SystemClock.elapsedRealtime();
        this.ready = true;
    }

    public final synchronized void recordTimestamp() {
        long time = SystemClock.elapsedRealtime();
        this.lastShownTimeMillis = time;
    }

    @Override
    public final SignalBuilder setFormat(int format) {
        synchronized (this) {
            this.adFormat = format;
        }
        return this;
    }

    @Override
    public final SignalBuilder withDeviceState() {
        recordDeviceState();
        return this;
    }

    @Override
    public final synchronized boolean isReady() {
        return this.ready;
    }

    @Override
    public final SignalBuilder withTimestamp() {
        recordTimestamp();
        return this;
    }

    @Override
    public final SignalBuilder setTestMode(boolean testMode) {
        synchronized (this) {
            this.testMode = testMode;
        }
        return this;
    }

    @Override
    public final boolean hasHost() {
        // Reads sessionId, which only setHost writes; true once a non-empty host has been set.
        return !TextUtils.isEmpty(this.sessionId);
    }

    @Override
    public final AdSignal build() {
        synchronized (this) {
            // built is flipped inside the lock before the AdSignal is created, so repeated or
            // concurrent calls fall through to return null.
            if (!this.built) {
                this.built = true;
                // Missing state is captured at build time; the recording methods are synchronized
                // on the same instance, and re-entering a lock already held is allowed.
                if (!this.ready) {
                    recordDeviceState();
                }
                if (this.lastShownTimeMillis < 0) {
                    recordTimestamp();
                }
                return new AdSignal(this);
            }
        }
        return null;
    }
}
