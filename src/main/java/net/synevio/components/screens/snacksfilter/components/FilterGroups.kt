/*
 * Shows a horizontally scrolling row of chips, one per usable filter group, and passes the clicked
 * group's FilterGroup back to the caller. Groups with a null id are dropped and repeated ids
 * collapse to one entry before the row lays out its items.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.snacksfilter.uiModels.UiFilterGroup
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FilterGroups(
    filterGroups: List<UiFilterGroup>,
    onGroupClick: (FilterGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.padding(vertical = 10.dp),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Null ids are removed first, so the `!!` in key cannot throw. distinctBy keeps the first
        // group for each id, because LazyRow rejects duplicate keys. For example, ids [1, null, 1,
        // 2] yield items keyed 1 and 2.
        items(
            items = filterGroups.filter { it.info.groupId != null }.distinctBy { it.info.groupId },
            key = { it.info.groupId!! },
        ) { group ->
            val name = group.info.title?.takeIf { it.isNotBlank() } ?: return@items
            FilterGroupChip(
                name,
                group.isSelected,
                { onGroupClick(group.info) }
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun FilterGroupsPreview() {
    FazTheme {
        FilterGroups(
            filterGroups = PreviewData.filterGroups,
            onGroupClick = {}
        )
    }
}
