/*
 * Renders an article teaser whose header is an HTML content element. On big tablets the HTML and
 * the teaser text block sit side by side; otherwise they are stacked. A tap anywhere on the
 * container sends OpenArticle with the article id, while the text block's callback sends
 * ShowContextMenu. Both events go out through the caller's single onFeedEvent callback.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.screens.isBigTablet
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.DefaultTeaserTextBlock
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TopHtmlTeaser(
    article: Article.Full,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown unless the header carries non-blank HTML
    val html = (article.header as? ContentElement.HtmlContent)?.html
        ?.takeIf { it.isNotBlank() } ?: return
    
    // The caller's modifier is applied only to the outer Row or Column, so it governs the whole
    // teaser in either layout.
    if (isBigTablet()) {
        Row(
            modifier = modifier
                .clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
            horizontalArrangement = Arrangement.spacedBy(30.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both children get weight 1f, so the HTML and the text block split the row width left
            // after the 30.dp gap equally.
            FazHtml(
                html,
                Modifier.weight(1f),
                true,
                true
            )

            // The headline style is chosen by isTablet in both branches, falling back to headline3
            // when isTablet is false.
            val headline = if (isTablet()) AppTheme.typography.headline1M else AppTheme.typography.headline3

            DefaultTeaserTextBlock(
                article,
                { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
                Modifier.weight(1f),
                headline
            )
        }
    } else {
        // In this layout the text block comes first with the HTML below it, each filling the
        // column width, 20.dp apart.
        Column(
            modifier = modifier
                .clickable {
                    onFeedEvent(FeedEvent.Pager.OpenArticle(article.id))
                },
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val headline = if (isTablet()) AppTheme.typography.headline1M else AppTheme.typography.headline3

            DefaultTeaserTextBlock(
                article,
                { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
                Modifier.fillMaxWidth(),
                headline
            )

            // This receives the html string checked at the top, so it is never blank here.
            FazHtml(
                html,
                Modifier.fillMaxWidth(),
                true,
                true
            )
        }
    }
}

@PreviewFull
@Composable
private fun TopHtmlTeaserPreview() {
    FazTheme {
    }
}
