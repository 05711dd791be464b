/*
 * Composes ChannelItem as a newsletter channel whose newsletter id is blank and whose newsletter
 * URL is set, then records the user events it sends. Toggling the only switch must report a push
 * subscription change for "sprinter". Tapping "Als Newsletter" must report opening that URL,
 * because the id is blank.
 */
package net.synevio.components.screens.notification

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.synevio.components.screens.notification.components.ChannelItem
import net.synevio.components.screens.notification.components.ChannelType
import net.synevio.components.screens.notification.components.PreviewData
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class ChannelItemTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun thePushSwitchTogglesTheChannelAndABlankNewsletterIdFallsBackToItsUrl() {
        val events = mutableListOf<UserEvent>()
        // The newsletter id is a single space, blank but not empty, so the fallback under test has
        // to treat whitespace as no id.
        val channel = PreviewData.channelPodcast.copy(newsletterId = " ", newsletterUrl = "https://nl.example/sprinter")
        compose.setContent {
            FazTheme {
                ChannelItem(
                    channel = channel,
                    channelType = ChannelType.NEWSLETTER,
                    pushActive = false,
                    newsletterLoading = false,
                    newsletterActive = false,
                    onUserEvent = { events += it },
                )
            }
        }
        // A newsletter channel has no row switch, only the push switch below it.
        compose.onNode(isToggleable()).performClick()
        // Clicked after the switch so the events arrive in the asserted order.
        compose.onNodeWithText("Als Newsletter").performClick()

        assertEquals(
            listOf(
                UserEvent.TogglePushChannelSubscription("sprinter"),
                UserEvent.OpenNewsletterUrl("https://nl.example/sprinter"),
            ),
            events
        )
    }
}
