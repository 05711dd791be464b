/*
 * Builds the podcast episodes view model from two scope-resolved dependencies plus one
 * caller-supplied zero-argument function.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The callback must be parameter 0, and each scope.get() takes its type from its constructor slot.
 */
val AudioPlayerPodcastEpisodesViewModelDefinition = { scope: Scope, parameters: ParametersHolder ->
    AudioPlayerPodcastEpisodesViewModel(
        /*ApiDataSource = */scope.get(),
        /*AudioPlayerManager = */scope.get(),
        parameters.elementAt(0, Function0::class),
    )
}
