/*
 * Relays bound-service connection events to one of several targets, chosen by the kind byte, and
 * casts target to the type that kind expects. On connect, each kind either turns the binder into
 * its own client object or hands it to a task. On disconnect, the matching kind clears or resets
 * that state. Kinds 2 and 4 and the default kind only log on the callback thread and pass the rest
 * to the target's executor or handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.LinkedList;
import java.util.Objects;

public final class ServiceConnectionDispatcher implements ServiceConnection {

    /**
     * Any value other than 0 to 4 selects the default branch in both callbacks.
     */
    public final byte kind;
    public final Object target;

    public ServiceConnectionDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0: {
                MultiInstanceClient client = (MultiInstanceClient) this.target;
                int version = InvalidationServiceStub.interfaceVersion;
                // A binder from the same process yields its local implementation, which is used
                // directly; otherwise calls go through a proxy holding the binder.
                IInterface localInterface = iBinder.queryLocalInterface(InvalidationService.DESCRIPTOR);
                InvalidationService service;
                if (localInterface != null && localInterface instanceof InvalidationService) {
                    service = (InvalidationService) localInterface;
                } else {
                    InvalidationServiceProxy proxy = new InvalidationServiceProxy();
                    service = proxy;
                    proxy.remote = iBinder;
                }
                client.service = service;
                try {
                    // A failed registration is logged and leaves clientId unchanged, while service
                    // stays set.
                    client.clientId = service.registerCallback(client.callback, client.name);
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            case 1: {
                MessengerConnection connection = (MessengerConnection) this.target;
                connection.messenger = new Messenger(iBinder);
                Logger4.debug("e3e", "onServiceConnected");
                // Messages queued before the connection are sent in order. poll removes each
                // message before sending, so one that throws RemoteException is logged and dropped
                // and the loop continues.
                LinkedList pending = (LinkedList) connection.pendingMessages;
                while (pending.size() > 0) {
                    try {
                        ((Messenger) connection.messenger).send((Message) pending.poll());
                    } catch (RemoteException e) {
                        Log.e("e3e", "sendPendingMessages", e);
                    }
                }
                // connected becomes true only after the queue is drained.
                connection.connected = true;
                return;
            }
            case 2:
                // Level 4 is Log.INFO, so the message is built only when that level is enabled for
                // the tag. The binder itself is handled by a task run through the target.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "onServiceConnected: " + componentName);
                }
                ((CrashReporter) this.target).execute(new ServiceCallbackTask((byte) 19, this, iBinder, false));
                return;
            case 3: {
                BillingLog.info("BillingClientTesting", "Billing Override Service connected.");
                BillingConnection billingConnection = (BillingConnection) this.target;
                int version = OverrideServiceStub.interfaceVersion;
                BillingOverrideService overrideService = null;
                // A null binder leaves overrideService null, but overrideState still becomes 2.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    if (queryLocalInterface instanceof BillingOverrideService) {
                        overrideService = (BillingOverrideService) queryLocalInterface;
                    } else {
                        overrideService = new BinderProxy(iBinder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", (byte) 4);
                    }
                }
                billingConnection.overrideService = overrideService;
                // overrideState is 2 after connect and 0 after disconnect.
                billingConnection.overrideState = 2;
                int eventsVersion = LogEvents.version;
                LogEvent event = LogEvents.create(26, BroadcastAction.BROADCAST_ACTION_UNSPECIFIED);
                Objects.requireNonNull(event, "ApiSuccess should not be null");
                BillingLogger logger = billingConnection.logger;
                // Any Throwable from logging is caught, so it cannot escape the connection
                // callback.
                try {
                    logger.log(event, (LogContext) logger.logContext);
                } catch (Throwable e) {
                    BillingLog.error(e, "BillingLogger", "Unable to log.");
                }
                return;
            }
            case 4: {
                Object[] args = {componentName};
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                ((ServiceLogger) manager.logger).info("LmdServiceConnectionManager.onServiceConnected(%s)", args);
                // The binder is handled in a task posted through the manager.
                manager.post(new BinderCallbackTask(this, iBinder, (byte) 22));
                return;
            }
            default: {
                BoundServiceConnection connection = (BoundServiceConnection) this.target;
                connection.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handled on the connection's handler thread.
                connection.getHandler().post(new ConnectedRunnable(this, iBinder));
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            // Only service is cleared; clientId keeps its value.
            case 0:
                ((MultiInstanceClient) this.target).service = null;
                return;
            case 1: {
                Logger4.debug("e3e", "onServiceDisconnected");
                MessengerConnection connection = (MessengerConnection) this.target;
                connection.messenger = null;
                // Resets both the messenger and the flag set on connect.
                connection.connected = false;
                return;
            }
            case 2:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "onServiceDisconnected: " + componentName);
                }
                ((CrashReporter) this.target).execute(new ServiceEventTask(this, (byte) 4));
                return;
            case 3: {
                BillingLog.warn("BillingClientTesting", "Billing Override Service disconnected.");
                BillingConnection billingConnection = (BillingConnection) this.target;
                billingConnection.overrideService = null;
                billingConnection.overrideState = 0;
                return;
            }
            case 4: {
                Object[] args = {componentName};
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                ((ServiceLogger) manager.logger).info("LmdServiceConnectionManager.onServiceDisconnected(%s)", args);
                manager.post(new ManagerEventTask(this, (byte) 9));
                return;
            }
            default: {
                BoundServiceConnection connection = (BoundServiceConnection) this.target;
                connection.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                connection.getHandler().post(new ServiceRunnable(this, (byte) 1));
                return;
            }
        }
    }
}
