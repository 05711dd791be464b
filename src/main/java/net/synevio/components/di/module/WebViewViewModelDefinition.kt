/*
 * Builds a web view view model purely from caller parameters; the scope is unused.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.webview.WebViewViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects two strings and then a Boolean, at indices 0 to 2.
 */
val WebViewViewModelDefinition = { _: Scope, parameters: ParametersHolder ->
    WebViewViewModel(
        parameters.elementAt(0, String::class),
        parameters.elementAt(1, String::class),
        parameters.elementAt(2, Boolean::class),
    )
}
