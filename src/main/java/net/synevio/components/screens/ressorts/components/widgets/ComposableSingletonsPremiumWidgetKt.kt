/*
 * Provides one composable that renders PremiumWidget with the ressort sample widget, null as the
 * second argument and, as the third, an empty lambda that does nothing when invoked.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the PremiumWidget preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$PremiumWidgetKt` {
    internal val `lambda$1271333047`: @Composable () -> Unit =
        {
            PremiumWidget(
                widget = PreviewData.premiumWidget,
                null,
                {},
            )
        }
}
