/*
 * Draws a vote-style icon beside its count in one row, taking the drawable from the
 * CommentIconType entry passed in; the three light/dark previews cover each enum value.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The icon has no content description, so accessibility services get only the count text, and both
 * parts use the theme's primary text color.
 */
@Composable
fun CommentIcon(
    commentIconType: CommentIconType,
    count: Int,
    modifier: Modifier = Modifier
) {
    // spacedBy puts a fixed 8 dp gap between icon and number, and vertical centering keeps them
    // aligned when the text height differs from the icon's.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = commentIconType.iconResId),
            contentDescription = null,
            tint = AppTheme.colors.text.primary
        )
        // The count is shown as-is with no abbreviation: 108 prints as "108", and a negative value
        // keeps its minus sign.
        Text(
            text = count.toString(),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.button
        )
    }
}

@PreviewLightDark
@Composable
private fun CommentIconPreviewDownvote() {
    FazTheme {
        CommentIcon(
            commentIconType = CommentIconType.DOWNVOTE,
            count = 38
        )
    }
}

@PreviewLightDark
@Composable
private fun CommentIconPreviewUpvote() {
    FazTheme {
        CommentIcon(
            commentIconType = CommentIconType.UPVOTE,
            count = 108
        )
    }
}

@PreviewLightDark
@Composable
private fun CommentIconPreviewLove() {
    FazTheme {
        CommentIcon(
            commentIconType = CommentIconType.LOVEVOTE,
            count = 6
        )
    }
}
