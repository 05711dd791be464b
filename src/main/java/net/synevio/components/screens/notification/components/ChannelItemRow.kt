/*
 * Renders one push channel as a horizontal row: an optional image, a text column that fills the
 * remaining width, and, for important channels with a push provider, a switch. The row keeps no
 * state of its own. The caller passes the subscription state in active and receives taps through
 * onTogglePushChannelSubscription, so the switch only changes when the caller recomposes with a
 * new value.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazSwitch
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ChannelItemRow(
    channel: PushChannel,
    channelType: ChannelType,
    active: Boolean,
    onTogglePushChannelSubscription: () -> Unit
) {
    // A null, empty or whitespace-only imageUrl hides the image and also removes the text column's
    // start padding, so the text starts at the row edge.
    val isImageVisible = !channel.imageUrl.isNullOrBlank()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isImageVisible) {
            AsyncImage(
                model = channel.imageUrl,
                contentDescription = null,
                modifier = if (channelType == ChannelType.NEWSLETTER) {
                    Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                } else {
                    Modifier.size(80.dp).clip(RoundedCornerShape(4.dp))
                },
                placeholder = previewPlaceholder(R.drawable.dummy_1x1),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier
                .padding(start = if (isImageVisible) 10.dp else 0.dp)
                .weight(1f)
        ) {
            Text(
                text = channel.title,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.subheadSection1
            )
            Text(
                text = channel.description,
                modifier = Modifier.padding(top = 5.dp),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.meta2
            )
        }
        // Only IMPORTANT channels with a non-null pushProvider get a toggle; for any other case
        // active and the callback go unused.
        if (channelType == ChannelType.IMPORTANT && channel.pushProvider != null) {
            FazSwitch(
                checked = active,
                onCheckedChange = { onTogglePushChannelSubscription() },
                modifier = Modifier.padding(start = 10.dp)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ChannelItemRowPreviewBasic() {
    FazTheme {
        // This is the only preview whose type can show the switch, and only if its channel has a
        // push provider.
        ChannelItemRow(
            channel = PreviewData.channelBasic,
            channelType = ChannelType.IMPORTANT,
            active = true,
            onTogglePushChannelSubscription = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun ChannelItemRowPreviewPodcast() {
    FazTheme {
        ChannelItemRow(
            channel = PreviewData.channelPodcast,
            channelType = ChannelType.PODCASTS,
            active = false,
            onTogglePushChannelSubscription = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun ChannelItemRowPreviewNewsletter() {
    FazTheme {
        ChannelItemRow(
            channel = PreviewData.channelNewsletter,
            channelType = ChannelType.NEWSLETTER,
            active = false,
            onTogglePushChannelSubscription = {}
        )
    }
}
