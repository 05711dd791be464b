/*
 * Sends queued events by following the process lifecycle. On resume it flushes at once; on pause
 * it cancels the pending in-process retry and hands the flush to WorkManager, which waits for a
 * network connection. A flush loads events in a transaction, sends them, stores any that failed
 * and deletes the loaded batch. While the app stays resumed, it then schedules another attempt 3
 * seconds later, which forms a loop. The mutex stops flushes from overlapping, and dispatcher
 * holds the retry job so cancelRetry can stop it.
 */
package unnamed

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import de.bravirel.agmasdk.android.AgmaSdk
import de.bravirel.agmasdk.android.FlushWorker
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class EventFlushManager(
    private val context: Context,
    private val scope: CoroutineLauncher,
    private val dataStore: IpSourceProvider,
    private val api: TaggedAdapter,
    private val eventStore: ComponentHolder2,
) : LifecycleObserver2 {
    private val lifecycleOwner: Event3 = AppProcessLifecycle.instance
    private val helper = FlushHelper(scope)
    private val retryHandler = RetryHandler(context)
    private var workManager: WorkManager? = null
    private val dispatcher = ValueHolder(null, 26)
    private val mutex = Mutex()

    init {
        scope.launch { lifecycleOwner.lifecycle.addObserver(this@EventFlushManager) }
    }

    override fun onDestroy(owner: Event3) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: Event3) {
        scope.launch {
            cancelRetry()
            scheduleFlush()
        }
    }

    override fun onResume(owner: Event3) {
        scope.launch { flushEvents() }
    }

    suspend fun scheduleFlush() {
        // WorkManager is fetched on the first schedule and reused after that.
        workManager = workManager ?: WorkManager.getInstance(context)

        val config = dataStore.config().get() as AgmaSdk.Config
        // The config travels to FlushWorker as a JSON string under "config", since WorkManager
        // input data holds only simple values.
        val configJson = JsonProvider.instance.adapter(AgmaSdk.Config::class.java).toJson(config)
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val flushRequest = OneTimeWorkRequestBuilder<FlushWorker>()
            .setInputData(
                workDataOf(
                    "config" to configJson,
                ),
            )
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS,
            )
            .addTag("de.bravirel.agmasdk.android.flush")
            .build()

        // REPLACE means a new pause swaps out any pending request, so at most one flush of this
        // unique name is queued.
        workManager?.enqueueUniqueWork(
            "de.bravirel.agmasdk.android.flush.v1",
            ExistingWorkPolicy.REPLACE,
            flushRequest,
        )
    }

    suspend fun cancelRetry() {
        (dispatcher.get() as Job?)?.cancel()
        dispatcher.set(null)
    }

    suspend fun flushEvents() {
        // If a flush already holds the lock, this call returns at once instead of waiting, and it
        // schedules no retry of its own.
        if (!mutex.tryLock()) {
            return
        }

        try {
            val events = retryHandler.database.transaction { retryHandler.loadEvents() }

            val failedEvents = api.send(events)

            if (failedEvents.isNotEmpty()) {
                // Failures are stored before the batch is deleted, so they are kept even though
                // the delete below removes every loaded event.
                eventStore.store(failedEvents)
            }

            retryHandler.database.transaction { retryHandler.deleteEvents(events) }

            if (events.isNotEmpty()) {
                SdkLogger.debug(SdkLog.logger, "Event queue flushed! Sent ${events.size} events.")
            }

            // This is launched separately, so the callback runs outside the flush and does not
            // delay the unlock.
            scope.launch { helper.onFlushed(failedEvents, events) }
        } catch (e: Exception) {
            SdkLog.logger.warn("Event queue flush failed, will try again in 3 seconds", e)
        } finally {
            try {
                // Retries go on only while the process is at least RESUMED; after a pause, the
                // WorkManager request scheduled in onPause takes over.
                if (lifecycleOwner.lifecycle.currentState >= LifecycleState.RESUMED) {
                    scheduleRetry()
                }
            } catch (ignored: Throwable) {
                // Scheduling the next attempt is best effort.
            }
            // NonCancellable lets a cancelled coroutine still release the mutex; otherwise every
            // later tryLock would fail.
            withContext(NonCancellable) { mutex.unlock() }
        }
    }

    suspend fun scheduleRetry() {
        val job = scope.launch {
            delay(3000)
            flushEvents()
        }
        // The stored job replaces the previous one without cancelling it.
        dispatcher.set(job)
    }
}
