/*
 * Polls the server for news update counts while the app is in the foreground, by re-posting one
 * Runnable on a main-looper Handler. Each run reads the last successful request timestamp for the
 * current ressort, fetches updates, then stores the badge count and sends it to the emitter and to
 * every registered callback. It then adopts any server interval and reschedules. onStart starts
 * the loop; onStop only clears the flag, so an already posted run still fires once and then stops
 * rescheduling.
 */
package net.synevio.components.util

import android.os.Handler
import android.os.Looper
import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.main.INewsUpdateEvents

class NewsUpdateHelper(
    private val newsRepository: NewsRepository,
    private val apiDataSource: ApiDataSource
) {

    private var isInForeground = false
    var currentRessortId: String? = null

    private val eventEmitter: MVPEventEmitter<INewsUpdateEvents> = object : MVPEventEmitter<INewsUpdateEvents>() {}
    /**
     * A set, so adding the same callback twice notifies it only once per run.
     */
    private val newsUpdateCallbacks: MutableSet<INewsUpdateEvents> = mutableSetOf()

    /**
     * SupervisorJob keeps a failed run from cancelling the scope, so later launches still work.
     */
    private val job: CompletableJob = SupervisorJob()
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Main
    private val newsUpdaterScope = CoroutineScope(coroutineContextMain)
    private val newsUpdateHandler = Handler(Looper.getMainLooper())
    private val newsUpdateRunnable = Runnable {
        // Copied into a local so the null check smart-casts; the public var may change meanwhile.
        val currentRessortId = currentRessortId
        if (currentRessortId == null) {
            LoggingHelper.w(this, "Cannot check if news are available because current ressort id is not set yet")
            scheduleNewsUpdate()
            return@Runnable
        }

        // Reset to 60 s, so a response without a positive interval falls back to it; only the
        // first run after construction uses the 1 s start value.
        updateInterval = DEFAULT_UPDATE_INTERVAL
        // Reschedules on any exception, so one failed request does not end polling.
        val handler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "Error while newsUpdateRunnable coroutine", exception)
            LoggingHelper.trackException(exception)
            scheduleNewsUpdate()
        }

        newsUpdaterScope.launch(handler) {
            val lastSuccessfulRequest = newsRepository.getLastSucceededNewsRequestTimestamp(currentRessortId).first()
            // 0 means news were never loaded for this ressort.
            if (lastSuccessfulRequest == 0L) {
                scheduleNewsUpdate() // News were not loaded yet
                return@launch
            }
            val result = apiDataSource.loadNewsUpdates(currentRessortId)
            if (result == null) {
                scheduleNewsUpdate() // Invalid data
                return@launch
            }
            LoggingHelper.v(this, "newsUpdateRunnable: badge update starting")
            newsRepository.setUpdatesNewsCount(result.updatesAvailableCount)
            eventEmitter.events.onUpdateBadgeCount(result.updatesAvailableCount)
            newsUpdateCallbacks.forEach { it.onUpdateBadgeCount(result.updatesAvailableCount) }
            // For example, 120 seconds becomes 120000 ms for the next post.
            if (result.updateIntervalInSeconds > 0) {
                updateInterval = TimeUnit.SECONDS.toMillis(result.updateIntervalInSeconds)
            }
            if (result.forceUpdate) newsRepository.isNewsUpdateRequired = true
            scheduleNewsUpdate()
        }
    }

    private var updateInterval = START_UPDATE_INTERVAL

    fun onStart() {
        isInForeground = true
        scheduleNewsUpdate()
        setForceUpdateIfNeeded()
    }

    fun onStop() {
        isInForeground = false
    }

    private fun scheduleNewsUpdate() {
        if (!isInForeground) return
        // Removing first keeps at most one pending run, even when onStart is called repeatedly.
        newsUpdateHandler.removeCallbacks(newsUpdateRunnable)
        newsUpdateHandler.postDelayed(newsUpdateRunnable, updateInterval)
    }

    private fun setForceUpdateIfNeeded() {
        newsUpdaterScope.launch {
            // toHours truncates: 2 h 59 min gives 2, below the threshold of 3; 4 h sets the flag.
            val lastUpdateThatWasLongerAgoInHours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() -
                newsRepository.lastNewsUpdateTimestamp.first())
            LoggingHelper.d(this, "Last news update was before $lastUpdateThatWasLongerAgoInHours hours")
            if (lastUpdateThatWasLongerAgoInHours >= FORCE_UPDATE_TIME_IN_HOURS) {
                newsRepository.isNewsUpdateRequired = true
            }
        }
    }

    fun addNewsUpdateCallback(callback: INewsUpdateEvents) {
        newsUpdateCallbacks.add(callback)
    }

    fun removeNewsUpdateCallback(callback: INewsUpdateEvents) {
        newsUpdateCallbacks.remove(callback)
    }

    companion object {
        private const val START_UPDATE_INTERVAL = 1000L
        private const val DEFAULT_UPDATE_INTERVAL = 60000L
        private const val FORCE_UPDATE_TIME_IN_HOURS = 3
    }
}
