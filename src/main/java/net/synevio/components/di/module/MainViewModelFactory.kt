/*
 * Builds MainViewModel for Koin from a SavedStateHandle and three use cases, all resolved from the
 * scope passed to invoke, and every call returns a new view model.
 */
package net.synevio.components.di.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import net.synevio.components.logic.UpdatePaymentDataUseCase
import net.synevio.components.logic.capabilities.GetBottomNavigationItemsUseCase
import net.synevio.components.logic.usecase.SyncBookmarksUseCase
import net.synevio.components.screens.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // SavedStateHandle is fetched like any other dependency, so this factory only works in a
        // scope that can provide one, and the use cases follow in constructor order.
        return MainViewModel(
            scope.get<SavedStateHandle>(),
            scope.get<UpdatePaymentDataUseCase>(),
            scope.get<GetBottomNavigationItemsUseCase>(),
            scope.get<SyncBookmarksUseCase>()
        )
    }
}
