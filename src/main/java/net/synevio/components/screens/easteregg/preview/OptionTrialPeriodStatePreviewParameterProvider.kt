/*
 * Feeds Compose previews four nullable trial-period values, so each preview using this provider
 * renders once per value, the null case included.
 */
package net.synevio.components.screens.easteregg.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.logic.models.TrialPeriodState

class OptionTrialPeriodStatePreviewParameterProvider :
    PreviewParameterProvider<TrialPeriodState?> {
    override val values: Sequence<TrialPeriodState?> = sequenceOf(
        null,
        TrialPeriodState.Active(0),
        TrialPeriodState.Expired(0),
        TrialPeriodState.Irrelevant,
    )
}
