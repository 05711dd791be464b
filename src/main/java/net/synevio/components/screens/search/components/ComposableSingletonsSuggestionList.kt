package net.synevio.components.screens.search.components

import androidx.compose.runtime.Composable

/**
 * Holds one composable lambda that renders SuggestionList with the PreviewData sample suggestions
 * and a no-op callback.
 */
internal object ComposableSingletonsSuggestionList {
    @Deprecated("Marked as internal")
    var `lambda-1`: @Composable () -> Unit = {
        
            SuggestionList(
                PreviewData.suggestions,
                {}
            )
    }
}
