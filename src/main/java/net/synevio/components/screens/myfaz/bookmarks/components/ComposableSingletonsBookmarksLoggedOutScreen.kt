/*
 * Preview lambda that renders the logged-out bookmarks screen and ignores every UI event.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.runtime.Composable

internal val bookmarksLoggedOutPreview: @Composable () -> Unit = {
    BookmarksLoggedOutScreen(
        onUiEvent = {},
    )
}
