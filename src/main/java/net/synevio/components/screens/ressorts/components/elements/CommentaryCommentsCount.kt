/*
 * Lays out a small icon and the comment count side by side, both in the teaser tag colour, with a
 * 6 dp gap and vertical centring so the 16 dp icon lines up with the text.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

/**
 * The comment icon followed by the number of reader comments under a commentary teaser.
 */
@Composable
fun CommentaryCommentsCount(
    commentsCount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers skip it and announce only the
        // number beside it.
        Icon(
            painter = painterResource(R.drawable.ic_comment),
            contentDescription = null,
            tint = AppTheme.colors.teaser.tag,
            modifier = Modifier.size(16.dp),
        )
        // The count is printed as is: zero shows "0", and large numbers are neither grouped nor
        // abbreviated.
        Text(
            text = commentsCount.toString(),
            style = AppTheme.typography.meta1,
            color = AppTheme.colors.teaser.tag,
        )
    }
}
