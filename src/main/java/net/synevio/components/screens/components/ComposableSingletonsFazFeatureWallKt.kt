/*
 * Holds two shared composables: a close icon colored by the theme, and a FazFeatureWall with the
 * COMMENT_REQUIRE_LOGIN type.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import net.synevio.components.R
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.screens.theme.AppTheme

object `ComposableSingletons$FazFeatureWallKt` {
    /**
     * The common close string labels the icon for accessibility, and the tint is read from
     * AppTheme's primary text color, so the icon follows the active theme.
     */
    internal val `lambda$891632881`: @Composable (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_cm_close),
            contentDescription = stringResource(R.string.common_close),
            tint = AppTheme.colors.text.primary,
        )
    }

    /**
     * Shows the close button; the close and action callbacks are both no-ops.
     */
    internal val `lambda$472324121`: @Composable (() -> Unit) = {
        FazFeatureWall(
            featureWallType = FeatureWallType.COMMENT_REQUIRE_LOGIN,
            showCloseButton = true,
            onCloseButtonClick = {},
            onActionButtonClick = {},
        )
    }

}
