package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * A labeled toggle switch composable that combines a text label with a switch component.
 * The label and switch are arranged in a row with the label on the left and switch on the right.
 * The label area uses weight(1f) to take up the remaining horizontal space.
 *
 * @param label The text label to display next to the switch
 * @param checked Current state of the switch (true = on, false = off)
 * @param onCheckedChange Callback that is invoked when the switch is toggled
 * @param modifier Optional [Modifier] for this layout
 * @param labelStyle The [TextStyle] to be applied to the label [Text], defaults to subheadSection1
 * @param description Optional description text to display under the label
 * @param loading Whether to show a loading indicator in the switch
 */
@Composable
fun FazSwitchLabeled(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = AppTheme.typography.subheadSection1,
    description: String? = null,
    loading: Boolean = false,
) {
    // CenterVertically keeps the switch centred against the text column, whether it holds one line
    // or a label plus description.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label column all width left after the switch and gap, so long
        // labels wrap instead of pushing the switch out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = AppTheme.colors.text.primary,
                style = labelStyle
            )

            // Only null hides the description; an empty string still adds a Text below the label.
            if (description != null) {
                Text(
                    text = description,
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.meta2
                )
            }
        }
        // No state is held here: the switch shows `checked` as passed, so the caller must store
        // the value from onCheckedChange for the toggle to move.
        FazSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            loading = loading,
        )
    }
}

@PreviewLightDark
@Composable
private fun FazSwitchLabeledPreviewCheckedWithDesc() {
    FazTheme {
        FazSwitchLabeled(
            label = "Large text",
            checked = true,
            onCheckedChange = {},
            description = "Increase text size",
            loading = false,
        )
    }
}

@PreviewLightDark
@Composable
private fun FazSwitchLabeledPreviewUnchecked() {
    FazTheme {
        FazSwitchLabeled(
            label = "Large text",
            checked = false,
            onCheckedChange = {},
            description = null,
            loading = false,
        )
    }
}

/**
 * Shows the loading state together with a description, alongside the checked and unchecked
 * previews.
 */
@PreviewLightDark
@Composable
private fun FazSwitchLabeledPreviewLoading() {
    FazTheme {
        FazSwitchLabeled(
            label = "Large text",
            checked = false,
            onCheckedChange = {},
            description = "Increase text size",
            loading = true,
        )
    }
}
