package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.SummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers must pass four strings in constructor order. Swapping any two still type-checks.
 */
val SummaryViewModelDefinition = { scope: Scope, parameters: ParametersHolder ->
    SummaryViewModel(
        parameters.elementAt(0, String::class),
        parameters.elementAt(1, String::class),
        parameters.elementAt(2, String::class),
        parameters.elementAt(3, String::class),
        /*NewsRepository = */scope.get(),
        /*TrackingRepository = */scope.get(),
        /*AdobeTrackingHelper = */scope.get(),
    )
}
