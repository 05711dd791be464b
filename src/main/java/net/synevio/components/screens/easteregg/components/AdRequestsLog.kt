/*
 * Renders a scrollable log of ad requests, grouped into collapsible sections keyed by each entry's
 * adRequest.contentUrl. The grouping is recomputed only when a different list is passed in, while
 * the expansion flags live in a state map that persists across recompositions. A sticky header
 * forwards clear and close actions to the caller through onUiEvent and never changes the list
 * itself, so a cleared log appears only once the caller passes a new list. Tapping a section
 * header flips its flag, and an expanded section draws all entries of its group beneath it.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.common.AdRequestLogEntry
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.easteregg.UiEvent
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdRequestsLog(
    adRequestsLog: List<AdRequestLogEntry>,
    onUiEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Group entries by their content URL
    val groupedEntries = remember(adRequestsLog) {
        // groupBy keeps the order in which each URL first appears and the order of entries within
        // a group; for example, URLs A, B, A give the keys [A, B], with A holding two entries.
        adRequestsLog.groupBy { it.adRequest.contentUrl }
    }

    // Track expanded state for each content URL
    val expandedStates = remember {
        // Keys are never removed, so a URL that disappears after a clear and later comes back
        // reopens in its earlier expanded state; a missing key counts as collapsed.
        mutableStateMapOf<String, Boolean>()
    }

    LazyColumn(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin)),
    ) {
        // stickyHeader is what needs the ExperimentalFoundationApi opt-in; the header background
        // is drawn at 80% opacity so rows scrolling beneath it stay faintly visible.
        stickyHeader {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.background.primary.copy(alpha = 0.8f)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FazButton(
                    type = FazButtonType.primary(),
                    size = AppTheme.configurations.button.medium,
                    text = "Log löschen",
                    onClick = {
                        onUiEvent(UiEvent.OnClearAdRequestsLog)
                    },
                )

                IconButton(onClick = { onUiEvent(UiEvent.OnCloseAdRequestsLog) }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = AppTheme.colors.button.secondaryText,
                    )
                }
            }
        }

        // items is called without a key, so the lazy items are identified by position rather than
        // by URL.
        val contentUrls = groupedEntries.keys.toList()

        items(contentUrls) { contentUrl ->
            val entries = groupedEntries[contentUrl] ?: emptyList()
            val isExpanded = expandedStates[contentUrl] ?: false

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Writing to the snapshot state map recomposes this item, which swaps the
                        // arrow icon and shows or hides the entries.
                        expandedStates[contentUrl] = !isExpanded
                    }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = if (isExpanded) Icons.Default.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = if (isExpanded) "Einklappen" else "Ausklappen",
                    modifier = Modifier.padding(end = 8.dp),
                    tint = AppTheme.colors.button.secondaryText,
                )

                Text(
                    text = contentUrl,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.subhead1,
                )

                Text(
                    text = "(${entries.size})",
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.body2,
                )
            }
            FazDivider()

            // Expanded entries are composed inside the same lazy item as their header, so a large
            // group is laid out all at once rather than lazily.
            if (isExpanded) {
                // Show all entries for this content URL
                entries.forEachIndexed { entryIndex, entry ->
                    AdRequestLogEntry(
                        entry = entry,
                        modifier = Modifier.padding(start = 32.dp),
                    )
                    // Dividers go only between entries, so a group of three gets two indented
                    // dividers, and the full-width divider after the loop closes the section.
                    if (entryIndex < entries.lastIndex) {
                        FazDivider(modifier = Modifier.padding(start = 32.dp, top = 12.dp, bottom = 12.dp))
                    }
                }
                FazDivider(modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}


@PreviewLightDark
@Composable
private fun AdRequestsLogPreview() {
    FazTheme {

    }
}
