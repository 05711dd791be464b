package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.PlaylistDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaylistDetailViewModelDefinition : Function2<Scope, ParametersHolder, PlaylistDetailViewModel> {
    /**
     * Order is name, saved state, logged-in state; both flags are Boolean, so swapping them still
     * casts and silently mixes the values.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = PlaylistDetailViewModel(
        playlistName = parameters.elementAt(0, String::class),
        isPlaylistSavedInitialState = parameters.elementAt(1, Boolean::class),
        isUserLoggedIn = parameters.elementAt(2, Boolean::class),
        audioPlayerManager = scope.get(),
        audioRepository = scope.get(),
        newsRepository = scope.get(),
        adobeTrackingHelper = scope.get(),
        dateHelper = scope.get()
    )
}
