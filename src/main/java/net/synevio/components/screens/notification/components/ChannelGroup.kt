package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.notification.UserEvent
import net.synevio.components.screens.theme.FazTheme

/**
 * State arrives as lambdas, so each set or flag is read only where it is invoked, inside the hint
 * or per list item, rather than here.
 */
@Composable
fun ChannelGroup(
    channelGroup: PushChannelGroup,
    subscribedChannels: () -> Set<String>,
    subscribedNewsletters: () -> Set<String>,
    appNotificationsEnabled: () -> Boolean,
    channelNotificationsEnabled: () -> Boolean,
    loadingSubscriptionChangeForNewsletter: () -> String?,
    onUserEvent: (UserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The hint gets the lambdas themselves, not their values, so it reads the current flags
        // itself.
        SystemNotificationSettingsHint(
            systemNotificationsAreEnabledForApp = appNotificationsEnabled,
            systemNotificationsAreEnabledForPushChannels = channelNotificationsEnabled,
            onOpenSystemNotificationSettings = {
                onUserEvent(UserEvent.OpenSystemNotificationSettings)
            }
        )
        // The 15 dp top padding separates the list from the hint above it.
        LazyColumn(modifier = Modifier.padding(top = 15.dp)) {
            items(channelGroup.channels) { channel ->
                // The channel type is derived from the group name, falling back to IMPORTANT
                val channelType: ChannelType = enumValues<ChannelType>().find {
                    // Only the group name is lowercased, so a ChannelType whose label has capitals
                    // never matches and falls back to IMPORTANT. The result is the same for every
                    // item in the group.
                    it.label == channelGroup.name.lowercase()
                } ?: ChannelType.IMPORTANT

                // Channel subscription is checked by channel.id, and newsletter subscription by
                // newsletterId. These are separate ID sets, so a channel can be subscribed while
                // its newsletter is not.
                ChannelItem(
                    channel = channel,
                    channelType = channelType,
                    channelIsSubscribed = channel.id in subscribedChannels(),
                    isLoading = loadingSubscriptionChangeForNewsletter() == channel.newsletterId,
                    newsletterIsSubscribed = channel.newsletterId in subscribedNewsletters(),
                    onUserEvent,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ChannelGroupPreview() {
    FazTheme {
        // Sample data: the first channel is subscribed by its id, and nothing is loading.
        ChannelGroup(
            channelGroup = PushChannelGroup(
                name = "privat",
                color = "#fd662b",
                channels = listOf(
                    PushChannel(
                        brandShort = "NEWS+",
                        color = "#fd662b",
                        id = "irnuowu-d0bb5bb2-3a59-447e-a3ec-52ae643f932f",
                        authorCount = 1,
                        shortDescription = "Testnachrichten für Entwickler",
                        newsletterId = "irnuowu",
                        newsletterImage = "https://images.example/holder/newspush-gruen.png",
                        longDescription = "Nachrichten für Gentests und bessere Versorgung bekommen eigene Newsticker-Kanäle auf NEWS+. Endlich über alle aktuellen Entwicklungen informieren.",
                        newsletterName = "Testnachrichten für Entwickler",
                        mailtoAddress = "testnachrichten@mail.example"
                    ),
                    PushChannel(
                        brandShort = "NEWS",
                        color = "#fd662b",
                        id = "vswtya0-8adc618c-582f-489a-9311-e0a6926a0e39",
                        authorCount = 1,
                        shortDescription = "NYT um Aufarbeitung um Trump Berichte",
                        newsletterId = "vswtya0",
                        newsletterImage = "https://images.example/holder/newspush-gruen.png",
                        longDescription = "Verlagsmanager Max Beispiel veröffentlicht Memo zur Aufarbeitung, das bisherige Prozess und wie die Redaktion in Zukunft mit Anschuldigungen umgehen wird",
                        newsletterName = "Verlagsverantwortlicher",
                        mailtoAddress = "artikel-nachfragen@mail.example"
                    )
                )
            ),
            subscribedChannels = { setOf("irnuowu-d0bb5bb2-3a59-447e-a3ec-52ae643f932f") },
            subscribedNewsletters = { setOf("vswtya") },
            appNotificationsEnabled = { true },
            channelNotificationsEnabled = { true },
            loadingSubscriptionChangeForNewsletter = { null },
            onUserEvent = {}
        )
    }
}
