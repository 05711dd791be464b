/*
 * Holds two tests of the legal pages. PolicyContentTest renders the PolicyContent composable
 * inside FazTheme with an HTML body and a title, then checks that the title shows and that tapping
 * a link in the HTML passes its URL to onLinkClick. ImprintTest sends the imprint deep link to the
 * app, follows the activities it starts until a PolicyActivity appears, and checks the imprint
 * text served by the news server.
 */
package net.synevio.components.screens.policy

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.policy.components.PolicyContent
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.startForwarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NetApplication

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
        // The link is found by its visible anchor text; the callback must then receive the href,
        // not the label.
        compose.onNodeWithText("Impressum").performClick()
        assertEquals("https://www.synevio.net/impressum", clicked)
    }
}

/** The imprint, opened as the profile's row and its deep link open it, shows the news server's imprint (a JVM of its own). */
@LooperMode(LooperMode.Mode.PAUSED)
class ImprintTest : ScreenJobTest() {

    @Test
    fun imprintLinkShowsTheServersImprint() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        // The package is set so the view intent resolves only inside the app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://route.to/imprint")).setPackage(app.packageName)
        // startForwarding launches each activity the intent chain starts until the predicate
        // matches; last() is the policy screen.
        val policy = startForwarding(intent) { it is PolicyActivity }.last().get()
        settle { texts(policy).any { it.startsWith("Stand-in Verlag GmbH") } }
        assertTrue(texts(policy).toString(), texts(policy).any { it.startsWith("Stand-in Verlag GmbH") && "Musterstraße 1" in it })
        // Only texts that are exactly "Impressum" are counted, so the longer imprint body does not
        // add to the two.
        assertEquals(2, texts(policy).count { it == "Impressum" })
    }
}
