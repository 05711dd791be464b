/*
 * Opens MainActivity with ACTION_VIEW intents through onMainScreen against the NewsServerRule
 * server. It checks which article a route link or web link starts, that a ressort link shows that
 * ressort's feed, and which hosts and paths extractArticleIdFromArticleDeeplink accepts.
 */
package net.synevio.components.util

import android.content.Intent
import android.net.Uri
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FazTestRunner::class)
class DeepLinkHelperTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun articleLinksOpenTheArticleScreen() {
        // openedArticleId reads the "arg.article.id" extra of the next started activity, but only
        // when that activity is LoadingActivity. The web link yields the number that ends its
        // .html path.
        assertEquals("p2", onMainScreen(view("https://route.to/article/p2"), ::openedArticleId))
        assertEquals("200000001", onMainScreen(view("https://www.synevio.net/aktuell/wirtschaft/inflation-sinkt-200000001.html"), ::openedArticleId))
    }

    @Test
    fun ressortLinkShowsTheRessortFeed() {
        val texts = onMainScreen(view("https://route.to/ressort/wirtschaft")) { activity ->
            screenTexts(activity.window.decorView).takeIf { "Inflation sinkt auf zwei Prozent" in it }
        }
        assertNotNull(texts)
    }

    @Test
    fun articleDeepLinkGivesTheLastPathSegment() {
        assertEquals("123", "https://route.to/article/123".extractArticleIdFromArticleDeeplink())
    }

    @Test
    fun otherHostsAndPathsGiveNoArticleId() {
        // Both the host and the path segment have to match for an id to be returned.
        assertNull("https://example.org/article/123".extractArticleIdFromArticleDeeplink())
        assertNull("https://route.to/ressort/123".extractArticleIdFromArticleDeeplink())
    }
}
