/*
 * Keeps one composable lambda that shows FazMessageDialog with placeholder Latin text and an empty
 * callback, so invoking the callback has no effect.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFazMessageDialog {
    val messageDialogPreview: @Composable () -> Unit =
        @Composable {
            FazMessageDialog("Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt", {})
        }
}
