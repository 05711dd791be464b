/*
 * Supplies indicator samples backed by remembered pager states of 3 and 10 pages, and a third
 * sample that shows the 10-page one inside FazTheme.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

import net.synevio.components.screens.theme.FazTheme

/**
 * Preview composables for [FazPagerIndicator].
 */
object ComposableSingletonsFazPagerIndicatorKt {

    internal val lambda1: @Composable () -> Unit = {
        @Suppress("MagicNumber")
        FazPagerIndicator(
            state = rememberPagerState { 3 },
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        @Suppress("MagicNumber")
        FazPagerIndicator(
            state = rememberPagerState { 10 },
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        FazTheme {
            // Calls lambda2 instead of repeating its setup, so the themed and unthemed samples
            // always show the same indicator.
            lambda2()
        }
    }
}
