/*
 * Shows the API environment setting as a heading, a fixed German restart notice and a two-button
 * DEV/PROD segmented row. The composable keeps no selection state of its own. The highlighted
 * button comes from option.prod, and a tap only sends UiEvent.OnToggleApiEnvironment through
 * onUiEvent. The highlight therefore moves only when the caller recomposes this with an updated
 * option.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.defaults.FazSegmentedButtonDefaults
import net.synevio.components.screens.easteregg.UiEvent
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun OptionApiEnvironment(
    option: EasterEggOption.ApiEnvironment,
    onUiEvent: (event: UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Pairs of (isProd, button label)
    val options = remember(option) {
        listOf(
            false to "DEV",
            true to "PROD",
        )
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(space = 4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = option.label,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.subheadSection1,
        )
        Text(
            text = "Die Änderung der API-Umgebung erfordert einen Neustart der App.",
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.meta2Italic,
        )
        SingleChoiceSegmentedButtonRow {
            // The index and list size feed itemShape, so the first button gets the rounded start
            // edge and the last the rounded end edge.
            options.forEachIndexed { index, (value, label) ->
                SegmentedButton(
                    selected = value == option.prod,
                    onClick = {
                        onUiEvent(UiEvent.OnToggleApiEnvironment(value))
                    },
                    shape = SegmentedButtonDefaults.itemShape(
                        index = index,
                        count = options.size,
                    ),
                    colors = FazSegmentedButtonDefaults.colors,
                ) {
                    Text(
                        text = label,
                        style = AppTheme.typography.button,
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun OptionApiEnvironmentPreview() {
    FazTheme {
    }
}
