/*
 * Shows a settings block for choosing the app theme: a heading, a description, then a row of
 * segmented buttons with one button per theme option. The option list is built once and kept
 * across recompositions. Which button looks selected depends only on the uiTheme argument. A tap
 * reports the button's theme through onChangeUiTheme, and the selection moves only when the caller
 * passes that value back in.
 */
package net.synevio.components.screens.settings.components

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.defaults.FazSegmentedButtonDefaults
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun NightModeSetting(
    uiTheme: UiTheme,
    onChangeUiTheme: (UiTheme) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no keys, remember builds the list on the first composition only. The SDK check inside
    // cannot give a different answer later while the app runs.
    val options by remember {
        mutableStateOf(
            mutableListOf<Option>().apply {
                // Following the system theme is only offered from Android 10 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    add(
                        Option(
                            uiTheme = UiTheme.SYSTEM,
                            label = R.string.settings_ui_theme_system
                        )
                    )
                }

                add(
                    Option(
                        uiTheme = UiTheme.LIGHT,
                        label = R.string.settings_ui_theme_light
                    )
                )

                add(
                    Option(
                        uiTheme = UiTheme.DARK,
                        label = R.string.settings_ui_theme_dark,
                    )
                )
            }.toList()
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = stringResource(id = R.string.settings_ui_theme_label),
            style = AppTheme.typography.subheadSection1,
            color = AppTheme.colors.text.primary,
        )

        Text(
            text = stringResource(id = R.string.settings_ui_theme_description),
            style = AppTheme.typography.meta2,
            color = AppTheme.colors.text.secondary,
        )

        SingleChoiceSegmentedButtonRow {
            // The index and count passed to itemShape decide the corner rounding of each button.
            // On Android 10 and later there are three buttons, with indices 0 to 2; on older
            // versions there are two, with indices 0 and 1.
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = uiTheme == option.uiTheme,
                    onClick = { onChangeUiTheme(option.uiTheme) },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                    colors = FazSegmentedButtonDefaults.colors
                ) {
                    Text(text = stringResource(id = option.label))
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun NightModeSettingPreview() {
    FazTheme {
        // The callback here does nothing, so tapping a button in the preview never changes the
        // selection.
        NightModeSetting(
            uiTheme = UiTheme.SYSTEM,
            onChangeUiTheme = {},
        )
    }
}
