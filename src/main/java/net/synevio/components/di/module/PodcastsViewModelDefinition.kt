/*
 * Creates a PodcastsViewModel from a Koin scope. The navigation callback comes from the caller's
 * parameters, and the bookmark use cases, repositories and helpers resolve by type from the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.PodcastsNavTarget
import net.synevio.components.screens.audiotab.PodcastsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the same shape as a Koin definition lambda; the navigation callback is its one parameter.
 */
internal object PodcastsViewModelDefinition : Function2<Scope, ParametersHolder, PodcastsViewModel> {
    /**
     * Generic types are erased at runtime, so elementAt checks only that index 0 is some
     * Function1. A callback with another argument type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = PodcastsViewModel(
        navigateTo = parameters.elementAt(0, Function1::class) as (PodcastsNavTarget) -> Unit,
        isBookmarkedUseCase = scope.get(),
        addBookmarkUseCase = scope.get(),
        removeBookmarkUseCase = scope.get(),
        audioRepository = scope.get(),
        newsRepository = scope.get(),
        dateHelper = scope.get(),
        deepLinkHelper = scope.get()
    )
}
