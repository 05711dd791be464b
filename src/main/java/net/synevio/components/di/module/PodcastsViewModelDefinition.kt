package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.PodcastsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the same shape as a Koin definition lambda; ignores its parameters.
 */
internal object PodcastsViewModelDefinition : Function2<Scope, ParametersHolder, PodcastsViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = PodcastsViewModel(
        audioRepository = scope.get()
    )
}
