/*
 * Renders a radio button and its label as one row, where the row, not the button, holds the
 * selection semantics and the click handling.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import net.synevio.components.screens.theme.AppTheme

/**
 * Radio button with its label; the whole row selects it.
 */
@Composable
fun FazRadioButton(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
) {
    // Putting selectable on the row makes the label tappable too and announces the button and
    // label as one radio button to accessibility services.
    Row(
        modifier = modifier.selectable(selected = checked, role = Role.RadioButton, onClick = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null onClick the button handles no clicks and adds no touch target of its own, so
        // a tap anywhere in the row calls onCheckedChange exactly once.
        RadioButton(
            selected = checked,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.text.primary,
                unselectedColor = AppTheme.colors.text.secondary
            )
        )
        Text(text = text, color = AppTheme.colors.text.primary, style = AppTheme.typography.body2)
    }
}
