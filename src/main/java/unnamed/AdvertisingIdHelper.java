/*
 * Fetches the device advertising ID and limit-ad-tracking flag from Google Play services, and
 * falls back to a value cached in shared preferences. fetchAdvertisingInfo does the blocking work:
 * it checks that the Play Store package is present, binds the identifier service, reads both
 * values through a proxy around the binder, and always unbinds. getAdvertisingId prefers the
 * in-memory advertisingId field and uses the cached preference only when that field is null or
 * empty. updateAdvertisingIdAsync hands the refresh to a new thread, which keeps the blocking
 * fetch off the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo$AdvertisingIdCallback;

public final class AdvertisingIdHelper {
    public static final int DEFAULT_FLAGS = 0;

    public String advertisingId;
    public boolean limitAdTracking;

    public static AdInfoResult fetchAdvertisingInfo(Context context) throws PackageManager.NameNotFoundException, RemoteException, InterruptedException {
        // Rejected on the main thread because the binder retrieval below waits on the service
        // connection; if StateErrors.raise returns, the caller gets null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StateErrors.raise("Cannot be called from the main thread");
            return null;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the Play Store package is absent;
            // that exception is logged and rethrown to the caller.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            TblLogger.logError(e, "rv9", "Failed to get AdvertisingIdInfo");
            throw e;
        }
        QueueServiceConnection connection = new QueueServiceConnection((byte) 1);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is started if needed; a false result
        // falls through to the bindService failure path below.
        if (context.bindService(intent, connection, 1)) {
            try {
                IBinder binder = null;
                // A connection hands out its binder only once.
                if (!connection.used) {
                    connection.used = true;
                    binder = (IBinder) connection.binders.take();
                } else {
                    // On reuse the binder stays null and the proxy is built with a null remote.
                    Logger3.warnReuse();
                }
                AdvertisingIdServiceProxy service = new AdvertisingIdServiceProxy();
                service.remote = binder;
                String id = service.getId();
                boolean tracking = service.isLimitAdTrackingEnabled();
                AdInfoResult info = new AdInfoResult();
                info.id = id;
                info.limitAdTrackingEnabled = tracking;
                return info;
            } catch (Exception e) {
                TblLogger.logError(e, "rv9", "Failed ot get AdvertisingIdInfo");
                throw e;
            } finally {
                // Runs on success and on failure, so the binding never outlives this call.
                context.unbindService(connection);
            }
        }
        TblLogger.logFailure("rv9", "bindService fail");
        ConnectionErrors.raise("Google Play connection failed");
        return null;
    }

    public static String getCachedAdvertisingId(Context context) {
        if (context == null) {
            TblLogger.logError(new Exception(), "rv9", "getCachedAdvertisingId, context is null ");
            return "";
        }

        // The default of null means a missing preference yields null, unlike the empty string
        // returned for a null context.
        String id = SharedPrefsUtil.getString(context, "com.cyratra.android.ADVERTISING_ID_SHARED_PREFERENCES_KEY", null);
        TblLogger.logDebug("w0a", "getCachedAdvertisingId :: id = " + id);
        return id;
    }

    public final String getAdvertisingId() {
        if (TextUtils.isEmpty(advertisingId)) {
            Context applicationContext = Taboola.getTBLImpl().getApplicationContext();
            TblLogger.logDebug("rv9", "getAdvertisingId: " + getCachedAdvertisingId(applicationContext));
            // The preference is read twice here, once for the log line and once for the return
            // value.
            return getCachedAdvertisingId(applicationContext);
        } else {
            TblLogger.logDebug("rv9", "getAdvertisingId: " + advertisingId);
            return advertisingId;
        }
    }

    public final void updateAdvertisingIdAsync(final Context context, final TBLAdvertisingIdInfo$AdvertisingIdCallback callback) {
        TblLogger.logDebug("rv9", "updateAdvertisingIdAsync :: called");
        // Byte 18 selects the task's behaviour inside DispatchTask2, which receives this helper,
        // the context and the callback.
        new Thread(new DispatchTask2(this, context, callback, (byte) 18)).start();
    }
}
