package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.PlaylistDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaylistDetailViewModelDefinition : Function2<Scope, ParametersHolder, PlaylistDetailViewModel> {
    /**
     * Order is playlist id, podcast flag, autoplay flag; both flags are Boolean, so swapping them
     * still casts and silently mixes the values.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = PlaylistDetailViewModel(
        playlistId = parameters.elementAt(0, String::class),
        isPodcast = parameters.elementAt(1, Boolean::class),
        autoplay = parameters.elementAt(2, Boolean::class),
        audioPlayerManager = scope.get(),
        audioRepository = scope.get(),
        newsRepository = scope.get(),
        adobeTrackingHelper = scope.get(),
        dateHelper = scope.get()
    )
}
