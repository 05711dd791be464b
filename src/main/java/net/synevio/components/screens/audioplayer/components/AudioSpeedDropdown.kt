/*
 * Shows the playback speed as a clickable label that opens a menu of fixed speeds and reports the
 * picked one through a callback. The component keeps only whether the menu is open. The caller
 * owns the speed and must pass the new value back for the label to change.
 */
package net.synevio.components.screens.audioplayer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme

/**
 * Menu order and labels come from this list. A label is the Float with an x appended, so 1.0f
 * shows as "1.0x".
 */
private val supportedSpeeds = listOf(0.5f, 0.8f, 1.0f, 1.25f, 1.5f, 2.0f)

@Composable
fun AudioSpeedDropdown(
    selectedSpeed: Float,
    onSelectSpeed: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    val speedLabels = supportedSpeeds.map { "${it}x" }
    // Floats are compared exactly. A speed not in the list, such as 0.75f, gives index -1, which
    // is raised to 0, so the label shows "0.5x" rather than throwing.
    val selectedIndex = supportedSpeeds.indexOf(selectedSpeed).coerceAtLeast(0)
    Box(modifier = modifier.background(color = AppTheme.colors.background.primary)
        .clickable { expanded = true }
        .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = speedLabels[selectedIndex],
            color = AppTheme.colors.text.primary
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = AppTheme.colors.background.secondary
        ) {
            // Each item closes the menu before passing its speed to onSelectSpeed.
            supportedSpeeds.forEachIndexed { index, speed ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = speedLabels[index],
                            color = AppTheme.colors.text.primary
                        )
                    },
                    onClick = {
                        expanded = false
                        onSelectSpeed(speed)
                    }
                )
            }
        }
    }
}


@PreviewLightDark
@Composable
private fun AudioSpeedDropdownPreview() {
    AudioSpeedDropdown(1f, {})
}
