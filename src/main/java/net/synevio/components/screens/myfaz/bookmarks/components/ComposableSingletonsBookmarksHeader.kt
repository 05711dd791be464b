/*
 * Defines composable lambdas for the bookmarks header as top-level values, each created once: an
 * icon and a preview.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

/**
 * The common_listen string labels the icon for screen readers. The tint follows the theme's
 * primary text color.
 */
internal val headphonesIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_cm_headphones),
        contentDescription = stringResource(R.string.common_listen),
        tint = AppTheme.colors.text.primary,
    )
}

/**
 * Previews the header with a fixed count of 42 and a no-op event handler, so it needs no state or
 * callbacks.
 */
internal val bookmarksHeaderPreview: @Composable () -> Unit = {
    BookmarksHeader(
        bookmarksCount = 42,
        onUiEvent = {},
    )
}
