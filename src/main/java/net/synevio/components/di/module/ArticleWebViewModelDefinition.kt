package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.ArticleWebViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the article id and, when given, the hide-reading-time and from-snacks flags from the
 * caller parameters; the rest comes from the scope.
 */
val ArticleWebViewModelDefinition = { scope: Scope, parameters: ParametersHolder ->
    ArticleWebViewModel(
        parameters.elementAt(0, String::class),
        parameters.values.getOrNull(1) as? Boolean ?: false,
        parameters.values.getOrNull(2) as? Boolean ?: false,
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
    )
}
