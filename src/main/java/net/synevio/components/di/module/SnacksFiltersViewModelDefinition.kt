package net.synevio.components.di.module

import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SnacksFiltersViewModelDefinition : Function2<Scope, ParametersHolder, SnacksFiltersViewModel> {
    /**
     * Expects (initialGroupId), which may be null; a screen sharing the activity's view model
     * passes nothing.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = SnacksFiltersViewModel(
        initialGroupId = parameters.values.getOrNull(0) as? Int,
        adobeTrackingHelper = scope.get(),
        notificationsRepository = scope.get(),
        snacksDataRepository = scope.get(),
        firebaseHelper = scope.get()
    )
}
