/*
 * Stateless search screen that stacks a search field above a suggestion list, passing the caller's
 * query and suggestions down and forwarding edits, submits and suggestion taps back through the
 * callbacks.
 */
package net.synevio.components.screens.search.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SearchView(
    query: String,
    suggestions: List<Suggestion>,
    onQueryChange: (String) -> Unit,
    onQuerySubmit: (String) -> Unit,
    onSuggestionClick: (Suggestion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer Column, so it sizes and places the whole
    // view.
    Column(modifier = modifier) {
        SearchField(
            query = query,
            onQueryChange = onQueryChange,
            onQuerySubmit = onQuerySubmit,
        )
        // Coming second in the Column places the suggestions below the field.
        SuggestionList(
            suggestions = suggestions,
            onSuggestionClick = onSuggestionClick,
        )
    }
}

@PreviewFull
@Composable
private fun SearchViewPreview() {
    FazTheme {
        // The callbacks do nothing, so the preview keeps the fixed query "Lorem".
        SearchView(
            query = "Lorem",
            suggestions = PreviewData.suggestions,
            onQueryChange = { query -> },
            onQuerySubmit = { query -> },
            onSuggestionClick = { suggestion -> },
        )
    }
}
