/*
 * Builds a TopWidgetNormal preview from the shared sample article: a top teaser wrapping it, four
 * ordinary teasers, and an ad slot composable. The ad slot is its own property and is passed as a
 * lambda, so TopWidgetNormal decides where to call it.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.AdPreview
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.ressorts.state.TopWidgetItem

// Composable preview content for the TopWidgetNormal preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$TopWidgetNormalKt` {
    /**
     * Renders AdPreview with true and full width as the ad slot content.
     */
    internal val `lambda$_1002774934`: @Composable () -> Unit =
        {
            AdPreview(true, Modifier.fillMaxWidth())
        }

    internal val `lambda$_1424657065`: @Composable () -> Unit =
        {
            TopWidgetNormal(
                topTeaser = TopWidgetItem.TopTeaser(PreviewData.article),
                teasers =
                    List(4) {
                        // List(4) runs this block four times, and each run returns the same sample
                        // article object, so all four teasers share one instance.
                        PreviewData.article
                    },
                adSlot = `lambda$_1002774934`,
                null,
                onArticleClicked = {},
            )
        }
}
