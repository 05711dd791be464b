package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.components.loading.FazLoadingIndicator

/**
 * Shown as the last list item while the next page of bookmarks loads.
 */
@Composable
internal fun LoadingMoreArticlesIndicator() {
    FazLoadingIndicator()
}
