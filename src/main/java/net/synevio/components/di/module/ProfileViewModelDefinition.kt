package net.synevio.components.di.module

import net.synevio.components.screens.profile.ProfileViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    /**
     * The toolbar icon's resource id must be passed as an Int at index 0; a missing or
     * differently typed argument fails here.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileViewModel(
        toolbarIconResourceId = parameters.elementAt(0, Int::class),
        infoTracker = scope.get(),
        adobeTrackingHelper = scope.get(),
        loginHelper = scope.get(),
        sourcePointHelper = scope.get(),
        audioPlayerManager = scope.get(),
        paywallHelper = scope.get(),
        iapManager = scope.get(),
        deepLinkHelper = scope.get(),
        navigationHelper = scope.get()
    )
}
