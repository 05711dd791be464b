/*
 * Renders FazSummaryBulletPoint with a fixed placeholder sentence as its text.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

object ComposableSingletonsFazSummaryBulletPointKt {
    internal val lambda1: @Composable () -> Unit = @Composable {
        FazSummaryBulletPoint(text = "Lorem ipsum dolor sit amet, consectetur adipisici elit")
    }
}
