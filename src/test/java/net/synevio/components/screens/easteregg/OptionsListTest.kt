/*
 * Composes OptionsList with an ads switch that starts enabled and an empty article search, and
 * records every UiEvent it emits. Flipping the switch must report the new value, false. The typed
 * id must be reported only once the confirm button is pressed, and the two events must come in
 * that order.
 */
package net.synevio.components.screens.easteregg

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import net.synevio.components.screens.easteregg.components.OptionsList
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class OptionsListTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun reportsTheAdsSwitchAndAConfirmedArticleIdAsEvents() {
        val events = mutableListOf<UiEvent>()
        compose.setContent {
            FazTheme {
                OptionsList(
                    listOf(EasterEggOption.AdsToggle(enabled = true), EasterEggOption.ArticleSearch("")),
                    onUiEvent = { events += it },
                )
            }
        }
        // isToggleable and hasSetTextAction must each match exactly one node, because onNode fails
        // when more than one matches.
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("4711")
        compose.onNodeWithContentDescription("Eingabe bestätigen").performClick()

        // The list must match exactly, so typing into the field must not emit an event of its own.
        assertEquals(
            listOf(UiEvent.OnToggleAdsVisibility(false), UiEvent.OnClickArticleSearch("4711")),
            events
        )
    }
}
