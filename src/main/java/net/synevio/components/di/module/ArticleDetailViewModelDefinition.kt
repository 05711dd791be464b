package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.ArticleDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleDetailViewModelDefinition : Function2<Scope, ParametersHolder, ArticleDetailViewModel> {
    /**
     * Only itemId, at index 0, comes from the caller; the sixteen other dependencies resolve from
     * the scope, so each needs a Koin binding or creation throws.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = ArticleDetailViewModel(
        itemId = parameters.elementAt(0, String::class),
        networkHelper = scope.get(),
        appConfigRepository = scope.get(),
        dataRepository = scope.get(),
        snacksDataRepository = scope.get(),
        easterEggRepository = scope.get(),
        newsRepository = scope.get(),
        readingHistoryRepository = scope.get(),
        localDataSource = scope.get(),
        audioPlayerManager = scope.get(),
        paywallHelper = scope.get(),
        loginHelper = scope.get(),
        adobeTrackingHelper = scope.get(),
        adobeTargetHelper = scope.get(),
        deepLinkHelper = scope.get(),
        dateHelper = scope.get(),
        iapManager = scope.get()
    )
}
