/*
 * Holds one shared composable that renders FazDivider with all default arguments.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$FazDividerKt` {
    internal val `lambda$_444265799`: @Composable (() -> Unit) = {
        FazDivider()
    }

}
