package net.synevio.components.util

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
        assertEquals("p2", onMainScreen(view("https://route.to/article/p2"), ::openedArticleId))
        assertEquals("200000001", onMainScreen(view("https://www.synevio.net/aktuell/wirtschaft/inflation-sinkt-200000001.html"), ::openedArticleId))
    }

    @Test
    fun ressortLinkShowsTheRessortFeed() {
        val texts = onMainScreen(view("https://route.to/ressort/wirtschaft")) { activity ->
            texts(activity.window.decorView).takeIf { "Inflation sinkt auf zwei Prozent" in it }
        }
        assertNotNull(texts)
    }

    @Test
    fun articleDeepLinkGivesTheLastPathSegment() {
        assertEquals("123", "https://route.to/article/123".extractArticleIdFromArticleDeeplink())
    }

    @Test
    fun otherHostsAndPathsGiveNoArticleId() {
        assertNull("https://example.org/article/123".extractArticleIdFromArticleDeeplink())
        assertNull("https://route.to/ressort/123".extractArticleIdFromArticleDeeplink())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
