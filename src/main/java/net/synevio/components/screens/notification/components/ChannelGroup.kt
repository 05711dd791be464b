/*
 * Renders one push channel group as a column: a system notification settings hint on top, then a
 * lazily composed list with one ChannelItem per channel. State arrives as lambdas that are called
 * while each row composes. Every user action, including the hint's request to open system
 * settings, is forwarded through the single onUserEvent callback.
 */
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
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.notification.UserEvent
import net.synevio.components.screens.theme.FazTheme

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
        SystemNotificationSettingsHint(
            appNotificationsEnabled = appNotificationsEnabled,
            channelNotificationsEnabled = channelNotificationsEnabled,
            openNotificationSettings = {
                onUserEvent(UserEvent.OpenSystemNotificationSettings)
            }
        )
        LazyColumn(modifier = Modifier.padding(top = 15.dp)) {
            // No key is given, so rows are identified by their position in channelGroup.channels.
            items(channelGroup.channels) { channel ->
                // The channel type is derived from the group name, falling back to IMPORTANT
                val channelType: ChannelType = enumValues<ChannelType>().find {
                    // Only the group name is lowercased, so a ChannelType whose label contains
                    // capitals never matches, and the group falls back to IMPORTANT.
                    it.label == channelGroup.name.lowercase()
                } ?: ChannelType.IMPORTANT

                ChannelItem(
                    channel = channel,
                    channelType = channelType,
                    pushActive = channel.id in subscribedChannels(),
                    newsletterLoading = loadingSubscriptionChangeForNewsletter() == channel.newsletterId,
                    newsletterActive = channel.newsletterId in subscribedNewsletters(),
                    onUserEvent = onUserEvent,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ChannelGroupPreview() {
    FazTheme {
        // Preview with one basic channel subscribed, notifications enabled and no newsletter
        // change pending.
        ChannelGroup(
            channelGroup = PreviewData.channelGroup,
            subscribedChannels = { setOf(PreviewData.channelBasic.id) },
            subscribedNewsletters = { setOf("vswtya") },
            appNotificationsEnabled = { true },
            channelNotificationsEnabled = { true },
            loadingSubscriptionChangeForNewsletter = { null },
            onUserEvent = {}
        )
    }
}
