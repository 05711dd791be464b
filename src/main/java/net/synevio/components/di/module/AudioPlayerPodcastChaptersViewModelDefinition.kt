/*
 * Creates an audio player podcast chapters view model on each invocation, pulling the audio player
 * manager and date helper from the Koin scope and ignoring caller parameters.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel

import net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioPlayerPodcastChaptersViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val audioPlayerManager = scope.get<AudioPlayerManager>()
        val dateHelper = scope.get<DateHelper>()
        // The argument order must match the view model's constructor.
        return AudioPlayerPodcastChaptersViewModel(audioPlayerManager, dateHelper)
    }
}
