/*
 * Creates a CookieLogViewModel for Koin by injecting the CookieHelper found in the scope passed to
 * invoke, and each call yields a separate view model.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.logs.CookieLogViewModel
import net.synevio.components.util.CookieHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CookieLogViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return CookieLogViewModel(
            scope.get<CookieHelper>()
        )
    }
}
