/*
 * Koin definition function for AudioTabViewModel, whose invoke resolves the three helpers it needs
 * from the scope and hands them to a newly made view model.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.audiotab.AudioTabViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioTabViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The order is LocalyticsHelper, AdobeTrackingHelper, AudioPlayerManager, and since
        // arguments go by position, changing the constructor's parameter order means reordering
        // these lines.
        return AudioTabViewModel(
            scope.get<LocalyticsHelper>(),
            scope.get<AdobeTrackingHelper>(),
            scope.get<AudioPlayerManager>()
        )
    }
}
