/*
 * Renders a FazSnacksFilter sample from the shared PreviewData topic filter, using the layout
 * chosen when isSmallLayout is false, with its width fixed at 120 dp.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.snacksfilter.components.PreviewData

object ComposableSingletonsFazSnacksFilterKt {
    internal val lambda1: @Composable () -> Unit = @Composable {
        FazSnacksFilter(
            topicFilter = PreviewData.topicFilter,
            isSmallLayout = false,
            modifier = Modifier.width(120.dp),
        )
    }
}
