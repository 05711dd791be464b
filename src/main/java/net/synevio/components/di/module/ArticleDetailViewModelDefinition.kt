package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.ArticleDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleDetailViewModelDefinition : Function2<Scope, ParametersHolder, ArticleDetailViewModel> {
    /**
     * The article id, at index 0, comes from the caller, and where given the from-snacks flag and
     * the received share token; the other dependencies resolve from the scope, so each needs a
     * Koin binding or creation throws.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = ArticleDetailViewModel(
        articleId = parameters.elementAt(0, String::class),
        fromSnacks = parameters.values.getOrNull(1) as? Boolean ?: false,
        receivedShareToken = parameters.values.getOrNull(2) as? String,
        sendSummaryFeedbackUseCase = scope.get(),
        adsEnabledUseCase = scope.get(),
        accessGrantedUseCase = scope.get(),
        showAdHideOptionUseCase = scope.get(),
        sessionUseCase = scope.get(),
        cacheImagesUseCase = scope.get(),
        isBookmarkedUseCase = scope.get(),
        networkHelper = scope.get(),
        appConfigRepository = scope.get(),
        snacksDataRepository = scope.get(),
        easterEggRepository = scope.get(),
        newsRepository = scope.get(),
        readingHistoryRepository = scope.get(),
        audioPlayerManager = scope.get(),
        paywallHelper = scope.get(),
        loginHelper = scope.get(),
        adobeTrackingHelper = scope.get(),
        adobeTargetHelper = scope.get(),
        deepLinkHelper = scope.get(),
        dateHelper = scope.get(),
        iapManager = scope.get(),
        adjustTrackingHelper = scope.get()
    )
}
