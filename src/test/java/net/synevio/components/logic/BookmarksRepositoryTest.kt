/*
 * Drives BookmarksRepository after a LoginUseCase login and compares three views of the bookmarks:
 * the local list, the BookmarksDataStore queue and the server's ids from ApiDataSource. The
 * offline tests stop the NewsServerRule server between changes, then restart it and run
 * SyncBookmarksUseCase. That sync must replay the queued additions and removals so the server and
 * local lists agree afterwards. Articles are loaded with waitUntilSaved before they are
 * bookmarked.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.usecase.SyncBookmarksUseCase
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** A logged-in reader's bookmark is added and removed through BookmarksRepository, locally and on the news stand-in. */
@RunWith(FazTestRunner::class)
class BookmarksRepositoryTest {

    /**
     * A per-test rule, because JUnit builds a new test instance and so a new rule for each test
     * method.
     */
    @get:Rule
    val server = NewsServerRule()

    @Test
    fun bookmarkIsAddedAndRemoved() = runBlocking {
        assertEquals(null, GlobalContext.get().get<LoginUseCase>()("leser@example.org", "lesen123").first())
        val bookmarks = GlobalContext.get().get<BookmarksRepository>()
        val article = GlobalContext.get().get<NewsRepository>().loadArticle("f1", forceUpdate = true, waitUntilSaved = true)!!

        withTimeout(10_000) {
            // Each repository call returns a flow that may emit Loading first, so first { it !is
            // AppResult.Loading } waits for the final result. withTimeout bounds the whole block
            // at ten seconds.
            assertEquals(AppResult.Success(Unit), bookmarks.addBookmark(article).first { it !is AppResult.Loading })
            // isBookmarked waits specifically for a Success, skipping any other emission before
            // it.
            assertEquals(AppResult.Success(true), bookmarks.isBookmarked("f1").first { it is AppResult.Success })
            assertEquals(AppResult.Success(1), bookmarks.getBookmarksCount().first { it !is AppResult.Loading })
            assertEquals(listOf("f1"), bookmarks.getLocalBookmarks().first()!!.map { it.id })

            assertEquals(AppResult.Success(Unit), bookmarks.removeBookmark("f1").first { it !is AppResult.Loading })
            assertEquals(AppResult.Success(false), bookmarks.isBookmarked("f1").first { it is AppResult.Success })
            assertEquals(AppResult.Success(0), bookmarks.getBookmarksCount().first { it !is AppResult.Loading })
        }
    }

    /** Added and removed while the server is down, the bookmarks are queued and reach it with the next sync. */
    @Test
    fun offlineChangesAreSyncedLater() = runBlocking {
        val koin = GlobalContext.get()
        assertEquals(null, koin.get<LoginUseCase>()("abo@example.org", "plus456").first())
        val bookmarks = koin.get<BookmarksRepository>()
        val news = koin.get<NewsRepository>()
        val (f1, f2) = listOf("f1", "f2").map { news.loadArticle(it, forceUpdate = true, waitUntilSaved = true)!! }
        assertEquals(AppResult.Success(Unit), bookmarks.addBookmark(f1).first { it !is AppResult.Loading })

        // With the server stopped, the next changes cannot reach it and must be queued.
        server.stop()
        assertEquals(AppResult.Success(Unit), bookmarks.addBookmark(f2).first { it !is AppResult.Loading })
        assertEquals(AppResult.Success(Unit), bookmarks.removeBookmark("f1").first { it !is AppResult.Loading })
        // Both changes are queued as ids: f2 for its addition and f1 for its removal. Set equality
        // ignores their order.
        assertEquals(AppResult.Success(setOf("f2", "f1")), koin.get<BookmarksDataStore>().bookmarksQueue.first())
        server.start()

        // After the sync the server holds only f2, because f1 was removed, and the local list
        // matches it. The queue is empty.
        koin.get<SyncBookmarksUseCase>()()
        assertEquals(AppResult.Success(listOf("f2")), koin.get<ApiDataSource>().getBookmarkIds().first { it !is AppResult.Loading })
        assertEquals(listOf("f2"), bookmarks.getLocalBookmarks().first()!!.map { it.id })
        assertEquals(AppResult.Success(emptySet<String>()), koin.get<BookmarksDataStore>().bookmarksQueue.first())
    }

    /** The last bookmark, removed while the server is down, stays removed after the next sync. */
    @Test
    fun lastBookmarkRemovedOfflineStaysRemoved() = runBlocking {
        val koin = GlobalContext.get()
        assertEquals(null, koin.get<LoginUseCase>()("leser@example.org", "lesen123").first())
        val bookmarks = koin.get<BookmarksRepository>()
        val f1 = koin.get<NewsRepository>().loadArticle("f1", forceUpdate = true, waitUntilSaved = true)!!
        assertEquals(AppResult.Success(Unit), bookmarks.addBookmark(f1).first { it !is AppResult.Loading })

        // Removing the only bookmark offline leaves an empty local list, which the sync must not
        // refill with f1 from the server's older list.
        server.stop()
        assertEquals(AppResult.Success(Unit), bookmarks.removeBookmark("f1").first { it !is AppResult.Loading })
        server.start()

        koin.get<SyncBookmarksUseCase>()()
        assertEquals(AppResult.Success(emptyList<String>()), koin.get<ApiDataSource>().getBookmarkIds().first { it !is AppResult.Loading })
        assertEquals(emptyList<String>(), bookmarks.getLocalBookmarks().first()!!.map { it.id })
    }
}
