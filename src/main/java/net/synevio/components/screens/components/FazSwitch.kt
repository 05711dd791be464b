/*
 * Shows a themed on/off switch that is swapped for a spinner while a change is pending. When
 * loading is true, only a progress indicator is drawn, so the switch can't be toggled. Otherwise a
 * Material 3 Switch passes each toggle's new value to onCheckedChange. The thumb uses the
 * background color in both states, while the track and border colors differ between checked and
 * unchecked. Three previews cover the checked, unchecked and loading cases.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Loading takes priority over checked: with loading true, the checked value is ignored, as
        // in the loading preview, which passes true yet shows only the spinner.
        if (loading) {
            CircularProgressIndicator(
                color = AppTheme.colors.loading.secondaryIndicator,
            )
        } else {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppTheme.colors.background.primary,
                    checkedTrackColor = AppTheme.colors.text.primary,
                    checkedBorderColor = AppTheme.colors.border.primary,
                    uncheckedThumbColor = AppTheme.colors.background.primary,
                    uncheckedTrackColor = AppTheme.colors.text.secondary,
                    uncheckedBorderColor = AppTheme.colors.text.secondary
                ),
                modifier = modifier
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun FazSwitchPreviewChecked() {
    FazTheme {
        FazSwitch(
            checked = true,
            onCheckedChange = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun FazSwitchPreviewUnchecked() {
    FazTheme {
        FazSwitch(
            checked = false,
            onCheckedChange = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun FazSwitchPreviewLoading() {
    FazTheme {
        FazSwitch(
            checked = true,
            onCheckedChange = {},
            loading = true
        )
    }
}
