package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores caller parameters; everything comes from the scope.
 */
val TtsPlaylistsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    TtsPlaylistsViewModel(
        /*AudioRepository = */scope.get(),
        /*NewsRepository = */scope.get(),
        /*DeepLinkHelper = */scope.get(),
    )
}
