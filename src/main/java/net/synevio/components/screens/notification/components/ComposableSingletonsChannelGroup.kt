/*
 * Renders a design-time preview of ChannelGroup from sample data, with each state input given as a
 * lambda that returns a fixed value.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChannelGroupPreview() {
    ChannelGroup(
        channelGroup = PreviewData.channelGroup,
        notificationsEnabledChannels = { emptySet() },
        mutedNewsletterIds = { setOf(PreviewData.channelNewsletter.newsletterId!!) },
        areSystemPushNotificationsEnabled = { false },
        isGlobalPushNotificationsEnabled = { true },
        highlightedChannelId = { null },
        onUserEvent = {},
    )
}
