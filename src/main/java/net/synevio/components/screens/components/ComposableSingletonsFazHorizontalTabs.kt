/*
 * Holds one stored composable lambda that draws FazDivider with no arguments.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFazHorizontalTabs {
    val fazDividerPreview: @Composable () -> Unit = @Composable {
        FazDivider()
    }
}
