package net.synevio.components.screens.search.components

import androidx.compose.runtime.Composable

/**
 * Holds one composable lambda that renders SearchView with the query "Test", the sample
 * suggestions from PreviewData and no-op callbacks.
 */
internal object ComposableSingletonsSearchView {
    @Deprecated("Marked as internal")
    var `lambda-1`: @Composable () -> Unit = {
        
            SearchView(
                "Test",
                PreviewData.suggestions,
                {},
                {},
                {}
            )
    }
}
