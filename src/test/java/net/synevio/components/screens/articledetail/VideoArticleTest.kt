package net.synevio.components.screens.articledetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** An article's YouTube element plays inline in the detail when its play badge is clicked. */
class VideoArticleTest : ArticleDetailTestBase() {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun player(root: View) = views(root).any { it is YouTubePlayerView }

    /** Scrolls the article until [text] shows, then clicks the node that holds it. */
    private fun click(root: View, text: String) {
        for (step in 0 until 8) {
            if (text in texts(root)) break
            nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 300f) }
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun youtubeElementPlaysInlineOnPlayClick() {
        val root = open("v1").window.decorView
        assertFalse(player(root))
        // Without a Pur subscription external content shows: the player comes without the consent box.
        click(root, "Video")
        idleUntil { player(root) }
        assertTrue(player(root))
        assertFalse(texts(root).toString(), "Externer Inhalt von YouTube" in texts(root))
    }
}
