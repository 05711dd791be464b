package net.synevio.faz

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calbedex.android_sdk.network.StandInStoriesServer
import com.calbedex.android_sdk.ui.slider.StoryViewerActivity
import com.calbedex.android_sdk.ui.view.StoriesView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.components.util.composeNodes
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StoriesWidgetTest : SdkScreenTest() {

    @Test
    fun feedShowsTheStoryGroupAndAStoryOpensInThePlayer() {
        val main = open(MainActivity::class.java)
        assertTrue(texts(main).toString(), idleUntil { "Bundestag beschließt neues Klimagesetz" in texts(main) })
        // The stories follow the first teaser: scroll the feed to them.
        val feed = composeNodes(main.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null
        }
        // Index 1 is the item after the first teaser, which brings the stories widget into the
        // view tree.
        feed.config[SemanticsActions.ScrollToIndex].action!!(1)
        assertTrue(texts(main).toString(), idleUntil { textView(main, "Die Woche in 60 Sekunden") != null })
        // The feed asks the portal for the phone widget of the ressort's stories item.
        assertEquals(101L, StandInStoriesServer.requestedWidgetIds.last())
        // single fails unless the activity holds exactly one StoriesView.
        views<StoriesView>(main).single()
        textView(main, "Die Woche in 60 Sekunden")!!.performClick()

        // Under Robolectric the click only records the intent, so the viewer is built from that
        // intent by open.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(StoryViewerActivity::class.java.name, started.component!!.className)
        val player = open(StoryViewerActivity::class.java, started)
        assertTrue(texts(player).toString(), idleUntil { textView(player, "Montag: Haushalt") != null })
        assertTrue(texts(player).toString(), "Die Woche in 60 Sekunden" in texts(player))
        (textView(player, "Montag: Haushalt")!!.parent as View).performClick()
        assertTrue(idleUntil { textView(player, "Mittwoch: Klimagesetz") != null })
        assertFalse(player.isFinishing)
    }
}
