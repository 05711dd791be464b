/*
 * Stores an article, a copy of it under a new id, a bookmark and reading history through the
 * repositories. It then unloads and reloads the persistence and repository modules so Koin builds
 * new instances, and reads everything back. The new LocalDataBase must get initDatabase before any
 * repository uses it. Articles are compared after a step that turns null relation lists into empty
 * ones, because Room returns empty lists where the server sent none.
 */
package net.synevio.components.persistence

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.di.module.persistenceModule
import net.synevio.components.di.module.repositoryModule
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginUseCase
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Articles, a bookmark and reading history stored through the app's repositories come back from
 * Room and the DataStores after a new start (a fresh database object and repositories from Koin).
 */
@RunWith(FazTestRunner::class)
class PersistenceTest {

    @get:Rule
    val server = NewsServerRule()

    @Test
    fun articlesBookmarkAndHistoryAreReadBackAfterRestart() = runBlocking {
        val koin = GlobalContext.get()
        assertEquals(null, koin.get<LoginUseCase>()("leser@example.org", "lesen123").first())
        val news = koin.get<NewsRepository>()
        val article = news.loadArticle("f1", forceUpdate = true, waitUntilSaved = true)!!
        // A second article with the same body and a header of its own.
        val image = article.contentElements!!.filterIsInstance<ContentElement.ImageElement>().first()
        // f9 shares f1's body but gets a header built from f1's first image with another caption,
        // so the header must be stored and read back as its own value.
        val withHeader = article.copy(id = "f9", header = image.copy(image = image.image.copy(caption = "Titelbild")))
        news.saveArticle(withHeader)
        assertEquals(AppResult.Success(Unit), koin.get<BookmarksRepository>().addBookmark(article).first { it !is AppResult.Loading })
        koin.get<ReadingHistoryRepository>().run {
            addArticleToHistory("f1")
            markArticleAsRead("f1", "Feuilleton")
        }

        val modules = listOf(persistenceModule, repositoryModule)
        // Unloading and reloading drops the modules' single instances, so the next get builds
        // fresh ones.
        unloadKoinModules(modules)
        loadKoinModules(modules)
        // The fresh LocalDataBase has to be initialised with a context before the repositories
        // read from it.
        koin.get<LocalDataBase>().initDatabase(ApplicationProvider.getApplicationContext())

        // Room gives empty lists for the relations that the server leaves out.
        fun Article.Full?.read() = this?.copy(latestUserComments = latestUserComments.orEmpty(), relatedArticles = relatedArticles.orEmpty())
        val restarted = koin.get<NewsRepository>()
        assertEquals(article.read(), restarted.getArticleSuspend("f1").read())
        assertEquals(withHeader.read(), restarted.getArticleSuspend("f9").read())
        // Only f1 was bookmarked, so f9 must not appear among the local bookmarks.
        assertEquals(listOf(article.read()), koin.get<BookmarksRepository>().getLocalBookmarks().first()!!.map { it.read() })
        koin.get<ReadingHistoryRepository>().run {
            assertEquals(setOf("f1"), getArticleHistory().first().keys)
            // markArticleAsRead on f1 leaves it as the last read id after the restart.
            assertEquals("f1", getLastArticleReadId().first())
        }
    }
}
