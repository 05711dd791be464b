/*
 * Keeps one composable lambda that draws FazMiniTeaser for PreviewData.article as a whole, so
 * unlike the image previews it needs no null checks.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

internal object ComposableSingletonsFazMiniTeaser {
    val miniTeaserPreview: @Composable () -> Unit =
        @Composable {
            FazMiniTeaser(PreviewData.article)
        }
}
