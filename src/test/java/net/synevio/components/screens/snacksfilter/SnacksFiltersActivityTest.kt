/*
 * Starts SnacksFiltersActivity with Robolectric against the NewsServerRule server, with the main
 * looper paused. It reads the activity's Compose content through an empty compose rule. The test
 * checks the filters first shown, narrows them by clicking the "Themen" group, then taps a filter
 * while logged out and closes the follow prompt that appears.
 */
package net.synevio.components.screens.snacksfilter

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.util.settleUntil
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SnacksFiltersActivityTest {

    companion object {
        /**
         * As a class rule, one server serves every test in the class.
         */
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Keeps the given titles that have at least one node, in argument order rather than screen
     * order.
     */
    private fun shown(vararg titles: String) = titles.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun checkedFilterGroupNarrowsTheFiltersToItsOwnAndAFilterTappedLoggedOutAsksToFollow() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val filters = Robolectric.buildActivity(SnacksFiltersActivity::class.java, Intent(app, SnacksFiltersActivity::class.java)).setup()
        val all = arrayOf("Politik", "Wirtschaft", "Klima", "Europa", "Literatur")
        // Waits up to 100 settle rounds until at least three of the five titles show.
        settleUntil(100) { shown(*all).size >= 3 }
        // Because shown keeps argument order, take(3) checks which of the listed titles appear,
        // not where they sit on screen.
        assertEquals(listOf("Politik", "Wirtschaft", "Klima"), shown(*all).take(3))
        compose.onNodeWithText("Themen").performClick()
        // The disappearance of "Politik" marks that the narrowed list has replaced the full one.
        settleUntil(100) { "Politik" !in shown(*all) }
        // The whole list is compared, so "Politik" and "Wirtschaft" must both be gone.
        assertEquals(listOf("Klima", "Europa", "Literatur"), shown(*all))
        // Logged out, a tapped filter shows the follow wall, which its close button closes.
        compose.onNodeWithText("Literatur").performClick()
        settleUntil(100) { shown("Themen folgen").isNotEmpty() }
        compose.onNodeWithContentDescription("Schließen").performClick()
        settleUntil(100) { shown("Themen folgen").isEmpty() }
        assertEquals(emptyList<String>(), shown("Themen folgen"))
        // The activity is torn down before the next test.
        filters.pause().stop().destroy()
    }
}
