/*
 * Shows an article's commentary teasers in pages: article ids go to FeedItemPager, whose page size
 * comes from an integer resource, and each id is mapped back to its entry to draw a
 * CommentaryTeaser forwarding feed events.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.preview.CommentaryWidgetPreviewParameterProvider
import net.synevio.components.screens.ressorts.components.teasers.CommentaryTeaser
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.FazTheme

@Composable
fun CommentaryWidget(
  feedItem: UiFeedItem.CommentaryWidget,
  onFeedEvent: (FeedEvent) -> Unit,
  modifier: Modifier = Modifier
) {
  // The id list is rebuilt only when the articles list changes by equality, so recompositions with
  // an equal list reuse it.
  val articleIds = remember(feedItem.articles) {
    feedItem.articles.map { it.article.id }
  }

  FeedItemPager(
    items = articleIds,
    itemsPerPage = R.integer.feed_commentary_teasers_per_page,
    modifier = modifier
  ) { item, pageItemWeight ->
    val articleCommentary = feedItem.articles.firstOrNull { it.article.id == item } ?: return@FeedItemPager
    CommentaryTeaser(
      article = articleCommentary.article,
      commentsCount = articleCommentary.commentCount,
      onFeedEvent = onFeedEvent,
      modifier = Modifier.weight(1f)
    )
  }
}

@PreviewFull
@Composable
private fun CommentaryWidgetPreview(@PreviewParameter(CommentaryWidgetPreviewParameterProvider::class) feedItem: UiFeedItem.CommentaryWidget) {
  FazTheme {
    CommentaryWidget(feedItem = feedItem, onFeedEvent = { })
  }
}
