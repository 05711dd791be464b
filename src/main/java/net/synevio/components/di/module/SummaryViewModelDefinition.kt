package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.SummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers pass the article id, tag, title, summary and the event callback in constructor order;
 * tag and title may be null. Swapping any two strings still type-checks.
 */
@Suppress("UNCHECKED_CAST")
val SummaryViewModelDefinition = { scope: Scope, parameters: ParametersHolder ->
    SummaryViewModel(
        parameters.elementAt(0, String::class),
        parameters.values[1] as String?,
        parameters.values[2] as String?,
        parameters.elementAt(3, String::class),
        parameters.values[4] as (SummaryViewModel.Event) -> Unit,
        /*SendSummaryFeedbackUseCase = */scope.get(),
        /*NewsRepository = */scope.get(),
        /*TrackingRepository = */scope.get(),
        /*AdobeTrackingHelper = */scope.get(),
    )
}
