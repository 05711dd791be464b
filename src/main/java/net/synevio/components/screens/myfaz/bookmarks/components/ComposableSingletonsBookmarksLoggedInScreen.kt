/*
 * Holds composable lambdas for the logged-in bookmarks list as top-level values, each built once.
 * Two of them extend LazyItemScope, so they can be passed as item content of a lazy list: an
 * empty-state message and a loading indicator. The others are an unfavorite icon and a preview of
 * the whole screen.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.components.loading.FazLoadingIndicator
import net.synevio.components.screens.theme.AppTheme

/**
 * The row is full width on the secondary background. Horizontal padding comes from the teaser
 * margin resource, vertical padding is 20 dp, and the bookmarks_empty text is centered.
 */
internal val emptyTextItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background.secondary)
                .padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = 20.dp,
                ),
        text = stringResource(R.string.bookmarks_empty),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.teaser2,
    )
}

/**
 * Close glyph in the disabled text color, labeled with the article_unfavorite string for
 * accessibility.
 */
internal val unfavoriteIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.article_unfavorite),
        tint = AppTheme.colors.text.disabled,
    )
}

/**
 * Wraps the shared loading indicator as lazy item content.
 */
internal val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = {
    FazLoadingIndicator()
}

/**
 * Previews the screen with both loading flags off, a total count of 42 and ten list entries.
 */
internal val bookmarksLoggedInPreview: @Composable () -> Unit = {
    BookmarksLoggedInScreen(
        isRefreshing = false,
        isLoadingMoreBookmarks = false,
        bookmarksTotalCount = 42,
        bookmarks =
            List(10) {
                // Repeats the same sample article for all ten entries.
                PreviewData.article
            },
        onUiEvent = {},
    )
}
