/*
 * Shows the bookmarks content in Compose, driven by BookmarksContentViewModel. The public overload
 * collects five view-model flows with lifecycle awareness and passes their current values to a
 * private overload that takes plain values. That overload chooses the logged-in or logged-out
 * screen. All user actions go back to the caller through onUiEvent.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.synevio.components.entities.article.Article
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent

@Composable
fun BookmarksContentScreen(
    viewModel: BookmarksContentViewModel,
    onUiEvent: (BookmarksUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, and each delegated read recomposes
    // this function when its value changes.
    val loggedIn by viewModel.loggedIn.collectAsStateWithLifecycle()
    val refreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val isLoadingMoreBookmarks by viewModel.isLoadingMoreBookmarks.collectAsStateWithLifecycle()
    val bookmarksTotalCount by viewModel.bookmarksTotalCount.collectAsStateWithLifecycle()
    val bookmarks by viewModel.bookmarks.collectAsStateWithLifecycle()
    BookmarksContentScreen(
        loggedIn,
        refreshing,
        isLoadingMoreBookmarks,
        bookmarksTotalCount,
        bookmarks,
        onUiEvent,
        modifier
    )
}

/**
 * Takes only plain values, so it can be called without a view model.
 */
@Composable
private fun BookmarksContentScreen(
    loggedIn: Boolean,
    isRefreshing: Boolean,
    isLoadingMoreBookmarks: Boolean,
    bookmarksTotalCount: Int,
    bookmarks: List<Article.Full>,
    onUiEvent: (BookmarksUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The logged-out screen gets only onUiEvent and modifier, so the refresh, paging and list
    // values are ignored while logged out.
    if (loggedIn) {
        BookmarksLoggedInScreen(
            isRefreshing,
            isLoadingMoreBookmarks,
            bookmarksTotalCount,
            bookmarks,
            onUiEvent,
            modifier
        )
    } else {
        BookmarksLoggedOutScreen(onUiEvent, modifier)
    }
}
