/*
 * Draws a Material tab row that takes its selection from the pager's current page, so swiping the
 * pager moves the indicator. A tapped tab animates the pager to its page. The caller owns the
 * pager state, and both directions go through it.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.synevio.components.screens.theme.AppTheme

/**
 * One tab per label, following and scrolling the pager.
 */
@Composable
fun FazHorizontalTabs(
    labels: List<String>,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // The scope is tied to this composable, so a page animation still running when the tabs leave
    // the composition is cancelled; onClick is not composable, so the suspend scroll has to be
    // launched from here.
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = AppTheme.colors.background.primary,
        contentColor = AppTheme.colors.navigation.tabBarSelectedTint,
        divider = { FazDivider() }
    ) {
        // Tab i maps to page i: with labels [A, B, C] and currentPage 2, only C is selected, and
        // tapping A scrolls to page 0.
        labels.forEachIndexed { index, label ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(label, style = AppTheme.typography.section2) },
                unselectedContentColor = AppTheme.colors.navigation.tabBarUnselectedTint
            )
        }
    }
}
