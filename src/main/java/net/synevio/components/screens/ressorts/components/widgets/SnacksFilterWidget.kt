/*
 * Renders a feed widget with a centered title and subtitle above a horizontally scrolling row of
 * filter tiles, and reports interaction only through the onFeedEvent callback. Selection is not
 * held here: each tile's selected flag is read from feedItem.selectedFilterIds, and a click only
 * sends a toggle event, so a tile changes only when the caller supplies a new feedItem. A view
 * event is sent when the widget enters composition.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazSnacksFilter
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Interner "MyFAZ" oder anderer Titel. Die Einträge können horizontal gescrollt werden.
 * Jeder Eintrag ist entweder ausgewählt (Filter-ID in `selectedFilterIds`) oder nicht.
 */

@Composable
fun SnacksFilterWidget(
    feedItem: UiFeedItem.SnacksFilterWidget,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the callback, so this runs once on entering composition and runs again whenever a
    // different onFeedEvent instance is passed in, sending another view event each time.
    LaunchedEffect(onFeedEvent) {
        onFeedEvent(FeedEvent.Ressort.SnacksWidgetView)
    }

    // Children are spaced by the shared vertical margin resource and centered horizontally.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background.secondary)
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null or blank title, such as "  ", falls back to the my_faz string resource; the style
        // depends on isPhone().
        Text(
            text = feedItem.title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.my_faz),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin), vertical = 0.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = if (isPhone()) {
                AppTheme.typography.section1
            } else {
                AppTheme.typography.section1M
            },
        )
        // The subtitle uses the same null-or-blank fallback, here to snacks_widget_subtitle, with
        // one style on every device.
        Text(
            text = feedItem.subtitle?.takeIf { it.isNotBlank() } ?: stringResource(R.string.snacks_widget_subtitle),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin), vertical = 0.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.teaser2,
        )

        // Padding goes on the content rather than on the row, so tiles can scroll to the screen
        // edge while the first and last tiles still rest at the margin.
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin), vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Each item key is the filterId, or the filter's hashCode when the id is null. Compose
            // rejects duplicate keys, so ids must be unique within the list.
            items(
                items = feedItem.filters,
                key = { it.filterId ?: it.hashCode() }
            ) {
                 // Filters without an id are not shown
                 if (it.filterId != null) {
                     // Selection is derived again on every recomposition from the set passed in,
                     // never stored locally.
                     val selected = feedItem.selectedFilterIds.contains(it.filterId)
                     // Every tile has a fixed 130dp width, and a click sends the id that was
                     // checked as non-null above.
                     FazSnacksFilter(
                         filter = it,
                         selected = selected,
                         modifier = Modifier
                             .width(130.dp)
                             .clickable { onFeedEvent(FeedEvent.Ressort.ToggleSnacksFilter(it.filterId)) },
                     )
                 }
            }
        }
    }
}

@PreviewFull
@Composable
private fun SnacksFilterWidgetPreview() {
    FazTheme {
        // With an empty filter list no tiles are drawn, and the null title and subtitle show the
        // resource fallbacks.
        SnacksFilterWidget(
            feedItem = UiFeedItem.SnacksFilterWidget(
                id = "snacksFilterWidget1",
                title = null,
                subtitle = null,
                filters = emptyList(),
                selectedFilterIds = emptySet(),
            ),
            onFeedEvent = {},
        )
    }
}
