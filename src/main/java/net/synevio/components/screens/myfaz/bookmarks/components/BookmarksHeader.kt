/*
 * Shows the top of the bookmarks list: a heading with the article count beneath it, and a play
 * button on the far side. It holds no state of its own, since the caller supplies the count and
 * handles the StartBookmarksPlaylist event that the button sends.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun BookmarksHeader(
    bookmarksCount: Int,
    onUiEvent: (BookmarksUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween puts the text column at the start and the button at the end, and Top alignment
    // keeps the button level with the heading instead of centred against both lines.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The heading semantics lets screen readers jump to this title, and mergeDescendants
            // set to false keeps it as its own node.
            Text(
                text = stringResource(id = R.string.bookmarks_all_articles),
                color = AppTheme.colors.text.primary,
                modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                style = AppTheme.typography.headline3
            )

            // bookmarksCount fills the string's format argument as given, so 5 and 0 both pass
            // straight through.
            Text(
                text = stringResource(id = R.string.bookmarks_x_articles, bookmarksCount),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.meta2
            )
        }

        // The button only emits the event, and starting playback is left to the onUiEvent handler.
        IconButton(onClick = { onUiEvent(BookmarksUiEvent.StartBookmarksPlaylist) }) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_button_play_40),
                contentDescription = stringResource(id = R.string.bookmarks_play_all),
                modifier = Modifier,
                tint = AppTheme.colors.button.accentBackground
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun BookmarksHeaderPreview() {
    FazTheme {
        // The empty lambda drops events, so the preview shows only the layout.
        BookmarksHeader(bookmarksCount = 5, onUiEvent = {})
    }
}
