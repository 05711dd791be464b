package net.synevio.faz

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CallbackHolder
import unnamed.ConsentInitializer
import unnamed.ConsentProvider
import unnamed.DisposableResource
import unnamed.FlowReads
import unnamed.ListenerBinder
import unnamed.Logger
import unnamed.ServiceCallback
import unnamed.ServiceErrorHandler
import unnamed.ServiceHandler
import unnamed.StateObserver
import unnamed.StateOwner

/**
 * Bound service that takes Wearable data-layer events on its own handler thread and pushes the
 * current consent state to connected watches.
 */
class FazWearableListenerService : Service(), DisposableResource, StateObserver {

    override fun onCreate() {
        super.onCreate()
        val name = FazWearableListenerService::class.java.name
        componentName = ComponentName(this, name)
        if (Log.isLoggable("WearableLS", 3)) {
            Log.d("WearableLS", "onCreate: $componentName")
        }
        // The thread is started at most once and kept in a field, so a second onCreate reuses it
        // instead of leaking a new one.
        var thread = handlerThread
        if (thread == null) {
            thread = HandlerThread("WearableListenerService")
            thread.start()
            handlerThread = thread
        }
        val looper = thread.looper
        serviceHandler = ServiceHandler(this, looper)
        // The bind intent names this component explicitly, so it can only resolve to this service.
        bindIntent = Intent("com.google.android.gms.wearable.BIND_LISTENER").also {
            it.component = componentName
        }
        binder = ListenerBinder(this)
    }

    var binder: ListenerBinder? = null

    var handlerThread: HandlerThread? = null

    var serviceHandler: ServiceHandler? = null

    var bindIntent: Intent? = null

    var destroyed = false

    var componentName: ComponentName? = null

    override fun onCreated(owner: StateOwner) {}

    override fun onStarted(owner: StateOwner) {}

    override fun onStopped(owner: StateOwner) {}

    override fun onDestroyed(owner: StateOwner) {}

    /**
     * Returns the binder used to deliver Wearable events; any other bind action is refused.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.google.android.gms.wearable.CAPABILITY_CHANGED" -> return binder
                    "com.google.android.gms.wearable.REQUEST_RECEIVED" -> return binder
                    "com.google.android.gms.wearable.MESSAGE_RECEIVED" -> return binder
                    "com.google.android.gms.wearable.NODE_MIGRATED" -> return binder
                    "com.google.android.gms.wearable.DATA_CHANGED" -> return binder
                    "com.google.android.gms.wearable.CHANNEL_EVENT" -> return binder
                    "com.google.android.gms.wearable.BIND_LISTENER" -> return binder
                }
                if (Log.isLoggable("WearableLS", 3)) {
                    Log.d("WearableLS", "onBind: Provided bind intent ($intent) is not allowed")
                }
            }
        }
        // Null is returned for a missing intent, a missing action, or any action not listed above.
        return null
    }

    override fun onDestroy() {
        if (Log.isLoggable("WearableLS", 3)) {
            Log.d("WearableLS", "onDestroy: $componentName")
        }
        // The destroyed flag and the handler shutdown happen together under the lock. Code that
        // checks destroyed under the same lock never sees a live flag with a shut-down handler.
        synchronized(this.lock) {
            this@FazWearableListenerService.destroyed = true
            val h = this@FazWearableListenerService.serviceHandler
            if (h != null) {
                h.shutdown()
            } else {
                // serviceHandler is only assigned in onCreate, so a null here means
                // super.onCreate() never ran.
                throw IllegalStateException(
                    "onDestroy: mServiceHandler not set, did you override onCreate() but forget to call super.onCreate()? component=" + componentName
                )
            }
        }
        super.onDestroy()
    }

    val lock = Any()


    /**
     * Reads each consent value once and writes them as a single data item at "/consent". Failures
     * and cancellation reach the caller.
     */
    suspend fun syncConsentToWear() {
        val consentRepo = (consentStore.value as ConsentProvider).repository

        val consentIdentifier = FlowReads.firstValue(
            consentRepo.consentString
        ) as String?
        val adobeTracking = FlowReads.firstValue(
            consentRepo.adobeTrackingEnabled
        ) as Boolean

        val localyticsTracking = FlowReads.firstValue(
            consentRepo.localyticsTrackingEnabled
        ) as Boolean

        val dataMapRequest = PutDataMapRequest.create("/consent")
        val dataMap = dataMapRequest.dataMap
        // A null consent string is stored as "" because the map entry is always written.
        dataMap.putString("consentString", consentIdentifier ?: "")
        dataMap.putBoolean("adobeTrackingEnabled", adobeTracking)
        dataMap.putBoolean("localyticsTrackingEnabled", localyticsTracking)
        // The timestamp makes every write differ, so watches are notified even when the consent
        // values are unchanged.
        dataMap.putLong("updatedAt", System.currentTimeMillis())
        val putDataRequest = dataMapRequest.asPutDataRequest()
        // Urgent items skip the data layer's usual batching delay.
        putDataRequest.setUrgent()
        val task = Wearable.getDataClient(this).putDataItem(putDataRequest)
        // Suspend until the data item has been handed over to the Wearable data layer.
        suspendCancellableCoroutine<DataItem> { continuation ->
            task.addOnSuccessListener { continuation.resume(it) }
            task.addOnFailureListener { continuation.resumeWithException(it) }
            // Cancelling the task cancels the coroutine, so the success log below never runs.
            task.addOnCanceledListener { continuation.cancel() }
        }
        Logger.setThreadTag("FazWearableListenerService")
        Logger.logInfo("syncConsentToWear: Successfully synced consent to Wear device")
    }

    val consentCallback = CallbackHolder(ServiceCallback(this, 21))

    /**
     * Built on first access from any thread; later reads get the same instance.
     */
    val consentStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConsentInitializer(this, 26))

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs inline
     * when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val errorHandler = ServiceErrorHandler(this)

    companion object {
        const val RESERVED = 0
    }
}
