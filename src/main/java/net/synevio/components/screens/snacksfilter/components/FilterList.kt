/*
 * Shows snack filters as a fixed-width grid and asks for more data once the user can no longer
 * scroll down. FilterList drops filters without an id or with a repeated id, draws each one with
 * FazSnacksFilter and reports clicks by id. A LaunchedEffect watches the shared grid state and
 * calls onBottomReached. When showLoadingIndicator is set, a loading cell follows the last filter.
 */
package net.synevio.components.screens.snacksfilter.components

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.loading.FazGenericLoadingScreen
import net.synevio.components.screens.components.FazSnacksFilter
import net.synevio.components.screens.windowWidth
import net.synevio.components.screens.theme.FazTheme

/**
 * Every cell gets the same selected flag, and the caller keeps the loading and paging state and
 * passes it back in.
 */
@Composable
fun FilterList(
    filters: List<SnackFilter>,
    selected: Boolean,
    showLoadingIndicator: Boolean,
    onBottomReached: () -> Unit,
    onFilterClick: (id: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The grid and the bottom-reached effect share this one state object, so both see the same
        // scroll position.
        val listState = rememberLazyGridState()

        if (filters.isNotEmpty()) {
            // The effect exists only while there are filters: an empty list cancels it, and a
            // later non-empty list starts it again. snapshotFlow emits the first value and then
            // only changes. So onBottomReached fires once each time the grid goes from scrollable
            // to stuck, and also at once if all items fit on screen.
            LaunchedEffect(listState) {
                snapshotFlow {
                    listState.canScrollForward
                }.collect { canScrollForward: Boolean ->
                    if (!canScrollForward) onBottomReached()
                }
            }
        }

        val configuration = LocalConfiguration.current
        // In landscape each side gets a fifth of windowWidth as padding, so 1000 gives 200.dp per
        // side; portrait adds none.
        LazyVerticalGrid(
            columns = GridCells.FixedSize(110.dp),
            modifier = Modifier.weight(1f),
            state = listState,
            contentPadding = PaddingValues(
                horizontal = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    (windowWidth * 0.2).toFloat().dp
                } else {
                    0.dp
                },
                vertical = 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
        ) {
            // only filters with an id, each id once
            val filteredFilters = filters
                .filter { it.filterId != null }
                .distinctBy { it.filterId }
            // The ids are used as keys, which is why null ids and duplicates are removed above:
            // the !! cannot throw, and the keys stay unique.
            items(
                items = filteredFilters,
                key = { filter -> filter.filterId!! },
            ) { filter ->
                FazSnacksFilter(
                    filter = filter,
                    selected = selected,
                    modifier = Modifier
                        .fillMaxHeight()
                        .animateItem()
                        .clickable {
                            onFilterClick(filter.filterId!!)
                        },
                )
            }

            // The loading cell comes after the last filter, where the next page will appear.
            if (showLoadingIndicator) {
                item {
                    FazGenericLoadingScreen()
                }
            }
        }
    }
}

/**
 * Five distinct ids show a plain unselected grid with no loading cell.
 */
@PreviewLightDark
@Composable
private fun FilterListPreviewUnselected() = FazTheme {
    FilterList(
        modifier = Modifier.height(300.dp),
        filters = listOf(
            SnackFilter(
                filterId = 450203,
                title = "filter 1"
            ),
            SnackFilter(
                filterId = 450204,
                title = "filter 2"
            ),
            SnackFilter(
                filterId = 450205,
                title = "filter 3"
            ),
            SnackFilter(
                filterId = 450206,
                title = "filter 4"
            ),
            SnackFilter(
                filterId = 1452224,
                title = "filter 5"
            )
        ),
        selected = false,
        showLoadingIndicator = false,
        onFilterClick = {},
        onBottomReached = {},
    )
}
