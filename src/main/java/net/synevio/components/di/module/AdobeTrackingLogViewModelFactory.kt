/*
 * Creates an AdobeTrackingLogViewModel in the shape Koin expects of a definition function, with a
 * new instance per invoke wired with the AdobeTrackingHelper resolved from the scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.logs.AdobeTrackingLogViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTrackingLogViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // scope.get throws when no AdobeTrackingHelper is registered, so the constructor is never
        // reached without it.
        return AdobeTrackingLogViewModel(
            scope.get<AdobeTrackingHelper>()
        )
    }
}
