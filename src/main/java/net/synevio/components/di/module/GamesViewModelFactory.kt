/*
 * Builds a GamesViewModel for Koin by resolving its three repositories from the given scope; the
 * ParametersHolder argument goes unused.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.games.GamesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a [GamesViewModel] with its repositories resolved from the Koin scope.
 */
class GamesViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments must follow the constructor's positional order, and scope.get throws if a
        // repository has no registered definition.
        return GamesViewModel(
            scope.get<AppConfigRepository>(),
            scope.get<EasterEggRepository>(),
            scope.get<UserStateRepository>()
        )
    }
}
