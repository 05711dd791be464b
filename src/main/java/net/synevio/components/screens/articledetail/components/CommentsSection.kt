/*
 * Shows a full-width, centered column with a heading, every given user comment and a button whose
 * tap goes to the caller, or nothing when there are no comments. A light and dark preview renders
 * two sample comments inside the app theme.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import net.synevio.components.R
import net.synevio.components.entities.article.UserComment
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme

@Composable
fun CommentsSection(comments: List<UserComment>?, onAllCommentsClick: () -> Unit, modifier: Modifier = Modifier) {
    // A null list and an empty list both return before any layout, so neither the heading nor the
    // button appears.
    if (comments.isNullOrEmpty()) return

    // The heading, each comment and the button are spaced by one shared dimension resource.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommentsLabel()

        // Comments are drawn in list order at full width, with no limit on their count.
        comments.forEach { userComment ->
            Comment(userComment, Modifier.fillMaxWidth())
        }

        // The button does not navigate by itself; it only calls onAllCommentsClick.
        AllCommentsButton(onClick = onAllCommentsClick)
    }
}

@PreviewLightDark
@Composable
private fun CommentsSectionPreview() {
    FazTheme {
        CommentsSection(
            comments = listOf(
                UserComment("Art of Happiness 2", 1695907399000L, "text", 4, 1, 2),
                UserComment("Art of Happiness", 1695907399000L, "text", 0, 0, 0)
            ),
            onAllCommentsClick = {}
        )
    }
}
