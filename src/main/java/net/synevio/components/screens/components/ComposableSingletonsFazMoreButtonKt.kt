/*
 * Holds two shared composable lambdas, one drawing the more icon and one showing a FazMoreButton
 * whose click handler does nothing.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

object ComposableSingletonsFazMoreButtonKt {
    /**
     * The painter, description and tint are read during composition, so the icon follows the
     * current resources and AppTheme colors.
     */
    internal val lambda1: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_more),
            contentDescription = stringResource(R.string.common_more),
            tint = AppTheme.colors.button.secondaryText,
        )
    }

    internal val lambda2: @Composable () -> Unit = @Composable {
        FazMoreButton(onClick = {})
    }
}
