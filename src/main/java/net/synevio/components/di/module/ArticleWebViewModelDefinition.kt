package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.ArticleWebViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes its one string from caller parameters. The scope is unused.
 */
val ArticleWebViewModelDefinition = { _: Scope, parameters: ParametersHolder ->
    ArticleWebViewModel(
        parameters.elementAt(0, String::class),
    )
}
