/*
 * Closed set of user actions the bookmarks screen can report; object events carry no data, while
 * opening or removing an article carries that article's id.
 */
package net.synevio.components.screens.myfaz.bookmarks.state

sealed interface BookmarksUiEvent {

    data object RegisterClick : BookmarksUiEvent

    data object LoginClick : BookmarksUiEvent

    data object Refresh : BookmarksUiEvent

    data object StartBookmarksPlaylist : BookmarksUiEvent

    data object LoadMoreBookmarks : BookmarksUiEvent

    data class OpenArticle(val articleId: String) : BookmarksUiEvent

    data class RemoveBookmark(val articleId: String) : BookmarksUiEvent
}
