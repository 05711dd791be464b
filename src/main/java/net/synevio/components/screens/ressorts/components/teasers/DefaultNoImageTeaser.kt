/*
 * Builds a teaser without an image by reusing DefaultTeaserTextBlock and mapping its interactions
 * to FeedEvent.Pager events. A click on the block sends OpenArticle and the menu button sends
 * ShowContextMenu, both with the article id. showIntroduction defaults to true and is passed
 * through unchanged.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.DefaultTeaserTextBlock
import net.synevio.components.screens.theme.FazTheme

@Composable
fun DefaultNoImageTeaser(
    article: Article.Full,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
    showIntroduction: Boolean = true,
) {
    DefaultTeaserTextBlock(
        article = article,
        onContextMenuButtonClick = { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
        modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        showIntroduction = showIntroduction,
    )
}

@PreviewFull
@Composable
private fun DefaultNoImageTeaserPreview() {
    FazTheme {
        DefaultNoImageTeaser(
            article = PreviewData.article.copy(teaserIllustration = null),
            onFeedEvent = {},
        )
    }
}
