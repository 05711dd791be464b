/*
 * Shows FazRadioButton selected with a label and unselected without text; both change handlers do
 * nothing, so tapping never flips the shown state.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

object ComposableSingletonsFazRadioButtonKt {
    internal val lambda1: @Composable () -> Unit = @Composable {
        FazRadioButton(
            selected = true,
            onCheckedChange = {},
            text = "Lorem ipsum",
        )
    }

    internal val lambda2: @Composable () -> Unit = @Composable {
        FazRadioButton(selected = false, onCheckedChange = {})
    }
}
