/*
 * Draws a vertical column of author entries, each with a follow button, and then one divider. Each
 * author's follow state is looked up by its fazId in a map that comes from a lambda. A click goes
 * to unfollow or follow depending on that state. Nothing at all is drawn when the author list is
 * empty.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Author
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.models.FollowState
import net.synevio.components.screens.theme.FazTheme

@Composable
fun AuthorsBelowContent(
    authors: List<Author>,
    snackSupport: Boolean,
    followStates: () -> Map<String, FollowState>,
    onFollowClick: (Author) -> Unit,
    onUnfollowClick: (Author) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because this returns early, an empty list also emits no divider.
    if (authors.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // followStates is invoked once per author, so the map is read fresh for each entry.
        authors.forEach { author ->
            val followState = followStates()[author.fazId]
            // The handler is remembered and rebuilt only when the state, the author or either
            // callback changes. For example, FOLLOWING produces a handler that calls
            // onUnfollowClick(author).
            val onButtonClick: () -> Unit = remember(followState, onUnfollowClick, author, onFollowClick) {
                {
                    // A missing map entry (null), or any other state such as LOADING, falls to the
                    // else branch, so the click does nothing.
                    when (followState) {
                        FollowState.FOLLOWING -> onUnfollowClick(author)
                        FollowState.NOT_FOLLOWING -> onFollowClick(author)
                        else -> {}
                    }
                }
            }
            Author(
                author = author,
                snackSupport = snackSupport,
                followState = followState,
                onFollowClick = onButtonClick
            )
        }
        // The divider sits once after all the authors, not between them.
        FazDivider()
    }
}

@PreviewLightDark
@Composable
private fun AuthorsBelowContentPreview() {
    FazTheme {
        // The preview's map covers NOT_FOLLOWING, FOLLOWING and LOADING, one id each.
        AuthorsBelowContent(
            authors = PreviewData.article.authors!!,
            snackSupport = true,
            followStates = {
                mapOf(
                    "16e1ff6c-c2a1-495e-adcd-0c27ed413a1a" to FollowState.NOT_FOLLOWING,
                    "09606e65-c4c0-4b54-91b7-0437948fc1c5" to FollowState.FOLLOWING,
                    "cc0c3bbe-03ce-4569-8c18-de05ed1e454d" to FollowState.LOADING,
                )
            },
            onFollowClick = {},
            onUnfollowClick = {}
        )
    }
}
