/*
 * Builds AutomotiveProfileViewModel for Koin, with each invoke resolving AdobeTrackingHelper,
 * LoginHelper and AudioPlayerManager from the given scope and returning a new view model.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.LoginHelper
import net.synevio.components.screens.profile.AutomotiveProfileViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AutomotiveProfileViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The scope decides which instances arrive here, so whether two view models share a
        // LoginHelper depends on how that type is registered, not on this factory.
        return AutomotiveProfileViewModel(
            scope.get<AdobeTrackingHelper>(),
            scope.get<LoginHelper>(),
            scope.get<AudioPlayerManager>()
        )
    }
}
