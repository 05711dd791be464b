/*
 * Holds one composable with no arguments that renders CalbedexMeWidget with the sample widget from
 * the ressort PreviewData.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the CalbedexMeWidget preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$CalbedexMeWidgetKt` {
    /**
     * Stored as a val in a singleton object, so callers reuse this one lambda instance.
     */
    internal val `lambda$1888400599`: @Composable () -> Unit =
        {
            CalbedexMeWidget(
                widget = PreviewData.calbedexMeWidget,
            )
        }
}
