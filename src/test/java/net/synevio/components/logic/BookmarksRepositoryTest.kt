package net.synevio.components.logic

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.synevio.components.logic.models.AppResult
import net.synevio.faz.BuildConfig
import net.synevio.faz.FazTestRunner
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.net.URI

/** A logged-in reader's bookmark is added and removed through BookmarksRepository, locally and on the news stand-in. */
@RunWith(FazTestRunner::class)
class BookmarksRepositoryTest {

    companion object {
        private val server = NewsServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(URI(BuildConfig.BASE_URL).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun bookmarkIsAddedAndRemoved() = runBlocking {
        assertEquals(null, GlobalContext.get().get<LoginUseCase>()("leser@example.org", "lesen123").first())
        val bookmarks = GlobalContext.get().get<BookmarksRepository>()
        val article = GlobalContext.get().get<NewsRepository>().loadArticle("f1", forceUpdate = true, waitUntilSaved = true)!!

        withTimeout(10_000) {
            assertEquals(AppResult.Success(Unit), bookmarks.addBookmark(article).first { it !is AppResult.Loading })
            assertEquals(AppResult.Success(true), bookmarks.isBookmarked("f1").first { it is AppResult.Success })
            assertEquals(AppResult.Success(1), bookmarks.getBookmarksCount().first { it !is AppResult.Loading })
            assertEquals(listOf("f1"), bookmarks.getLocalBookmarks().first()!!.map { it.id })

            assertEquals(AppResult.Success(Unit), bookmarks.removeBookmark("f1").first { it !is AppResult.Loading })
            assertEquals(AppResult.Success(false), bookmarks.isBookmarked("f1").first { it is AppResult.Success })
            assertEquals(AppResult.Success(0), bookmarks.getBookmarksCount().first { it !is AppResult.Loading })
        }
    }
}
