/*
 * Supplies RessortViewModel instances to Koin. Two ids come from the caller's parameters, and the
 * fourteen other dependencies, mostly use cases for articles, comments, snacks filters and ads,
 * resolve by type from the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.ressorts.RessortViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of scope and parameters, the object fits where Koin expects a definition lambda.
 * Each call builds a new view model, and each scope.get() needs a matching binding or creation
 * throws.
 */
internal object RessortViewModelDefinition : Function2<Scope, ParametersHolder, RessortViewModel> {
    /**
     * Both arguments arrive as Strings, parentRessortId at index 0 and ressortId at index 1;
     * swapping them still casts, so the cast cannot catch it.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = RessortViewModel(
        parentRessortId = parameters.elementAt(0, String::class),
        ressortId = parameters.elementAt(1, String::class),
        isLoggedInUseCase = scope.get(),
        getRessortUseCase = scope.get(),
        getArticlesUseCase = scope.get(),
        getCommentCountsUseCase = scope.get(),
        loadAdobeTargetWidgetsUseCase = scope.get(),
        loadSnacksFiltersUseCase = scope.get(),
        toggleSnacksFilterUseCase = scope.get(),
        loadSnacksArticlesUseCase = scope.get(),
        reorderInsetWidgetItemsUseCase = scope.get(),
        adsEnabledUseCase = scope.get(),
        showAdHideOptionUseCase = scope.get(),
        accessGrantedUseCase = scope.get(),
        adobeTrackingHelper = scope.get(),
        audioPlayerManager = scope.get()
    )
}
