/*
 * Draws the top of a full-screen article view: a Box that places HeaderInfoOverlay at its
 * bottom-left and fills it from an Article.Full plus callbacks from the caller. The whole overlay
 * is clickable and sends taps to onHeaderInfoClick.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.theme.FazTheme

/**
 * A reading time equal to this counts as unknown, so it is hidden rather than shown.
 */
private const val ZERO_READING_TIME = 0

@Composable
fun FullScreenHeader(
    article: Article.Full,
    publishTime: () -> String,
    hideReadingTime: Boolean,
    podcastParams: PodcastParams?,
    onVideoPlayClick: (() -> Unit)?,
    onHeaderInfoClick: () -> Unit,
    onOpenClick: (() -> Unit)?,
    onPersonalizedBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box aligns content to the top-left, but the overlay overrides this with its own
    // BottomStart alignment.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // readingTimeInSeconds becomes null when hideReadingTime is set or the article value is 0.
        // For example, 240 with hideReadingTime false passes 240, while 0 passes null. The
        // personalized badge follows article.fromSnacks.
        HeaderInfoOverlay(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            title = article.title,
            authors = article.authorLine,
            publishTime = publishTime,
            readingTimeInSeconds = article.readingTimeInSeconds.takeUnless { hideReadingTime || it == ZERO_READING_TIME },
            showGuestLabel = article.isGuestArticle,
            showPersonalizedBadge = article.fromSnacks,
            isCommentaryArticle = article.type == ArticleType.COMMENTARY,
            podcastParams = podcastParams,
            onVideoPlayClick = onVideoPlayClick,
            onOpenClick = onOpenClick,
            onPersonalizedBadgeClick = onPersonalizedBadgeClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .clickable(onClick = onHeaderInfoClick)
        )
    }
}

@PreviewFull
@Composable
private fun FullScreenHeaderPreview() {
    FazTheme {
    }
}
