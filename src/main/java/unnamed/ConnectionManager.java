/*
 * Keeps one process-wide ServiceConnectionRegistry and releases service bindings. getInstance
 * creates the registry lazily under a static lock. unbind rebuilds a ServiceConfig from its
 * arguments and removes the given connection from that config's status while holding the status
 * map's monitor. Once the last connection is gone, it posts a delayed message to the registry's
 * handler. bind is abstract, and unbind casts this to ServiceConnectionRegistry, so calling it on
 * any other subclass throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.concurrent.Executor;

public abstract class ConnectionManager {
    public static HandlerThread handlerThread;
    public static ServiceConnectionRegistry instance;
    public static final Object lock = new Object();

    public static ServiceConnectionRegistry getInstance(Context context) {
        // The whole check-and-create runs inside the lock, so concurrent first calls build one
        // instance; the application context and main looper kept are the first caller's.
        synchronized (lock) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();

                ServiceConnectionRegistry manager = new ServiceConnectionRegistry(applicationContext, context.getMainLooper());

                instance = manager;
            }

            ServiceConnectionRegistry result = instance;
            return result;
        }
    }

    public abstract ConnectionResult bind(ServiceConfig config, ConnectionCallback callback, String str, Executor executor);

    public final void unbind(String str, String str2, ServiceConnection serviceConnection, boolean z) {
        ServiceConfig config = new ServiceConfig(str, str2, z);
        ServiceConnectionRegistry registry = (ServiceConnectionRegistry) this;

        Checks.notNull(serviceConnection, "ServiceConnection must not be null");

        HashMap map = registry.connectionStatus;
        synchronized (map) {
            // A missing status, or a connection that is not in it, raises IllegalStateException
            // rather than being ignored.
            ConnectionStatus status = (ConnectionStatus) map.get(config);
            if (status == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            }
            if (!status.connections.containsKey(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config.toString());
            }
            status.connections.remove(serviceConnection);

            // Once no connection uses this config, schedule the delayed unbind.
            if (status.connections.isEmpty()) {
                Message obtainMessage = registry.handler.obtainMessage(0, config);
                registry.handler.sendMessageDelayed(obtainMessage, registry.unbindDelayMillis);
            }
        }
    }
}
