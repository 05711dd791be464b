/*
 * Holds one composable lambda that renders GuestLabel with no arguments.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$GuestLabelKt` {
    internal val `lambda$1397454738`: @Composable () -> Unit = {
        GuestLabel()
    }
}
