package net.synevio.components.network

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.logic.NewsRepository
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.mapper.toDomainModel
import net.synevio.faz.BuildConfig
import net.synevio.faz.FazTestRunner
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.net.URI

/**
 * The news API as the app joins it: NewsRepository from the app's Koin (ApiDataSource, the
 * mappers, LocalDataBase), against the server's stand-in set by -Dfaz.baseUrl.
 */
@RunWith(FazTestRunner::class)
class NewsApiTest {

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

    private val repository get() = GlobalContext.get().get<NewsRepository>()

    @Test
    fun loadsRessortAndArticleAndUnknownArticleIsNull() = runBlocking {
        val ressort = repository.loadRessort("politik")!!
        assertEquals("Politik", ressort.name)
        val teaserIds = ressort.feedItems.flatMap { item ->
            listOf(item) + ((item as? FeedItem.ChildContainer)?.children.orEmpty())
        }.filterIsInstance<FeedItem.Teaser>().map { it.id }
        assertTrue(teaserIds.toString(), teaserIds.containsAll(listOf("p1", "p2")))

        val article = repository.loadArticle("p2", forceUpdate = true, waitUntilSaved = true)!!
        assertEquals("p2", article.id)
        assertTrue(!article.contentElements.isNullOrEmpty())

        assertNull(repository.loadArticle("no-such-article", forceUpdate = true, waitUntilSaved = true))
        assertNull(repository.getArticleSuspend("no-such-article"))
    }

    /** Articles that the repository saves are in Room (read past LocalDataBase's cache, through its DAO). */
    @Test
    fun savedArticlesAreReadBackFromRoom() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val saved = repository.loadArticle("w1", forceUpdate = true, waitUntilSaved = true)!!
        val dao = GlobalContext.get().get<LocalDataBase>().initDatabase(app).articleDao()
        val stored = dao.getArticle("w1")!!.toDomainModel() as Article.Full
        assertEquals(saved.copy(header = stored.header, latestUserComments = null, relatedArticles = null),
            stored.copy(latestUserComments = null, relatedArticles = null))
    }
}
