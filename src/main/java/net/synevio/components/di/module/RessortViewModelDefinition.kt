package net.synevio.components.di.module

import net.synevio.components.screens.ressorts.RessortViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RessortViewModelDefinition : Function2<Scope, ParametersHolder, RessortViewModel> {
    /**
     * Both arguments arrive as Strings, ressortKey at index 0 and ressortCount at index 1;
     * swapping them still casts, so the cast cannot catch it.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = RessortViewModel(
        ressortKey = parameters.elementAt(0, String::class),
        ressortCount = parameters.elementAt(1, String::class),
        newsRepository = scope.get(),
        bookmarksRepository = scope.get(),
        localDataSource = scope.get(),
        navigationHelper = scope.get(),
        adobeTrackingHelper = scope.get(),
        audioPlayerManager = scope.get(),
        infoTracker = scope.get(),
        ressortRefreshStateEvents = scope.get()
    )
}
