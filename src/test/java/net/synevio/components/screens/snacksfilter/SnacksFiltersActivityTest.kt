package net.synevio.components.screens.snacksfilter

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.net.URI
import java.time.Duration
import net.synevio.faz.BuildConfig
import net.synevio.faz.FazTestRunner
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SnacksFiltersActivityTest {

    companion object {
        private val server = NewsServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(URI(BuildConfig.BASE_URL).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(vararg titles: String) = titles.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    private fun settleUntil(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun checkedFilterGroupNarrowsTheFiltersToItsOwn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val filters = Robolectric.buildActivity(SnacksFiltersActivity::class.java, Intent(app, SnacksFiltersActivity::class.java)).setup()
        val all = arrayOf("Politik", "Wirtschaft", "Klima", "Europa", "Literatur")
        settleUntil { shown(*all).size >= 3 }
        assertEquals(listOf("Politik", "Wirtschaft", "Klima"), shown(*all).take(3))
        compose.onNodeWithText("Themen").performClick()
        settleUntil { "Politik" !in shown(*all) }
        assertEquals(listOf("Klima", "Europa", "Literatur"), shown(*all))
        filters.pause().stop().destroy()
    }
}
