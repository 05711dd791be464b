/*
 * Provides a FazPullToRefreshBox sample held in the refreshing state with a refresh callback that
 * does nothing, plus a separate BoxScope content lambda whose Box fills all available space.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsFazPullToRefreshBoxKt {
    internal val lambda1: @Composable () -> Unit = @Composable {
        FazPullToRefreshBox(
            isRefreshing = true,
            onRefresh = {},
        ) { Box(Modifier.fillMaxSize()) }
    }

    internal val lambda2: @Composable BoxScope.() -> Unit = @Composable {
        Box(Modifier.fillMaxSize())
    }
}
