package net.synevio.components.network

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.news.ApiContentType
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.faz.BuildConfig
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner
import retrofit2.Retrofit
import java.net.URI
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The news API as the app calls it (IApiService, Gson, base URL from BuildConfig.BASE_URL plus
 * "/api/v3/" as ApiDataSource builds it), against the server's stand-in set by -Dfaz.baseUrl.
 */
@RunWith(FazTestRunner::class)
class NewsApiTest {

    private val service: IApiService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .baseUrl(BuildConfig.BASE_URL + "/api/v3/")
        .build()
        .create(IApiService::class.java)

    companion object {
        private val server = NewsServer()

        /** The stand-in listens where the build's faz.baseUrl setting points BuildConfig.BASE_URL. */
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
    fun loadsRessortAndArticle() = runBlocking {
        val news = service.getRessort(ressortId = "politik").body()!!
        val ressort = news.ressorts!!.single()
        assertEquals("Politik", ressort.name)
        val bundle = ressort.feedItems!!.first { it.type == ApiFeedItemType.ARTICLE_BUNDLE }
        val teaserIds = bundle.childItems!!.map { it.id }
        assertTrue(news.articles!!.map { it.id }.containsAll(teaserIds))

        val article = service.getArticle(articleId = teaserIds.first()!!).body()!!
        assertEquals(teaserIds.first(), article.id)
        assertEquals(ApiContentType.TEXT, article.contentElements!!.first().type)
        assertTrue(article.teaser!!.image!!.url!!.startsWith(BuildConfig.BASE_URL))
    }

    @Test
    fun unknownArticleIsAnErrorWithMessage() = runBlocking {
        val response = service.getArticle(articleId = "no-such-article")
        assertEquals(404, response.code())
        assertNull(response.body())
        val state = Gson().fromJson(response.errorBody()!!.string(), StateResponse::class.java)
        assertTrue(state.message!!.contains("no-such-article"))
    }
}
