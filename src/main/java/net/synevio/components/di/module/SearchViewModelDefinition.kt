/*
 * Builds a SearchViewModel with three dependencies from the Koin scope and a context-menu callback
 * from the caller.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.search.SearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    /**
     * Only Function1 is verified at index 0, so a callback taking something other than a String
     * passes this cast unnoticed.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = SearchViewModel(
        snacksDataRepository = scope.get(),
        adobeTrackingHelper = scope.get(),
        newsRepository = scope.get(),
        onShowContextMenu = parameters.elementAt(0, Function1::class) as (String) -> Unit
    )
}
