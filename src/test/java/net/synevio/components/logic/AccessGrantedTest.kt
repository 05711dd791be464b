/*
 * Checks AccessGrantedUseCase against the required permissions of a free and a paid article, first
 * with nobody logged in and then after a subscriber logs in through LoginUseCase.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** Free articles are open to everyone; a paid article opens after a subscriber's login. */
@RunWith(FazTestRunner::class)
class AccessGrantedTest {

    @get:Rule
    val server = NewsServerRule()

    @Test
    fun paidArticleOpensAfterSubscriberLogin() = runBlocking {
        val koin = GlobalContext.get()
        val news = koin.get<NewsRepository>()
        val accessGranted = koin.get<AccessGrantedUseCase>()
        // forceUpdate = true fetches both articles from the server, so their permissions are the
        // server's.
        val free = news.loadArticle("p2", forceUpdate = true)!!
        val paid = news.loadArticle("p3", forceUpdate = true)!!

        // first() takes the flow's current answer; with nobody logged in, only the free article's
        // permission is granted.
        assertTrue(accessGranted(free.requiredPermission).first())
        assertFalse(accessGranted(paid.requiredPermission).first())

        // A null result means the login succeeded, and the same paid permission is then granted.
        assertEquals(null, koin.get<LoginUseCase>()("abo@example.org", "plus456").first())
        assertTrue(accessGranted(paid.requiredPermission).first())
    }
}
