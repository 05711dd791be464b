package net.synevio.components.screens.articledetail

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.util.allViews
import net.synevio.components.util.tapText
import net.synevio.components.util.textNode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** An article's YouTube element plays inline in the detail when its play badge is clicked. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VideoArticleTest : ArticleDetailTestBase() {

    private fun player(root: View) = allViews(root).any { it is YouTubePlayerView }

    @Test
    fun youtubeElementPlaysInlineOnPlayClick() {
        val root = open("v1").window.decorView
        assertFalse(player(root))
        // The header's publishing date, from the stand-in's epoch milliseconds.
        assertTrue(texts(root).toString(), texts(root).any { it.endsWith(" 2025") })
        // Without a Pur subscription external content shows: the player comes without the consent box.
        for (step in 0 until 8) if ("Video" !in texts(root)) scrollDown(root)
        // The play badge's label is laid out whole, not cut off by the badge's height.
        val label = mutableListOf<TextLayoutResult>().also { textNode(root, "Video").config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertFalse(label.didOverflowHeight)
        tapText(root, "Video")
        idleUntil { player(root) }
        assertTrue(player(root))
        assertFalse(texts(root).toString(), "Externer Inhalt von YouTube" in texts(root))
    }
}
