/*
 * Renders a compact, tappable article teaser as a column: a tag line with a context-menu button,
 * the title in the theme's subhead3 style, and the introduction beneath it. No input is handled
 * here directly; taps on the column and on the menu button become FeedEvent.Pager events carrying
 * the article id and go to the caller's onFeedEvent.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.ressorts.components.elements.TagLineWithContextMenuButton
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun CompactTeaser(
    article: Article.Full,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
    ) {
        // Inside run, the article's properties such as tag, title and isLiveBlog are read without
        // qualification.
        article.run {
            TagLineWithContextMenuButton(
                requiredPermission = requiredPermission,
                tag = tag,
                showLiveblogIndicator = isLiveBlog,
                onContextMenuButtonClick = { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Title(
                title = title,
                textStyle = AppTheme.typography.subhead3,
            )
            Introduction(
                introduction = introduction,
                showGuestLabel = isGuestArticle,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CompactTeaserPreview() {
    FazTheme {
        CompactTeaser(
            article = PreviewData.article.copy(teaserIllustration = null),
            onFeedEvent = {},
        )
    }
}
