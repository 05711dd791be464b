/*
 * Holds one shared composable lambda that renders nothing when invoked.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$FazActivityFrameKt` {
    internal val `lambda$1909064497`: @Composable (() -> Unit) = {}

}
