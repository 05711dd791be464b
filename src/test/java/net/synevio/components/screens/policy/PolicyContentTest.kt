package net.synevio.components.screens.policy

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.policy.components.PolicyContent
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class PolicyContentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsHeaderAndHtmlAndHandsATappedLinkOn() {
        var clicked: String? = null
        compose.setContent {
            FazTheme {
                PolicyContent(
                    LegalContent.Html("<a href=\"https://www.synevio.net/impressum\">Impressum</a>", "Datenschutz"),
                    onLinkClick = { clicked = it },
                )
            }
        }
        compose.onNodeWithText("Datenschutz").assertIsDisplayed()
        compose.onNodeWithText("Impressum").performClick()
        assertEquals("https://www.synevio.net/impressum", clicked)
    }
}
