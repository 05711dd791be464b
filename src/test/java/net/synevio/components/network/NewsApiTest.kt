/*
 * Loads the politik ressort and two articles through the NewsRepository from the app's Koin. It
 * also checks that an unknown article id gives null both when fetched from the server and when
 * read from storage.
 */
package net.synevio.components.network

import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.logic.NewsRepository
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The news API as the app joins it: NewsRepository from the app's Koin (ApiDataSource, the
 * mappers, LocalDataBase), against the server's stand-in set by -Dfaz.baseUrl.
 */
@RunWith(FazTestRunner::class)
class NewsApiTest {

    @get:Rule
    val server = NewsServerRule()

    private val repository get() = GlobalContext.get().get<NewsRepository>()

    @Test
    fun loadsRessortAndArticleAndUnknownArticleIsNull() = runBlocking {
        val ressort = repository.loadRessort("politik")!!
        assertEquals("Politik", ressort.name)
        // Teasers can sit inside ChildContainer items, so each item is flattened together with its
        // children before filtering. Only one level of nesting is opened.
        val teaserIds = ressort.feedItems.flatMap { item ->
            listOf(item) + ((item as? FeedItem.ChildContainer)?.children.orEmpty())
        }.filterIsInstance<FeedItem.Teaser>().map { it.id }
        assertTrue(teaserIds.toString(), teaserIds.containsAll(listOf("p1", "p2")))

        val article = repository.loadArticle("p2", forceUpdate = true, waitUntilSaved = true)!!
        assertEquals("p2", article.id)
        assertTrue(!article.contentElements.isNullOrEmpty())

        // An unknown id gives null rather than throwing, and nothing is stored for it afterwards.
        assertNull(repository.loadArticle("no-such-article", forceUpdate = true, waitUntilSaved = true))
        assertNull(repository.getArticleSuspend("no-such-article"))
    }
}
