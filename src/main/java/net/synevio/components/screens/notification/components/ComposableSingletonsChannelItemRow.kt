/*
 * Renders three design-time previews of ChannelItemRow with global push notifications on,
 * differing only in sample channel and channel type.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChannelItemRowBasicPreview() {
    ChannelItemRow(
        channel = PreviewData.channelBasic,
        channelType = ChannelType.NEWSLETTER,
        isGlobalPushNotificationsEnabled = true,
        onToggleNotifications = {},
    )
}

@Preview
@Composable
private fun ChannelItemRowImportantPodcastPreview() {
    // Pairs the podcast sample channel with the IMPORTANT channel type instead of PODCASTS.
    ChannelItemRow(
        channel = PreviewData.channelPodcast,
        channelType = ChannelType.IMPORTANT,
        isGlobalPushNotificationsEnabled = true,
        onToggleNotifications = {},
    )
}

@Preview
@Composable
private fun ChannelItemRowNewsletterPreview() {
    // Uses the same type as the basic preview, so only the sample channel differs.
    ChannelItemRow(
        channel = PreviewData.channelNewsletter,
        channelType = ChannelType.NEWSLETTER,
        isGlobalPushNotificationsEnabled = true,
        onToggleNotifications = {},
    )
}
