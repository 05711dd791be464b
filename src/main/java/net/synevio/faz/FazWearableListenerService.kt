/*
 * Syncs consent to watches. onStartCommand launches one coroutine per start on a supervisor scope
 * bound to the main thread. That coroutine reads the current value of three flows from the
 * injected repository, writes them with a timestamp to the urgent "/consent" data item, and waits
 * for the Play services Task to finish. The service then stops itself for that start id, whether
 * or not the sync succeeded. Any failure goes to errorHandler, which logs it and reports it.
 */
package net.synevio.faz

import android.content.Intent
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Pushes the current consent state to connected watches through the Wearable data layer (Play
 * services' WearableListenerService holds the binder and handler thread). The consent flow starts
 * it once a choice is stored; each start syncs once and then stops.
 */
class FazWearableListenerService : WearableListenerService(), KoinComponent {

    /**
     * stopSelf(startId) stops the service only if startId is the latest start, so an early sync
     * that finishes first does not end a later one that is still running. START_NOT_STICKY means
     * the system does not restart the service if it kills it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch(errorHandler) {
            try {
                syncConsentToWear()
            } finally {
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    suspend fun syncConsentToWear() {
        val consentRepo = consentStore.value

        // first() takes each flow's current value and does not keep watching for changes. A null
        // consent string is written as an empty string below.
        val consentIdentifier = consentRepo.consentString.first()
        val adobeTracking = consentRepo.isAdobeTrackingEnabled.first()

        val localyticsTracking = consentRepo.isLocalyticsTrackingEnabled.first()

        val dataMapRequest = PutDataMapRequest.create("/consent")
        val dataMap = dataMapRequest.dataMap
        dataMap.putString("consentString", consentIdentifier ?: "")
        dataMap.putBoolean("adobeTrackingEnabled", adobeTracking)
        dataMap.putBoolean("localyticsTrackingEnabled", localyticsTracking)
        // The timestamp makes every put differ from the last one, so the data layer treats it as a
        // change even when all three consent values are the same.
        dataMap.putLong("updatedAt", System.currentTimeMillis())
        val putDataRequest = dataMapRequest.asPutDataRequest()
        // Urgent items are sent to connected nodes right away instead of being batched with a
        // delay.
        putDataRequest.setUrgent()
        val task = Wearable.getDataClient(this).putDataItem(putDataRequest)
        // Suspend until the data item has been handed over to the Wearable data layer.
        suspendCancellableCoroutine<DataItem> { continuation ->
            task.addOnSuccessListener { continuation.resume(it) }
            // A failure rethrows from the suspension, so the success log is skipped, the finally
            // block still stops the service, and errorHandler receives the exception.
            task.addOnFailureListener { continuation.resumeWithException(it) }
            // A cancelled Task cancels this coroutine instead of leaving it suspended.
            task.addOnCanceledListener { continuation.cancel() }
        }
        LoggingHelper.i(this, "syncConsentToWear: Successfully synced consent to Wear device")
    }

    /**
     * The repository is resolved through Koin on first access in syncConsentToWear, not when the
     * service is created.
     */
    val consentStore: Lazy<TrackingRepository> = inject()

    /**
     * With a SupervisorJob, one failed child does not cancel the scope, so later starts can still
     * launch syncs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Only uncaught exceptions from coroutines launched with this handler reach it.
     */
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        LoggingHelper.e(this, "Error in FazWearableListenerService coroutine", throwable)
        LoggingHelper.trackException(throwable)
    }

    companion object {
        const val RESERVED = 0
    }
}
