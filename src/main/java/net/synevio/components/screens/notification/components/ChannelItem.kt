/*
 * Renders one notification channel entry as a vertical stack: a header row that toggles the push
 * subscription, an optional labeled push switch, and then either a newsletter subscription switch
 * or a button that opens the newsletter URL. The composable keeps no state of its own. Push,
 * newsletter and loading status come from the caller, and every tap goes back out as a UserEvent
 * through onUserEvent. Three previews render it inside FazTheme with sample channels.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.FazSwitchLabeled
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.notification.UserEvent
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * pushActive drives both the header row and the optional push switch, so the two controls always
 * show the same value.
 */
@Composable
fun ChannelItem(
    channel: PushChannel,
    channelType: ChannelType,
    pushActive: Boolean,
    newsletterLoading: Boolean,
    newsletterActive: Boolean,
    onUserEvent: (event: UserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row and the switch below send the same TogglePushChannelSubscription event
        // with channel.id, so either control flips the same subscription.
        ChannelItemRow(
            channel = channel,
            channelType = channelType,
            active = pushActive,
            onTogglePushChannelSubscription = {
                onUserEvent(UserEvent.TogglePushChannelSubscription(channel.id))
            },
        )

        // Only podcast and newsletter channels that have a push provider get the extra switch. A
        // PODCASTS channel with a non-null pushProvider shows it, a NEWSLETTER channel with a null
        // provider hides it, and an IMPORTANT channel never shows it.
        val showPushSubscriptionSwitch = (channelType == ChannelType.PODCASTS ||
            channelType == ChannelType.NEWSLETTER) &&
            channel.pushProvider != null

        if (showPushSubscriptionSwitch) {
            FazSwitchLabeled(
                label = stringResource(R.string.notifications_receive_as_push),
                checked = pushActive,
                onCheckedChange = {
                    onUserEvent(UserEvent.TogglePushChannelSubscription(channel.id))
                }
            )
        }

        // Copying these into local vals lets the isNullOrBlank checks below narrow them to
        // non-null, so the click lambdas can pass them as plain Strings.
        val channelNewsletterId = channel.newsletterId
        val channelNewsletterUrl = channel.newsletterUrl
        // A blank newsletter id falls back to the newsletter url button
        if (!channelNewsletterId.isNullOrBlank()) {
            // The switch is checked from newsletterActive and shows loading from
            // newsletterLoading. Its event carries the channel title together with the non-blank
            // newsletter id.
            FazSwitchLabeled(
                label = stringResource(R.string.notifications_receive_as_newsletter),
                checked = newsletterActive,
                onCheckedChange = {
                    onUserEvent(
                        UserEvent.ToggleNewsletterSubscription(
                            channelName = channel.title,
                            newsletterId = channelNewsletterId
                        )
                    )
                },
                loading = newsletterLoading
            )
        } else if (!channelNewsletterUrl.isNullOrBlank()) {
            // This button only appears when the newsletter id is null or blank and the url is not.
            // If both are null or blank, nothing is drawn below the push controls.
            FazButton(
                FazButtonType.secondary(),
                AppTheme.configurations.button.medium,
                stringResource(R.string.notifications_receive_as_newsletter),
                onClick = {
                    onUserEvent(
                        UserEvent.OpenNewsletterUrl(
                            url = channelNewsletterUrl
                        )
                    )
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp)
            )
        }
    }
}

/**
 * Because the type is IMPORTANT, this preview never shows the extra push switch, whatever the
 * sample channel's provider is.
 */
@Composable
@PreviewLightDark
private fun ChannelItemPreviewBasic() {
    FazTheme {
        ChannelItem(
            channel = PreviewData.channelBasic,
            channelType = ChannelType.IMPORTANT,
            pushActive = false,
            newsletterLoading = false,
            newsletterActive = false,
            onUserEvent = {},
            modifier = Modifier.background(AppTheme.colors.background.primary)
        )
    }
}

@Composable
@PreviewLightDark
private fun ChannelItemPreviewFull() {
    FazTheme {
        // Every flag is true here, so any newsletter switch this channel produces renders checked
        // and in its loading state.
        ChannelItem(
            channel = PreviewData.channelPodcast,
            channelType = ChannelType.NEWSLETTER,
            pushActive = true,
            newsletterLoading = true,
            newsletterActive = true,
            onUserEvent = {},
            modifier = Modifier.background(AppTheme.colors.background.primary)
        )
    }
}

@Composable
@PreviewLightDark
private fun ChannelItemPreviewNoNewsletterId() {
    FazTheme {
        // This sample goes through the same newsletter branching as above. The result depends on
        // whether its newsletterId and newsletterUrl are blank.
        ChannelItem(
            channel = PreviewData.channelNewsletterWithoutId,
            channelType = ChannelType.NEWSLETTER,
            pushActive = true,
            newsletterLoading = true,
            newsletterActive = true,
            onUserEvent = {},
            modifier = Modifier.background(AppTheme.colors.background.primary)
        )
    }
}
