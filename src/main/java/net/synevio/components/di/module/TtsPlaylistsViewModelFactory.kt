/*
 * Koin definition function for TtsPlaylistsViewModel, where invoke resolves AudioRepository,
 * NewsRepository and DeepLinkHelper from the scope and passes them by position to a new view
 * model.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel
import net.synevio.components.util.DeepLinkHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TtsPlaylistsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Each scope.get throws if its type has no Koin definition, so a missing registration
        // surfaces when this factory is first invoked.
        return TtsPlaylistsViewModel(
            scope.get<AudioRepository>(),
            scope.get<NewsRepository>(),
            scope.get<DeepLinkHelper>(),
        )
    }
}
