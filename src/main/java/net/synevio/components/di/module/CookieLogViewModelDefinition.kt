/*
 * Creates a cookie log view model on each invocation, backed by the cookie helper resolved from
 * the scope; caller parameters are unused.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel

import net.synevio.components.screens.logs.CookieLogViewModel
import net.synevio.components.util.CookieHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CookieLogViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val cookieHelper = scope.get<CookieHelper>()
        return CookieLogViewModel(cookieHelper)
    }
}
