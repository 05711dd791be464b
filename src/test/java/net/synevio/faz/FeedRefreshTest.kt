package net.synevio.faz

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import net.synevio.components.util.settleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Pull to refresh on the home feed, at a phone's size. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FeedRefreshTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun swipeDownOnTheFeedLoadsItFromTheServerAgain() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val teaser = "Bundestag beschließt neues Klimagesetz"
        val shown = { compose.onAllNodesWithText(teaser).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(settleUntil(100, shown))
        val loads = { server.server.requests.count { it == "POST /api/v3/news" } }
        val before = loads()
        assertFalse(settleUntil(20) { loads() > before })

        // A user's pull: down on the feed, drawn down over half the screen a frame at a time, held, let
        // go; the rule's clock runs the pull and the release (a fling) that starts the refresh.
        val feed = compose.onNodeWithText(teaser).onParent()
        feed.performTouchInput { down(center) }
        repeat(20) { feed.performTouchInput { moveBy(Offset(0f, 60f)) }; settleUntil(1) { false } }
        compose.waitForIdle()
        feed.performTouchInput { up() }
        compose.waitForIdle()
        assertTrue(settleUntil(100) { loads() > before })
        assertTrue(settleUntil(100, shown))
        main.pause().stop().destroy()
    }
}
