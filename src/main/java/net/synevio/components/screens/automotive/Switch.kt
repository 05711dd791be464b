/*
 * Places a text label and a Material 3 switch side by side, both vertically centered, with 16 dp
 * between them.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.theme.AppTheme

@Composable
fun Switch(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        Text(
            text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )

        // Fully qualified because this composable is itself named Switch, so the bare name would
        // not reach the Material 3 control. The change callback passes through unchanged, so null
        // leaves the switch with no handler.
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}

/**
 * Renders a checked sample with a null callback. The suppression is needed because only preview
 * tooling calls this private function.
 */
@Preview(showBackground = true)
@Suppress("UnusedPrivateMember")
@Composable
private fun SwitchPreview() {
    Switch(
        text = "test",
        checked = true,
        onCheckedChange = null,
    )
}
