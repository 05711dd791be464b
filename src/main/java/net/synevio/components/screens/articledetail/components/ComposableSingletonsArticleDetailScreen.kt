/*
 * Holds a composable lambda that draws the close icon from its drawable resource, tinted with the
 * theme's inverse context-menu button colour.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

internal val articleDetailScreenCloseIconLambda: @Composable (() -> Unit) = {
    Icon(
        painterResource(R.drawable.ic_cm_close),
        stringResource(R.string.common_close),
        tint = AppTheme.colors.button.contextMenuTintInverse
    )
}
