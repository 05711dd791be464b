/*
 * Renders SummaryOrIntroOverlay alone under a Compose test rule and flips its header between the
 * summary bullets and the introduction. A snapshot state flag holds the summaries setting, and the
 * hide and show callbacks set it, so each click recomposes the overlay with the other content.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class SummaryOrIntroOverlayTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theHeaderSwitchesBetweenTheSummaryBulletsAndTheIntroduction() {
        // mutableStateOf lets a change to enabled trigger recomposition; a plain var would leave
        // the overlay unchanged after the clicks.
        var enabled by mutableStateOf(true)
        // A plain var is enough here, since only the test reads it.
        var summaryInView = false
        compose.setContent {
            FazTheme {
                SummaryOrIntroOverlay(
                    summary = "- Erster Punkt\n- Zweiter Punkt\n",
                    summariesEnabled = enabled,
                    introduction = "Der Vorspann",
                    onSummaryInView = { summaryInView = true },
                    onReportErrorClick = {},
                    onHideSummaryClick = { enabled = false },
                    onShowSummaryClick = { enabled = true },
                )
            }
        }
        // The bullet is found without its leading "- ", so that marker is not part of the shown
        // text.
        compose.onNodeWithText("Erster Punkt").assertIsDisplayed()
        assertTrue(summaryInView)
        compose.onNodeWithText("Der Vorspann").assertDoesNotExist()

        // Hiding sets enabled to false, so the introduction replaces the bullets.
        compose.onNodeWithText("Zusammenfassung ausblenden").performClick()
        compose.onNodeWithText("Der Vorspann").assertIsDisplayed()
        compose.onNodeWithText("Erster Punkt").assertDoesNotExist()

        compose.onNodeWithText("Zusammenfassung anzeigen").performClick()
        compose.onNodeWithText("Zweiter Punkt").assertIsDisplayed()
    }
}
