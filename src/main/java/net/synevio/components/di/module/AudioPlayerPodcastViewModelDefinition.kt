package net.synevio.components.di.module

import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters, and builds a new instance on every call.
 */
val AudioPlayerPodcastViewModelDefinition = { _: Scope, _: ParametersHolder ->
    AudioPlayerPodcastViewModel()
}
