/*
 * Renders a labeled switch and a three-button segmented row for choosing a trial period state,
 * reading the current state from the passed option and reporting every change through onUiEvent as
 * an OnSetTrialPeriodState event. A null state means the switch is off and all segments are
 * disabled; turning the switch on emits Active(0), turning it off emits null. The composable holds
 * no state of its own, so the display only changes once the caller passes back an updated option.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazSwitchLabeled
import net.synevio.components.screens.components.defaults.FazSegmentedButtonDefaults
import net.synevio.components.screens.easteregg.UiEvent
import net.synevio.components.screens.easteregg.preview.OptionTrialPeriodStatePreviewParameterProvider
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun OptionTrialPeriodState(
    option: EasterEggOption.SetTrialPeriodState,
    onUiEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list is rebuilt only when option changes; each pair holds the state a segment emits and
    // its German label.
    val options = remember(option) {
        listOf(
            TrialPeriodState.Active(1) to "Aktiv",
            TrialPeriodState.Expired(1) to "Abgelaufen",
            TrialPeriodState.Irrelevant to "Ignorieren",
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Checked is derived purely from state being non-null, so the switch reflects whatever the
        // caller last supplied.
        FazSwitchLabeled(
            label = option.label,
            checked = option.state != null,
            onCheckedChange = {
                onUiEvent(
                    UiEvent.OnSetTrialPeriodState(
                        if (it) TrialPeriodState.Active(0) else null
                    )
                )
            },
        )

        SingleChoiceSegmentedButtonRow {
            // A segment shows as selected only when its paired value equals option.state under
            // TrialPeriodState's equality; index and size let itemShape round only the outer ends
            // of the row.
            options.forEachIndexed { index, it ->
                SegmentedButton(
                    selected = it.first == option.state,
                    onClick = {
                        onUiEvent(UiEvent.OnSetTrialPeriodState(it.first))
                    },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    enabled = option.state != null,
                    colors = FazSegmentedButtonDefaults.colors,
                ) {
                    Text(
                        text = it.second,
                        style = AppTheme.typography.button,
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun OptionTrialPeriodStatePreview(
    @PreviewParameter(OptionTrialPeriodStatePreviewParameterProvider::class)
    state: TrialPeriodState
) {
    // Rendered once per state supplied by the preview provider, with a no-op event handler.
    FazTheme {
        OptionTrialPeriodState(
            option = EasterEggOption.SetTrialPeriodState(state),
            onUiEvent = {},
        )
    }
}
