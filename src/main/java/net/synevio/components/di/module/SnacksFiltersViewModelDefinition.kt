package net.synevio.components.di.module

import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SnacksFiltersViewModelDefinition : Function2<Scope, ParametersHolder, SnacksFiltersViewModel> {
    /**
     * Expects (shortId, onClose, goToNotificationsTab); both callbacks are raw Function0, so
     * swapping them passes the cast and exchanges close and navigation.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = SnacksFiltersViewModel(
        shortId = parameters.elementAt(0, Int::class),
        onClose = parameters.elementAt(1, Function0::class),
        goToNotificationsTab = parameters.elementAt(2, Function0::class),
        adobeTrackingHelper = scope.get(),
        notificationsRepository = scope.get(),
        snacksDataRepository = scope.get(),
        firebaseHelper = scope.get()
    )
}
