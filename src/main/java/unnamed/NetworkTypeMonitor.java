/*
 * Tracks the device's current network type as an int code and tells registered listeners when it
 * changes. getInstance keeps one process-wide monitor, and its constructor queues detection work
 * on a background executor. updateNetworkType reads ConnectivityManager, maps the active network's
 * type and subtype to a code, and passes that code to notifyListeners. notifyListeners stores the
 * code under lock and schedules each listener on that listener's own executor. The code returned
 * by getNetworkType stays 0 until the first notifyListeners call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkTypeMonitor {
    /**
     * Set once by getInstance; later calls reuse it, whatever Context they pass.
     */
    public static NetworkTypeMonitor instance;

    public final Executor executor = TaskLog.getBackgroundExecutor();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public int networkType = 0;
    /**
     * False until the first notification, so the first code is always delivered, even 0.
     */
    public boolean notified;

    public NetworkTypeMonitor(Context context) {
        // Detection starts asynchronously, so the constructor returns before any code is stored.
        executor.execute(new ContextRunnable(this, context, (byte) 12));
    }

    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        NetworkTypeMonitor instance = NetworkTypeMonitor.instance;
        if (instance == null) {
            instance = new NetworkTypeMonitor(context);
            NetworkTypeMonitor.instance = instance;
        }
        return instance;
    }

    public final int getNetworkType() {
        synchronized (lock) {
            return networkType;
        }
    }

    public final void notifyListeners(int networkType) {
        CopyOnWriteArrayList listeners = this.listeners;
        // The for-each walks a snapshot of the copy-on-write list, so removing entries whose
        // listenerRef holds nothing does not disturb the loop.
        for (Object object : listeners) {
            if (((NetworkListener) object).listenerRef.get() == null) {
                listeners.remove(object);
            }
        }
        Iterator iterator;
        synchronized (lock) {
            if (notified) {
                // Once a code has been sent, a repeat of it is dropped; e.g. 2 after 2 returns
                // here.
                if (this.networkType == networkType) {
                    return;
                }
            }
            this.notified = true;
            this.networkType = networkType;
            iterator = this.listeners.iterator();
        }
        // Listeners are notified on their own executors, outside the lock
        while (iterator.hasNext()) {
            NetworkListener listener = (NetworkListener) iterator.next();
            listener.executor.execute(new ListenerRunnable(listener, (byte) 13));
        }
    }

    public final void updateNetworkType(Context context) {
        // Stays 0 when there is no connectivity service or reading the active network throws
        // SecurityException.
        int v = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        detect:
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo;
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused_ex) {
                break detect;
            }
            // An absent or disconnected active network gives 1.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // getType values 0, 4 and 5 are classed by subtype; types 1, 6 and 9 map directly,
                // and any other type gives 8.
                switch (activeNetworkInfo.getType()) {
                    case 0:
                    case 4:
                    case 5: {
                        // Example: subtype 13 gives 5, which on newer systems leads to the
                        // telephony check below.
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2: {
                                v = 3;
                                break;
                            }
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17: {
                                v = 4;
                                break;
                            }
                            case 13: {
                                v = 5;
                                break;
                            }
                            case 18: {
                                v = 2;
                                break;
                            }
                            case 20: {
                                // Subtype 20 gives 9 only from API 29; below that, v stays 0.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    v = 9;
                                }
                                break;
                            }
                            default: {
                                // Unlisted subtypes, such as 0, 16 and 19, give 6.
                                v = 6;
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        v = 2;
                        break;
                    }
                    case 6: {
                        v = 5;
                        break;
                    }
                    case 9: {
                        v = 7;
                        break;
                    }
                    default: {
                        v = 8;
                        break;
                    }
                }
            } else {
                v = 1;
            }
        }
        // On API 31 and later, a code of 5, from subtype 13 or type 6, goes through
        // TelephonyManager before anything is sent.
        if (Build.VERSION.SDK_INT >= 31 && v == 5) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager == null) {
                    // A missing telephony service throws here and so lands in the catch, which
                    // sends 5.
                    throw null;
                }
                TelephonyDisplayCallback callback = new TelephonyDisplayCallback(this, (byte) 1);
                // On success, the callback is registered on this executor and removed again, and
                // the method returns without calling notifyListeners itself.
                telephonyManager.registerTelephonyCallback(executor, callback);
                telephonyManager.unregisterTelephonyCallback(callback);
                return;
            } catch (RuntimeException unused_ex) {
                this.notifyListeners(5);
                return;
            }
        }
        this.notifyListeners(v);
    }
}
