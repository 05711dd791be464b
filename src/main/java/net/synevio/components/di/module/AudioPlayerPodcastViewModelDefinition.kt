package net.synevio.components.di.module

import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores the parameters, and builds a new instance on every call.
 */
val AudioPlayerPodcastViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    AudioPlayerPodcastViewModel(scope.get(), scope.get())
}
