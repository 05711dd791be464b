package net.synevio.components.screens.notification

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.ScreenJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The push channel settings as the program opens them (the extended menu), with the stand-in's channels. */
class PushChannelsTest : ScreenJobTest() {

    @Test
    fun pushChannelsAreSwitchedOnAndOff() {
        val subscribed = { runBlocking { koin.get<NotificationsRepository>().getSubscribedPushChannels().first() } }
        on(ExtendedNotificationsActivity::class.java) { activity ->
            clickSwitchAfter(activity, "Eilmeldungen")
            settle { "breakingnewsandroid" in subscribed() }
            assertEquals(setOf("breakingnewsandroid"), subscribed())

            clickSwitchAfter(activity, "Eilmeldungen")
            settle { subscribed().isEmpty() }
            assertEquals(emptySet<String>(), subscribed())
        }
    }
}
