/*
 * Shows a signed-in user's bookmarked articles as a pull-to-refresh lazy list and reports each
 * user action through onUiEvent as a BookmarksUiEvent. The caller owns all state: the screen only
 * reads the flags, the total count and the loaded articles. When the list can no longer scroll
 * forward, it asks for the next page. The list holds a header, optional empty content, one teaser
 * row per article keyed by its id, and a loading indicator at the end.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazMiniTeaser
import net.synevio.components.screens.components.FazPullToRefreshBox
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun BookmarksLoggedInScreen(
  isRefreshing: Boolean,
  isLoadingMoreBookmarks: Boolean,
  bookmarksTotalCount: Int,
  bookmarks: List<Article.Full>,
  onUiEvent: (BookmarksUiEvent) -> Unit,
  modifier: Modifier = Modifier
) {
  val lazyListState = rememberLazyListState()
  // derivedStateOf turns every scroll offset change into one boolean, so readers only react when
  // the end of the list is reached or left.
  val canScrollForward by remember { derivedStateOf { lazyListState.canScrollForward } }
  // The effect below restarts only when canScrollForward changes, so this keeps it calling the
  // newest lambda rather than the one captured at launch.
  val onUiEventUpdated by rememberUpdatedState(onUiEvent)

  // Runs on first composition and on each flip of canScrollForward; changes to the list or the
  // flags alone do not rerun it.
  LaunchedEffect(canScrollForward) {
    if (!canScrollForward) {
      // Loads only when some but not all bookmarks are loaded: with a total of 40, a size of 20
      // asks for more, while 0 or 40 does not; a total of 0 or 1 gives an empty range, so it never
      // loads.
      if ((1..bookmarksTotalCount - 1).contains(bookmarks.size) && !isLoadingMoreBookmarks) {
        onUiEventUpdated(BookmarksUiEvent.LoadMoreBookmarks)
      }
    }
  }

  // The caller must set isRefreshing to show the indicator and clear it when the Refresh event
  // finishes.
  FazPullToRefreshBox(
    isRefreshing = isRefreshing,
    onRefresh = { onUiEvent(BookmarksUiEvent.Refresh) },
    modifier = modifier
  ) {
    // Bottom padding is the nav bar height plus 20dp, so the last row can scroll clear of the bar.
    LazyColumn(
      state = lazyListState,
      modifier = Modifier
        .background(AppTheme.colors.background.primary)
        .nestedScroll(connection = rememberNestedScrollInteropConnection()),
      contentPadding = PaddingValues(
        bottom = dimensionResource(R.dimen.bottom_nav_bar_height) + 20.dp
      ),
      verticalArrangement = Arrangement.spacedBy(20.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // With spacedBy(20.dp), this zero-height item puts a 20dp gap above the header.
      item {
        Spacer(modifier = Modifier.height(0.dp))
      }
      item {
        // The header gets the server total, not the number of articles loaded so far.
        BookmarksHeader(
          bookmarksCount = bookmarksTotalCount,
          onUiEvent = onUiEvent,
          modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .padding(
              horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin)
            )
        )
      }
      // An empty list says so below its header.
      if (bookmarks.isEmpty() && !isRefreshing) {
        item(content = emptyTextItem)
      }
      // Keys must be unique ids; they keep each row's state and its animateItem placement tied to
      // the same article when others are removed.
      items(
        items = bookmarks,
        key = { it.id }
      ) { article ->
        FazMiniTeaser(
          article = article,
          modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin))
            .clickable { onUiEvent(BookmarksUiEvent.OpenArticle(article.id)) }
            .animateItem()
        ) {
          // The row disappears only once the caller drops the article from bookmarks.
          IconButton(
            onClick = {
              onUiEvent(BookmarksUiEvent.RemoveBookmark(article.id))
            }
          ) {
            Icon(
              painter = painterResource(R.drawable.ic_bookmark_filled),
              contentDescription = null,
              tint = AppTheme.colors.button.primaryBackground
            )
          }
        }
      }
      // Placed last, so the indicator sits below the loaded rows while the next page loads.
      if (isLoadingMoreBookmarks) {
        item {
          LoadingMoreArticlesIndicator()
        }
      }
    }
  }
}

@PreviewLightDark
@Composable
private fun BookmarksLoggedInScreenPreview() {
  FazTheme {
    // An empty list with a total of 40 shows the header and the empty content, but no rows.
    BookmarksLoggedInScreen(
      isRefreshing = false,
      isLoadingMoreBookmarks = false,
      bookmarksTotalCount = 40,
      bookmarks = emptyList(),
      onUiEvent = {}
    )
  }
}
