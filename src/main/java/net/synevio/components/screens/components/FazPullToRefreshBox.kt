/*
 * Wraps Material's pull-to-refresh container so that the indicator sits at the top centre in the
 * theme's colours. The box only reports a pull through onRefresh. The caller owns isRefreshing and
 * has to set it back to false when the work ends, because the indicator shows as long as it is
 * true.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.synevio.components.screens.theme.AppTheme

/**
 * Pull-to-refresh container with the indicator in the theme's loading colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FazPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The box and the indicator get the same state object, so the indicator follows the pull
    // distance that the box records. With separate states, the indicator would not react to the
    // drag.
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = AppTheme.colors.background.primary,
                color = AppTheme.colors.loading.primaryIndicator
            )
        },
        content = content
    )
}
