/*
 * Shows search suggestions as an elevated dropdown with one clickable row per suggestion that has
 * a non-blank term, and hands the tapped suggestion to a callback. Whether it appears is decided
 * from the list passed in, and it is worked out again whenever that list changes.
 */
package net.synevio.components.screens.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SuggestionList(
    suggestions: List<Suggestion>,
    onSuggestionClick: (Suggestion) -> Unit,
    modifier: Modifier = Modifier
) {
    // only show dropdown when suggestions is not empty
    val expanded by rememberSaveable(suggestions) {
        // Because the list is the saveable key, passing a different list recomputes this flag, for
        // example switching from empty to three items makes the dropdown appear.
        mutableStateOf(suggestions.isNotEmpty())
    }

    if (expanded) {
        // The padding is applied to the caller's modifier before the surface, so the gap lies
        // outside the shadowed area.
        Surface(
            modifier = modifier.padding(vertical = 6.dp),
            color = AppTheme.colors.background.quaternary,
            shadowElevation = 4.dp
        ) {
            LazyColumn(modifier = Modifier) {
                // Suggestions with a null or blank term emit no row, so fewer rows can appear than
                // suggestions.
                items(suggestions) { suggestion ->
                    suggestion.term.takeIf { !it.isNullOrBlank() }?.run {
                        // The click passes the whole Suggestion, not only the text shown.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = this,
                                    color = AppTheme.colors.button.contextMenuTint,
                                    style = AppTheme.typography.meta2
                                )
                            },
                            onClick = { onSuggestionClick(suggestion) }
                        )
                    }
                }
            }
        }
    }
}

@PreviewFull
@Composable
private fun SuggestionListPreview() {
    FazTheme {

    }
}
