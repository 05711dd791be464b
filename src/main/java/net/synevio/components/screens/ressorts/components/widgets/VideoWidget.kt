/*
 * Draws a dark, full-width video block for a feed item. When the item has a non-blank display
 * name, it shows a centred, upper-cased title above a VideoTeaser for the item's article. The
 * background and padding are on the column itself, so an item without a name still takes up at
 * least the 80 dp of vertical padding as an empty dark band. Events from the teaser go straight to
 * onFeedEvent.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.teasers.VideoTeaser
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun VideoWidget(
    feedItem: UiFeedItem.VideoWidget,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // background comes before padding in the modifier chain, so the dark colour also fills the
    // padded margins. The vertical padding is a fixed 40 dp, while the horizontal padding comes
    // from a dimension resource.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background.dark)
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.teaser_video_horizontal_padding),
                vertical = 40.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and teaser are only shown when the widget has a non-blank name
        val displayName = feedItem.displayName
        // Copying the property into a local val lets isNullOrBlank smart-cast it, so displayName
        // is non-null inside this block.
        if (!displayName.isNullOrBlank()) {
            // uppercase() has no locale argument, so the result does not depend on the device
            // locale; for example, "Topic name" in the preview is shown as "TOPIC NAME".
            Text(
                text = displayName.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.teaser.introductionVideo,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.section1,
            )
            // The teaser shows the widget's single article and passes on the same event callback
            // unchanged.
            VideoTeaser(
                article = feedItem.article,
                onFeedEvent = onFeedEvent,
            )
        }
    }
}

@PreviewFull
@Composable
private fun VideoWidgetPreview() {
    // The preview uses a non-blank display name, so both the title and the teaser render.
    FazTheme {
        VideoWidget(
            feedItem = UiFeedItem.VideoWidget(
                id = "topic-123",
                displayName = "Topic name",
                article = net.synevio.components.screens.PreviewData.article,
            ),
            onFeedEvent = {},
            modifier = Modifier,
        )
    }
}
