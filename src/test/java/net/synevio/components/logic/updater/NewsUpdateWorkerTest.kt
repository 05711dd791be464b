/*
 * Runs NewsUpdateWorker through a real WorkManager on Robolectric and records the counts reported
 * to an INewsUpdateEvents listener. It then starts NewsUpdateHelper with the same listener and
 * checks its badge count. The single test and the class-level server keep the worker's load and
 * the helper's follow-up query on the same server state.
 */
package net.synevio.components.logic.updater

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import net.synevio.components.logic.NewsRepository
import net.synevio.components.screens.main.INewsUpdateEvents
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.settleUntil
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The background news update as WorkManager runs it, against the news stand-in. */
@RunWith(FazTestRunner::class)
class NewsUpdateWorkerTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @Test
    fun workerLoadsTheFeedAndReportsNewArticles() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        // Robolectric's ApplicationInfo has no process name, without which WorkManager runs no work here.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        val updated = mutableListOf<Int>()
        val badge = mutableListOf<Int>()
        val events = object : INewsUpdateEvents {
            override fun onNewsUpdated(count: Int) { updated += count }
            override fun onUpdateBadgeCount(count: Int) { badge += count }
        }
        // Registered before enqueueing so that the worker's update report reaches the listener.
        GlobalContext.get().get<NewsRepository>().addNewsUpdateEvents(events)
        val request = OneTimeWorkRequest.from(NewsUpdateWorker::class.java)
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        val state = { workManager.getWorkInfoById(request.id).get()?.state }
        // WorkInfo.State.isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the loop ends
        // on any outcome and the next line tells them apart.
        settleUntil { state()?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        // The worker reports exactly one update, with a count of 14.
        assertEquals(listOf(14), updated)

        // In the foreground NewsUpdateHelper asks the server for articles newer than that load: none yet.
        badge.clear()
        GlobalContext.get().get<NewsUpdateHelper>().run {
            addNewsUpdateCallback(events)
            currentRessortId = ""
            onStart()
        }
        settleUntil { badge.isNotEmpty() }
        // Exactly one badge report, and its count is 0.
        assertEquals(listOf(0), badge)
    }
}
