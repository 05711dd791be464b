/*
 * Exercises NewsRepository's cache rules, the reading-history upload, the home feed's view model
 * and NewsUpdateHelper's start check. Each runs against a per-test NewsServerRule server that the
 * tests stop and restart. Data is loaded while the server is up, and the same calls are then
 * repeated with it down to see which stored copies are served. Storing and view-model work finish
 * asynchronously, so the tests poll with Thread.sleep and by idling Robolectric's main looper.
 */
package net.synevio.components.logic

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.models.AppResult
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.screens.ressorts.RessortPagerViewModel
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Ressorts, articles and reading history through NewsRepository's cache rules, with the news stand-in up and down. */
@RunWith(FazTestRunner::class)
class NewsRepositoryCacheTest {

    @get:Rule
    val server = NewsServerRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun storedCopiesAreServedWhileServerIsDown() = runBlocking {
        val news = koin.get<NewsRepository>()
        news.refreshRessorts("wirtschaft")
        // Polls up to 100 times at 50 ms, about 5 s, until w4 is stored before the stored copies
        // are read.
        repeat(100) { if (news.getArticleSuspend("w4") == null) Thread.sleep(50) }
        // The ressort refresh stores w1 only as a teaser, without body content.
        assertTrue(news.getArticleSuspend("w1")!!.contentElements.isNullOrEmpty())
        // A stored teaser is not enough to open: the full article is fetched.
        val full = news.loadArticle("w1", forceUpdate = false, waitUntilSaved = true)!!
        assertFalse(full.contentElements.isNullOrEmpty())

        server.stop()
        // With the server down, the ressort and the full w1 come from storage. w2, stored only as
        // a teaser, gives null, and forceUpdate = true gives null because it needs the server.
        assertEquals(listOf("w1", "w2", "w3", "w4"), news.loadRessort("wirtschaft", "wirtschaft")!!.articleIds)
        assertEquals(full, news.loadArticle("w1", forceUpdate = false))
        assertNull(news.loadArticle("w2", forceUpdate = false))
        assertNull(news.loadArticle("w1", forceUpdate = true))
    }

    @Test
    fun readingHistoryIsSentWithTheFeedAndAtSessionEnd() = runBlocking {
        assertEquals(null, koin.get<LoginUseCase>()("leser@example.org", "lesen123").first())
        val news = koin.get<NewsRepository>()
        val history = koin.get<ReadingHistoryRepository>()
        history.addArticleToHistory("p1")
        // After updateReadingHistory the pending map is empty and loadReadingHistory lists p1.
        history.updateReadingHistory()
        assertEquals(emptySet<String>(), history.getArticleHistory().first().keys)
        assertEquals(listOf("p1"), (history.loadReadingHistory() as AppResult.Success).data.map { it.id })

        // The feed request carries the history; it is cleared only once the server answered.
        history.addArticleToHistory("p2")
        server.stop()
        // With the server down, refreshRessorts throws IOException and p2 stays pending for the
        // next request.
        assertTrue(runCatching { news.refreshRessorts() }.exceptionOrNull() is IOException)
        assertEquals(setOf("p2"), history.getArticleHistory().first().keys)
        server.start()
        // The successful refresh returns ressorts and clears the pending p2.
        assertFalse(news.refreshRessorts().isNullOrEmpty())
        assertEquals(emptySet<String>(), history.getArticleHistory().first().keys)
    }

    /** As the home feed opens: with the server down, its view model shows the stored ressorts and an error. */
    @Test
    fun feedShowsStoredRessortsWhileServerIsDown() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // WorkManager.initialize throws if it is called twice in one process, so it runs only when
        // nothing has initialised WorkManager yet.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        fun openFeed(): RessortPagerScreenState.Data {
            val viewModel = koin.get<RessortPagerViewModel>()
            // Gives the state flow a subscriber while its value is polled below.
            viewModel.viewModelScope.launch { viewModel.screenState.collect {} }
            var data: RessortPagerScreenState.Data? = null
            // Up to 100 rounds of 100 ms looper time plus 50 ms of real time until a Data state
            // that has finished refreshing appears. data!! fails the test if none does.
            for (i in 1..100) {
                data = (viewModel.screenState.value as? RessortPagerScreenState.Data)?.takeIf { !it.refreshing }
                if (data != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            return data!!
        }
        assertEquals(null, openFeed().message)
        // Waits until the repository has selectable ressorts, so stored ressorts exist before the
        // server stops.
        repeat(100) { if (koin.get<NewsRepository>().allSelectableRessorts.isEmpty()) Thread.sleep(50) }
        server.stop()
        val offline = openFeed()
        assertEquals(app.getString(R.string.error_general), offline.message)
        // Offline, the feed still lists the three stored ressorts but carries the general error
        // message.
        assertEquals(listOf("politik", "wirtschaft", "feuilleton"), offline.ressorts.map { it.id })
    }

    /** At each start, a feed last loaded three hours ago or more is marked to be loaded from the server again. */
    @Test
    fun feedOlderThanThreeHoursIsRefreshedAtStart() = runBlocking {
        val news = koin.get<NewsRepository>()
        val updates = koin.get<NewsUpdateHelper>()
        // A feed 2 hours old must leave the flag false and one 3 hours old must set it, which pins
        // the threshold at three hours.
        for ((ageInHours, required) in listOf(2L to false, 3L to true)) {
            // Reset before each case so that a true from one case cannot carry over into the next.
            news.isNewsUpdateRequired = false
            koin.get<NewsDataStore>().setNewsUpdateTimestamp(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(ageInHours))
            updates.onStart()
            // Ten rounds of looper idling plus 50 ms, about half a second, let the start check
            // finish before onStop.
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            updates.onStop()
            assertEquals(required, news.isNewsUpdateRequired)
        }
    }
}
