/*
 * Shows a medium secondary-style FazButton labelled with the all-comments string and passes the
 * click handler and modifier straight through; the preview wraps it in FazTheme with a no-op
 * click.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun AllCommentsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Type, size and label are fixed here, so callers only choose what a tap does and how the
    // button is placed.
    FazButton(
        type = FazButtonType.secondary(),
        size = AppTheme.configurations.button.medium,
        text = stringResource(R.string.commentary_all_comments),
        onClick = onClick,
        modifier = modifier
    )
}

@PreviewLightDark
@Composable
private fun AllCommentsButtonPreview() {
    FazTheme {
        AllCommentsButton(
            onClick = {}
        )
    }
}
