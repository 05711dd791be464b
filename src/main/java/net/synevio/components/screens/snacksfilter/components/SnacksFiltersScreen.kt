/*
 * Renders a snacks filter screen as a two-tab pager of filter lists above a list of filter groups,
 * and turns each user interaction into an Action passed to onAction. Page 0 shows unselected
 * filters and page 1 shows selected ones. Callbacks are wrapped in remember keyed on onAction (and
 * on page where used), so the same lambdas are reused across recompositions. The preview draws two
 * screens side by side, one starting on each page.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.components.FazPager
import net.synevio.components.screens.snacksfilter.Action
import net.synevio.components.screens.snacksfilter.SnacksFiltersScreenState
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SnacksFiltersScreen(
    screenState: SnacksFiltersScreenState,
    initialPage: Int,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    val pagerTitles = listOf(
        stringResource(R.string.snacks_filter_tab_title_not_chosen),
        stringResource(R.string.snacks_filter_tab_title_chosen),
    )

    // Modifier.weight(1f) gives the pager all column height left over after the divider and the
    // filter groups.
    FazPager(
        labels = pagerTitles,
        modifier = Modifier.weight(1f),
        initialPage = initialPage,
        selectedPage = screenState.selectedPage,
        onPageSelected = remember(onAction) { { onAction(Action.OnPageSelected(it)) } }
    ) { page ->
        val last = page == 1
        // Any page other than 0 gets selectedFilters; last marks page 1 so its list is drawn as
        // selected.
        val items = if (page == 0) screenState.unselectedFilters else screenState.selectedFilters
        // Example: on page 0, loadingSelectedFilters alone shows no indicator, while
        // loadingMoreItems shows it on both pages.
        val isLoading =
            screenState.loadingMoreItems || (page == 0 && screenState.loadingUnselectedFilters) || (page == 1 && screenState.loadingSelectedFilters)
        // OnFilterClick carries page == 0, which is true only when the click came from the
        // unselected list.
        FilterList(filters = items,
            selected = last,
            showLoadingIndicator = isLoading,
            onBottomReached = remember(onAction, page) { { onAction(Action.LoadMoreItems(page)) } },
            onFilterClick = remember(onAction, page) { { onAction(Action.OnFilterClick(it, page == 0)) } })
    }
    FazDivider()
    FilterGroups(
        filterGroups = screenState.filterGroups,
        onGroupClick = remember(onAction) { { onAction(Action.OnGroupClick(it)) } }
    )
}

@PreviewFull
@Composable
private fun SnacksFiltersScreenPreview() = FazTheme {
    Row {
        SnacksFiltersScreen(
            screenState = PreviewData.screenState,
            initialPage = 0,
            onAction = {})
        SnacksFiltersScreen(
            screenState = PreviewData.screenState,
            initialPage = 1,
            onAction = {})
    }
}
