package net.synevio.components.di.module

import net.synevio.components.screens.search.SearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    /**
     * Function1 is checked only as a raw type; a lambda with wrong argument or return types is not
     * caught here.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = SearchViewModel(
        assistantHelper = scope.get(),
        snacksDataRepository = scope.get(),
        adobeTrackingHelper = scope.get(),
        newsRepository = scope.get(),
        bookmarksRepository = scope.get(),
        searchManifestLoader = parameters.elementAt(0, Function1::class)
    )
}
