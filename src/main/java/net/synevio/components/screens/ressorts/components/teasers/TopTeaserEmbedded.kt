/*
 * Renders a top teaser as a text block with no image, using the shared DefaultTeaserTextBlock.
 * Taps on the whole block send OpenArticle, and the context menu button sends ShowContextMenu,
 * both with the article's id, through the single onFeedEvent callback. Tablets get the headline1M
 * title style and phones get headline3.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.DefaultTeaserTextBlock
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TopTeaserEmbedded(
    article: Article.Full,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) = with(article) {
    // The click handler is added after the caller's modifier, so the caller's modifiers come first
    // in the chain.
    DefaultTeaserTextBlock(
        modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(id)) },
        article = this,
        titleStyle = if (isTablet()) AppTheme.typography.headline1M else AppTheme.typography.headline3,
        onContextMenuButtonClick = {
            onFeedEvent(FeedEvent.Pager.ShowContextMenu(id))
        },
    )
}

@PreviewFull
@Composable
private fun TopTeaserEmbeddedPreview() {
    FazTheme {
        // The preview uses the shared preview article, and its no-op callback means taps do
        // nothing.
        TopTeaserEmbedded(
            net.synevio.components.screens.PreviewData.article,
            onFeedEvent = {},
        )
    }
}
