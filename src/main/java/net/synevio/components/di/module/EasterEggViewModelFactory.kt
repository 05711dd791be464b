/*
 * Koin definition function that makes a new EasterEggViewModel per invoke, backed by the
 * EasterEggRepository resolved from the supplied scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.screens.easteregg.EasterEggViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EasterEggViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // scope.get throws when no EasterEggRepository is registered.
        return EasterEggViewModel(
            scope.get<EasterEggRepository>()
        )
    }
}
