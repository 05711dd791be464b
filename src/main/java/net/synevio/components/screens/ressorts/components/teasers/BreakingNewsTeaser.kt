/*
 * Renders a breaking-news teaser for a full article: a 16:9 image beside the text on tablets or
 * above it otherwise, with the whole teaser clickable to raise an open-article event. The text
 * part stacks the badge, title, introduction and author line with fixed gaps, and a preview wraps
 * a sample article in the theme.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.components.FazImage
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.AuthorLine
import net.synevio.components.screens.ressorts.components.elements.BreakingNewsBadge
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.FazTheme

@Composable
fun BreakingNewsTeaser(
    article: Article.Full,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // isTablet() chooses the layout; both branches share the click handler, image and text, and
    // differ only in Row versus Column and a 20dp horizontal versus 15dp vertical gap.
    if (isTablet()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            modifier = modifier
                .clickable {
                    // A click anywhere in the teaser reports only the article id through
                    // onFeedEvent, so the caller decides what opening the article means.
                    onFeedEvent(FeedEvent.Pager.OpenArticle(article.id))
                }
        ) {
            // teaserIllustration may be null, and then null is handed to FazImage as the image.
            FazImage(
                article.teaserIllustration?.image,
                Image.Ratio.SIXTEEN_BY_NINE,
                Modifier.width(widthInDp)
            )
            TeaserContent(article = article)
        }
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            modifier = modifier
                .clickable {
                    onFeedEvent(FeedEvent.Pager.OpenArticle(article.id))
                }
        ) {
            FazImage(
                article.teaserIllustration?.image,
                Image.Ratio.SIXTEEN_BY_NINE,
                Modifier.width(widthInDp)
            )
            TeaserContent(article = article)
        }
    }
}

@Composable
private fun TeaserContent(article: Article.Full) {
    Column {
        BreakingNewsBadge()
        Spacer(modifier = Modifier.height(6.dp))
        Title(article.title)
        Spacer(modifier = Modifier.height(8.dp))
        Introduction(
            article.introduction,
            article.isGuestArticle
        )
        Spacer(modifier = Modifier.height(10.dp))
        AuthorLine(
            article.authorLine,
            article.type
        )
    }
}

/**
 * One fixed image width serves both layouts, so changing it resizes the image on tablets and
 * phones alike.
 */
private val widthInDp = 240.dp

@PreviewFull
@Composable
private fun BreakingNewsTeaserPreview() {
    FazTheme {
        BreakingNewsTeaser(
            article = net.synevio.components.screens.PreviewData.article,
            onFeedEvent = {}
        )
    }
}
