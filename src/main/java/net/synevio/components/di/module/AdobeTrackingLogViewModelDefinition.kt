/*
 * Builds the Adobe tracking log view model on each invocation, using only the tracking helper
 * resolved from the Koin scope; caller parameters are not read.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel

import net.synevio.components.screens.logs.AdobeTrackingLogViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTrackingLogViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Koin throws if no AdobeTrackingHelper is registered in the scope.
        val adobeTrackingHelper = scope.get<AdobeTrackingHelper>()
        return AdobeTrackingLogViewModel(adobeTrackingHelper)
    }
}
