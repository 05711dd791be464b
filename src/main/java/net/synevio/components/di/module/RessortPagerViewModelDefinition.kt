/*
 * Creates a ressort pager view model on each invocation, handing it the local database resolved
 * from the scope; caller parameters are not consulted.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel

import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.screens.ressorts.RessortPagerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RessortPagerViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val localDataBase = scope.get<LocalDataBase>()
        return RessortPagerViewModel(localDataBase)
    }
}
