/*
 * Four screen tests of the reader's own area, all built on ScreenJobTest's helpers. Bookmarks and
 * reading history are written through their repositories, as the article screen would write them,
 * and then looked for on the launched screens. The logged-out history test and the topics test
 * drive view models directly and read their state values. The topics test follows a filter,
 * refreshes and expects that filter's article; it then unfollows, refreshes again and expects an
 * empty feed.
 */
package net.synevio.components.screens.myfaz

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.myfaz.bookmarks.BookmarksActivity
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryActivity
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel
import net.synevio.components.screens.snacksfilter.Action
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** A logged-in reader's bookmarks, as the bookmarks screen lists and counts them. */
class BookmarksScreenTest : ScreenJobTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * True only when every given text matches at least one node, which makes it a condition that
     * waitUntil can poll repeatedly.
     */
    private fun shows(vararg texts: String) = texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    /** Bookmarks the article [id] as the article screen does. */
    private fun bookmark(id: String) = runBlocking {
        // The !! fails the test at once if no article comes back for the id.
        val article = koin.get<NewsRepository>().loadArticle(id, forceUpdate = true, waitUntilSaved = true)!!
        // addBookmark returns a flow: first skips Loading results, and the first result after them
        // must be Success(Unit).
        assertEquals(AppResult.Success(Unit), koin.get<BookmarksRepository>().addBookmark(article).first { it !is AppResult.Loading })
    }

    @Test
    fun bookmarksMadeInTheArticleScreenAreListedAndCounted() {
        login()
        // use closes the scenario, and with it the activity, once the block ends, even when a wait
        // times out.
        ActivityScenario.launch(BookmarksActivity::class.java).use {
            // Both the empty-list message and the zero count must show before any bookmark is
            // added; 20_000 is the timeout in milliseconds.
            compose.waitUntil(20_000) { shows("Sie haben noch keine Artikel gemerkt.", "0 Artikel") }
            // One made while the list is open is listed and counted.
            bookmark("f1")
            // These are the title and the count expected once the bookmark made just above
            // appears.
            compose.waitUntil(20_000) { shows("Buchpreis geht an Debütroman", "1 Artikel") }
        }
    }
}

/** A logged-in reader's reading history, as its screen lists it. */
class ReadingHistoryScreenTest : ScreenJobTest() {

    @Test
    fun readingHistoryListsTheArticlesRead() {
        login()
        runBlocking {
            // As the article screen records a read article.
            koin.get<ReadingHistoryRepository>().addArticleToHistory("w1")
            // The history is updated after the add and inside the same blocking call, so both have
            // finished before the screen is opened.
            koin.get<ReadingHistoryRepository>().updateReadingHistory()
        }
        // texts(it) serves as the failure message, so the shown texts are reported if the prompt
        // is still present.
        assertShows(ReadingHistoryActivity::class.java, "Inflation sinkt auf zwei Prozent") {
            // The logged-out prompt hides with its panel.
            assertFalse(texts(it).toString(), "Melden Sie sich an, um Ihren Verlauf zu sehen." in texts(it))
        }
    }
}

/** A logged-out reader's reading history: a refresh ends its spinner. */
class ReadingHistoryLoggedOutTest : ScreenJobTest() {

    @Test
    fun refreshWhileLoggedOutStopsTheSpinner() {
        val history = koin.get<ReadingHistoryContentViewModel>()
        history.onRefresh()
        // Without a login, refreshing must turn false after onRefresh; the assertion repeats the
        // check once the wait is over.
        settle { !history.refreshing.value }
        assertFalse(history.refreshing.value)
    }
}

/** Topics followed in the snacks filters fill the my-topics tab. */
class MyTopicsTest : ScreenJobTest() {

    @Test
    fun followedTopicFillsMyTopicsUntilItIsUnfollowed() {
        login()
        val filters = koin.get<SnacksFiltersViewModel>()
        val myTopics = koin.get<MyTopicsViewModel>()
        val titles = { myTopics.feedItems.value.filterIsInstance<MyTopicsFeedItem.Teaser>().map { it.teaser.title } }
        // The filter list must be loaded before filter 6 is clicked.
        settle { filters.screenState.value.unselectedFilters.isNotEmpty() }

        filters.onAction(Action.OnFilterClick(6, select = true))
        settle { filters.screenState.value.selectedFilters.any { it.filterId == 6 } }
        // The refresh runs only after the selection appears in the filter state, so the feed is
        // rebuilt with the filter followed.
        myTopics.onRefresh()
        settle { titles().isNotEmpty() }
        assertEquals(listOf("Buchpreis geht an Debütroman"), titles())

        filters.onAction(Action.OnFilterClick(6, select = false))
        settle { filters.screenState.value.selectedFilters.isEmpty() }
        // The same order applies when unfollowing: the selection is cleared first and the refresh
        // comes after, and then no teaser titles may remain.
        myTopics.onRefresh()
        settle { titles().isEmpty() }
        assertEquals(emptyList<String>(), titles())
    }
}
