/*
 * Registers the app's network and local data sources and its repositories as singletons in one
 * Koin module, so each is built once and shared by everything that asks for it. Definitions with
 * an explicit lambda name each dependency by type or need the Android context. The `singleOf`
 * definitions let Koin fill every constructor parameter by type. Instances are created lazily on
 * first request, so a definition may depend on one declared further down.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.AppRatingRepository
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.FAZLegalRepositoryImpl
import net.synevio.components.logic.InAppPurchaseRepository
import net.synevio.components.logic.LegalRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.capabilities.AppCapabilitiesRepository
import net.synevio.components.logic.capabilities.FAZAppCapabilitiesRepositoryImpl
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.SnacksDataSource
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.datastore.AudioDataStore
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.TrackingDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A singleton is created only when first requested, not when the module loads. That is why
 * NewsRepository can resolve ReadingHistoryRepository even though it is defined later in this
 * block.
 */
val repositoryModule = module {

    // ApiDataSource is one shared instance used by the audio, bookmarks, news and user-state
    // repositories, so any state it holds is seen by all of them.
    single {
        ApiDataSource(
            get<NewsDataStore>(),
            get<SubscriptionDataStore>(),
            get<UserStateDataStore>(),
            get<LocalDataBase>(),
        )
    }
    // Each constructor parameter is resolved with get(). A parameter type with no definition in
    // the loaded modules fails only at first request, not at startup.
    singleOf(::AppConfigRepository)
    singleOf(::AppRatingRepository)
    single {
        AudioRepository(
            androidContext(),
            get<AudioDataStore>(),
            get<ApiDataSource>()
        )
    }
    single {
        BookmarksRepository(
            get<ApiDataSource>(),
            get<LocalDataBase>(),
            get<BookmarksDataStore>(),
        )
    }
    singleOf(::DataRepository)
    singleOf(::EasterEggRepository)
    singleOf(::InAppPurchaseRepository)
    // bind also registers this same instance under LegalRepository, so code asking for the
    // interface gets this implementation.
    singleOf(::FAZLegalRepositoryImpl) bind LegalRepository::class
    singleOf(::LocalDataSource)
    single {
        NewsRepository(
            get<NewsDataStore>(),
            get<TrackingDataStore>(),
            get<SnacksDataStore>(),
            get<BookmarksDataStore>(),
            get<ApiDataSource>(),
            get<LocalDataSource>(),
            get<LocalDataBase>(),
            get<ReadingHistoryRepository>()
        )
    }
    singleOf(::NotificationsRepository)
    singleOf(::ReadingHistoryRepository)
    singleOf(::SettingsRepository)
    single {
        SnacksDataSource(
            get<UserStateRepository>(),
            get<EasterEggRepository>(),
        )
    }
    single {
        SnacksDataRepository(
            get<SnacksDataSource>(),
            get<SnacksDataStore>(),
            get<UserStateRepository>()
        )
    }
    singleOf(::TrackingRepository)
    single {
        UserStateRepository(
            androidContext(),
            get<ApiDataSource>(),
            get<UserStateDataStore>(),
            get<SubscriptionDataStore>(),
            get<EasterEggRepository>(),
        )
    }

    // As with the legal repository, requests for AppCapabilitiesRepository return this one
    // implementation instance.
    singleOf(::FAZAppCapabilitiesRepositoryImpl) bind AppCapabilitiesRepository::class
}
