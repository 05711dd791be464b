/*
 * Shows one article as a clickable teaser: an image with a media badge next to or above the
 * standard teaser text. `isTablet()` picks the layout. Every user action goes out through
 * `onFeedEvent` as a `FeedEvent` tagged with the article id. Tapping the teaser opens the article,
 * the badge's action toggles podcast playback, and the text block's button asks for the context
 * menu.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.getMediaBadge
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.DefaultTeaserTextBlock
import net.synevio.components.screens.theme.FazTheme

@Composable
fun MoreContentTeaser(
    article: Article.Full,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The badge and its click action are rebuilt only when the article or the playing article id
    // changes, so a playback change updates the badge without recomputing it on every
    // recomposition.
    val badge = remember(article, playingArticleId) {
        article.getMediaBadge(playingArticleId) { onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(article.id)) }
    }

    // On tablets a fixed 288dp image sits beside the text in a Row. On phones the image is stacked
    // above the text at two thirds of the column width.
    if (isTablet()) {
        Row(
            modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_horizontal_margin_between_elements)),
            verticalAlignment = Alignment.Top
        ) {
            FazImageWithMediaBadge(
                image = article.teaserIllustration?.image,
                ratio = Image.Ratio.SIXTEEN_BY_NINE,
                badge = badge,
                modifier = Modifier.width(288.dp)
            )

            DefaultTeaserTextBlock(
                article = article,
                onContextMenuButtonClick = {
                    onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id))
                },
            )
        }
    } else {
        Column(
            modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            FazImageWithMediaBadge(
                image = article.teaserIllustration?.image,
                ratio = Image.Ratio.SIXTEEN_BY_NINE,
                badge = badge,
                modifier = Modifier.fillMaxWidth(2f / 3f)
            )
            DefaultTeaserTextBlock(
                article = article,
                onContextMenuButtonClick = {
                    onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id))
                },
            )
        }
    }
}

@PreviewFull
@Composable
private fun MoreContentTeaserPreview() {
    FazTheme {
        // The preview uses no playing article and a handler that ignores every event.
        MoreContentTeaser(
            article = net.synevio.components.screens.PreviewData.article,
            playingArticleId = null,
            onFeedEvent = {},
        )
    }
}
