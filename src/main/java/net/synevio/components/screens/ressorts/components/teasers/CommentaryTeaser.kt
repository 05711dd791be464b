/*
 * Renders a commentary article as a centered, clickable teaser in the feed, sending every tap back
 * through the single onFeedEvent callback. A tap on the whole column opens the article, while the
 * tag line's menu button sends a separate context-menu event for the same article id. The tag
 * line, title and introduction are always composed; the first author and the comments count appear
 * only when present. A preview composes the teaser on a themed background with sample data.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.CommentaryAuthor
import net.synevio.components.screens.ressorts.components.elements.CommentaryCommentsCount
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.ressorts.components.elements.TagLineWithContextMenuButton
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The comments count is passed in apart from the article, so the caller decides when it is known.
 * The title style switches on isTablet(): headline3M on tablets, headline3 otherwise.
 */
@Composable
fun CommentaryTeaser(
    article: Article.Full,
    commentsCount: Int?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before clickable, so outer padding such as the preview's 20.dp
    // lies outside the tappable area. Children after the tag line center themselves, overriding
    // the column's Start alignment, while the tag line fills the width and centers its tag.
    Column(
        modifier = modifier
            .clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tag
        TagLineWithContextMenuButton(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            showLiveblogIndicator = article.isLiveBlog,
            modifier = Modifier.fillMaxWidth(),
            onContextMenuButtonClick = { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
            centerAlignTag = true,
        )

        // Title
        Title(
            title = article.title,
            textStyle = if (isTablet()) AppTheme.typography.headline3M else AppTheme.typography.headline3,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // Author
        article.authors?.firstOrNull()?.let { author ->
            CommentaryAuthor(
                author = author,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp),
            )
        }

        // Introduction
        Introduction(
            introduction = article.introduction,
            showGuestLabel = article.isGuestArticle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp),
        )

        // CommentsCount
        if (commentsCount != null) {
            // Only a null count hides this row; zero passes the check and is shown.
            CommentaryCommentsCount(
                commentsCount = commentsCount,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp),
            )
        }
    }
}

/**
 * Shows a four-digit count, so how a wide number lays out under the centered introduction can be
 * checked.
 */
@PreviewFull
@Composable
private fun CommentaryTeaserPreview() {
    FazTheme {
        // The teaser draws no background of its own, so this wrapper paints the theme's primary
        // background behind it.
        Column(
            modifier = Modifier.background(AppTheme.colors.background.primary),
        ) {
            // Renders a four-digit comments count.
            CommentaryTeaser(
                article = PreviewData.article,
                commentsCount = 4523,
                onFeedEvent = {},
                modifier = Modifier.padding(20.dp),
            )
        }
    }
}
