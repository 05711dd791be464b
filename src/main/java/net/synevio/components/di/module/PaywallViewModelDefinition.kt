/*
 * Builds a PaywallViewModel for Koin. The caller supplies the paywall type and the tracking source
 * as parameters, and the six other dependencies resolve from the scope by their constructor types.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.paywall.PaywallViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaywallViewModelDefinition : Function2<Scope, ParametersHolder, PaywallViewModel> {
    /**
     * Index 0 must be a PaywallType and index 1 a TrackingIapSource; if either is missing or of
     * another type, elementAt fails before construction.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = PaywallViewModel(
        paywallType = parameters.elementAt(0, PaywallType::class),
        sourceForTracking = parameters.elementAt(1, TrackingIapSource::class),
        paywallHelper = scope.get(),
        appConfigRepository = scope.get(),
        iapManager = scope.get(),
        deepLinkHelper = scope.get(),
        adobeTargetHelper = scope.get(),
        adjustTrackingHelper = scope.get()
    )
}
