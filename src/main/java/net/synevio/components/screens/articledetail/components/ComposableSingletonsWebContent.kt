/*
 * A preview composable shows ProgressIndicator with a fixed progress value.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletonsWebContent {
    @Suppress("detekt:MagicNumber")
    val lambda1710059299: @Composable () -> Unit = {
        val loadProgress = remember { { 0.5f } }
        ProgressIndicator(getProgress = loadProgress)
    }
}
