/*
 * Provides one composable that renders SnacksContentWidget with the ressort sample snacks content
 * widget and, as its second argument, an empty lambda, so invoking that callback has no effect.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the SnacksContentWidget preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$SnacksContentWidgetKt` {
    internal val `lambda$_878476969`: @Composable () -> Unit =
        {
            SnacksContentWidget(
                widget = PreviewData.snacksContentWidget,
                {},
            )
        }
}
