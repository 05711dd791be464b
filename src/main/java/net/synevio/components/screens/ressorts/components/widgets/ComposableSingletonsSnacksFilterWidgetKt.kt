/*
 * Provides one composable that renders SnacksFilterWidget with the ressort sample snacks filter
 * widget and, as its second argument, an empty lambda, so invoking that callback has no effect.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the SnacksFilterWidget preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$SnacksFilterWidgetKt` {
    internal val `lambda$435218985`: @Composable () -> Unit =
        {
            SnacksFilterWidget(
                widget = PreviewData.snacksFilterWidget,
                {},
            )
        }
}
