/*
 * Sealed hierarchy of per-component settings; Button carries height, horizontal padding, icon
 * spacing and shape.
 */
package net.synevio.components.screens.theme.provider.size.components

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

sealed interface ComponentConfiguration {
    data class Button(
        val height: Dp,
        val horizontalPadding: Dp,
        val drawablePadding: Dp,
        val shape: Shape
    ) : ComponentConfiguration
}
