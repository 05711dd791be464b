/*
 * Builds AudioPlayerPodcastViewModel for Koin by pulling AudioRepository and AudioPlayerManager
 * from the scope passed to invoke, returning a fresh instance every call.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.AudioRepository
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioPlayerPodcastViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // If either type has no definition, scope.get throws before the view model is constructed.
        return AudioPlayerPodcastViewModel(
            scope.get<AudioRepository>(),
            scope.get<AudioPlayerManager>()
        )
    }
}
