/*
 * Renders three design-time previews of ChannelItem from sample channels. They vary the channel
 * type, the following state and the global push setting, while per-channel push stays off in all
 * three.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChannelItemBasicPreview() {
    // A newsletter channel that is followed while both per-channel and global push are off.
    ChannelItem(
        channel = PreviewData.channelBasic,
        channelType = ChannelType.NEWSLETTER,
        isFollowing = true,
        pushNotificationsEnabled = false,
        isGlobalPushNotificationsEnabled = false,
        onToggleNotifications = {},
    )
}

@Preview
@Composable
private fun ChannelItemPodcastPreview() {
    // A podcast channel that is not followed, with global push on.
    ChannelItem(
        channel = PreviewData.channelPodcast,
        channelType = ChannelType.PODCASTS,
        isFollowing = false,
        pushNotificationsEnabled = false,
        isGlobalPushNotificationsEnabled = true,
        onToggleNotifications = {},
    )
}

@Preview
@Composable
private fun ChannelItemNewsletterWithoutIdPreview() {
    // Covers a newsletter channel whose sample data has no id.
    ChannelItem(
        channel = PreviewData.channelNewsletterWithoutId,
        channelType = ChannelType.NEWSLETTER,
        isFollowing = false,
        pushNotificationsEnabled = false,
        isGlobalPushNotificationsEnabled = false,
        onToggleNotifications = {},
    )
}
