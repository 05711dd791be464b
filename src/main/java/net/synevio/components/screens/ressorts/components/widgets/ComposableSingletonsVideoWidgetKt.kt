/*
 * Provides one composable that renders VideoWidget with the ressort sample video widget and an
 * empty lambda as its second argument, kept in an object so the lambda is created once.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the VideoWidget preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$VideoWidgetKt` {
    internal val `lambda$1750592887`: @Composable () -> Unit =
        {
            VideoWidget(
                widget = PreviewData.videoWidget,
                {},
            )
        }
}
