/*
 * Shows a primary comment-icon FazButton in a top-start Box. Its label is the discuss string,
 * followed by the comment count in parentheses when there is one. The count is passed as a lambda
 * and read while this function composes.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun DiscussButton(
    onClick: () -> Unit,
    commentCount: () -> Int?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A count of 5 gives "label (5)" and null gives the label alone. A count of 0 still
        // appends " (0)".
        FazButton(
            type = FazButtonType.primary(R.drawable.ic_comment),
            size = AppTheme.configurations.button.medium,
            text = stringResource(R.string.article_comments_discuss_button) + commentCount()?.let { " ($it)" }.orEmpty(),
            onClick = onClick,
        )
    }
}

@Composable
@PreviewLightDark
private fun DiscussButtonPreview() {
    FazTheme {
    }
}

@Composable
@PreviewLightDark
private fun DiscussButtonPreviewNoCommentCount() {
    FazTheme {
    }
}
