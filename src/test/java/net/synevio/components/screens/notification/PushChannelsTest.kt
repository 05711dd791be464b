/*
 * Three tests of ExtendedNotificationsActivity and the newsletter deep link. After the UI actions,
 * each test checks the state held by NotificationsRepository, not only what the screen shows. Push
 * subscriptions are read back through getSubscribedPushChannels and newsletters through
 * getSubscribedNewsletters. The newsletter list must end empty after being switched on and off
 * across two openings of the screen. The deep link test hands a VIEW intent to onMainScreen and
 * expects the subscription list to become exactly the linked id.
 */
package net.synevio.components.screens.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.util.onMainScreen
import org.junit.Assert.assertEquals
import org.junit.Test

/** The push channel settings as the program opens them (the extended menu), with the stand-in's channels. */
class PushChannelsTest : ScreenJobTest() {

    @Test
    fun pushChannelsAreSwitchedOnAndOff() {
        // Each call blocks until the flow's first emission, so it reads the subscriptions as they
        // currently stand.
        val subscribed = { runBlocking { koin.get<NotificationsRepository>().getSubscribedPushChannels().first() } }
        on(ExtendedNotificationsActivity::class.java) { activity ->
            clickSwitchAfter(activity, "Eilmeldungen")
            // The condition watches the repository's set rather than the switch, and only then is
            // the exact set checked.
            settle { "breakingnewsandroid" in subscribed() }
            assertEquals(setOf("breakingnewsandroid"), subscribed())

            // A second click on the same switch turns the channel off, after which the set must be
            // empty.
            clickSwitchAfter(activity, "Eilmeldungen")
            settle { subscribed().isEmpty() }
            assertEquals(emptySet<String>(), subscribed())
        }
    }
}

/** A logged-in reader's newsletters (the channels with a newsletter id) in the same screen, kept per account by the server. */
class NewsletterSettingsTest : ScreenJobTest() {

    /**
     * Reads the switch's toggle state from its semantics config rather than from any text on the
     * screen.
     */
    private fun newsletterSwitch(activity: Activity) = switchAfter(activity, "Als Newsletter").config[SemanticsProperties.ToggleableState]

    @Test
    fun newsletterIsSwitchedOnAndOffAndHoldsOnReopening() {
        login()
        on(ExtendedNotificationsActivity::class.java) { activity ->
            clickSwitchAfter(activity, "Als Newsletter")
            settle { newsletterSwitch(activity) == ToggleableState.On }
        }
        // A second activity checks that the On state is still there when the screen is reopened,
        // not only within the first activity.
        on(ExtendedNotificationsActivity::class.java) { activity ->
            settle { "Als Newsletter" in texts(activity) && newsletterSwitch(activity) == ToggleableState.On }
            assertEquals(ToggleableState.On, newsletterSwitch(activity))
            clickSwitchAfter(activity, "Als Newsletter")
            settle { newsletterSwitch(activity) == ToggleableState.Off }
        }
        // After the final switch to Off, the account's newsletter list must come back empty.
        assertEquals(AppResult.Success(emptyList<String>()), runBlocking { koin.get<NotificationsRepository>().getSubscribedNewsletters() })
    }
}

/** The newsletter deep link subscribes the logged-in reader. */
class NewsletterDeepLinkTest : ScreenJobTest() {

    @Test
    fun newsletterLinkSubscribes() {
        login()
        val subscribed = AppResult.Success(listOf("nl-klima"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://route.to/newsletter/subscribe?id=nl-klima"))
        // takeIf yields null until the list equals the expected one, so the assertion only sees
        // that value once the subscription from the link has been stored.
        assertEquals(subscribed, onMainScreen(link) { runBlocking { koin.get<NotificationsRepository>().getSubscribedNewsletters() }.takeIf { it == subscribed } })
    }
}
