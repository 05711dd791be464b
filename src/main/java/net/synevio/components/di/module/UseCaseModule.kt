/*
 * Registers the app's use cases with Koin so that screens and view models can have them injected.
 * Each entry is a factory: Koin builds a fresh instance every time one is requested and fills in
 * its constructor arguments from the other definitions in the graph. Declaration order does not
 * matter, because Koin resolves dependencies only when an instance is requested.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AccessGrantedUseCase
import net.synevio.components.logic.AdsEnabledUseCase
import net.synevio.components.logic.CacheImagesUseCase
import net.synevio.components.logic.GetArticlesUseCase
import net.synevio.components.logic.GetCachedImagesUseCase
import net.synevio.components.logic.GetCommentCountsUseCase
import net.synevio.components.logic.GetRessortUseCase
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.IsLoggedInUseCase
import net.synevio.components.logic.LoadAdobeTargetWidgetsUseCase
import net.synevio.components.logic.LoadSnacksArticlesUseCase
import net.synevio.components.logic.LoadSnacksFiltersUseCase
import net.synevio.components.logic.LoginUseCase
import net.synevio.components.logic.ReorderInsetWidgetItemsUseCase
import net.synevio.components.logic.SendSummaryFeedbackUseCase
import net.synevio.components.logic.SessionUseCase
import net.synevio.components.logic.ShowAdHideOptionUseCase
import net.synevio.components.logic.ToggleSnacksFilterUseCase
import net.synevio.components.logic.UpdatePaymentDataUseCase
import net.synevio.components.logic.capabilities.GetBottomNavigationItemsUseCase
import net.synevio.components.logic.capabilities.GetMenuItemsUseCase
import net.synevio.components.logic.capabilities.GetMyFazTabsUseCase
import net.synevio.components.logic.capabilities.GetProfileItemsUseCase
import net.synevio.components.logic.usecase.AddBookmarkUseCase
import net.synevio.components.logic.usecase.GetBookmarksCountUseCase
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.logic.usecase.LoadBookmarksUseCase
import net.synevio.components.logic.usecase.RemoveBookmarkUseCase
import net.synevio.components.logic.usecase.SyncBookmarksUseCase

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * None of these use cases can be resolved until this module is passed to Koin, for example through
 * startKoin or loadKoinModules.
 */
val useCaseModule = module {
    // factoryOf reads the constructor reference and resolves each parameter with get(). If a
    // parameter type has no definition in any loaded module, the error appears when that use case
    // is first requested, not at startup.
    factoryOf(::AddBookmarkUseCase)
    factoryOf(::AdsEnabledUseCase)
    factoryOf(::CacheImagesUseCase)
    factoryOf(::GetBookmarksCountUseCase)
    factoryOf(::GetCachedImagesUseCase)
    factoryOf(::GetArticlesUseCase)
    factoryOf(::GetCommentCountsUseCase)
    factoryOf(::GetRessortUseCase)
    factoryOf(::GetUiThemeUseCase)
    factoryOf(::IsBookmarkedUseCase)
    factoryOf(::IsLoggedInUseCase)
    factoryOf(::LoadAdobeTargetWidgetsUseCase)
    factoryOf(::LoadBookmarksUseCase)
    factoryOf(::LoadSnacksFiltersUseCase)
    factoryOf(::LoadSnacksArticlesUseCase)
    factoryOf(::LoginUseCase)
    factoryOf(::AccessGrantedUseCase)
    factoryOf(::RemoveBookmarkUseCase)
    factoryOf(::ReorderInsetWidgetItemsUseCase)
    factoryOf(::SendSummaryFeedbackUseCase)
    factoryOf(::SessionUseCase)
    factoryOf(::ShowAdHideOptionUseCase)
    factoryOf(::SyncBookmarksUseCase)
    factoryOf(::ToggleSnacksFilterUseCase)
    factoryOf(::UpdatePaymentDataUseCase)
    // The capabilities use cases are factories like the rest, so no instance is kept between
    // injections. Any state that has to last longer must live in their injected dependencies.
    factoryOf(::GetBottomNavigationItemsUseCase)
    factoryOf(::GetMenuItemsUseCase)
    factoryOf(::GetMyFazTabsUseCase)
    factoryOf(::GetProfileItemsUseCase)
}
