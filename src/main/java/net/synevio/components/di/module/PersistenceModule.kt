/*
 * Registers one shared instance of the local database and of each data store in a Koin module, so
 * every class asking Koin for one of these types gets the same object. Each definition is built
 * lazily, on its first request. The data stores receive the Android context, so the Koin
 * application must be started with androidContext before any of them is resolved.
 */
package net.synevio.components.di.module

import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.AppConfigDataStore
import net.synevio.components.persistence.datastore.AppRatingDataStore
import net.synevio.components.persistence.datastore.AudioDataStore
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.persistence.datastore.EasterEggDataStore
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.ReadingHistoryDataStore
import net.synevio.components.persistence.datastore.SettingsDataStore
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.TrackingDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The module that provides the implementations for the persistence operations.
 */
val persistenceModule = module {

    // Initializer of the databases
    single { LocalDataBase() }

    // The instances of the data stores
    single {
        // androidContext() reads the context supplied at Koin startup, so resolving this store
        // without one fails instead of passing null.
        AppConfigDataStore(context = androidContext())
    }
    single {
        AppRatingDataStore(context = androidContext())
    }
    single {
        AudioDataStore(context = androidContext())
    }
    single {
        BookmarksDataStore(context = androidContext())
    }
    single {
        EasterEggDataStore(context = androidContext())
    }
    single {
        NewsDataStore(context = androidContext())
    }
    single {
        ReadingHistoryDataStore(context = androidContext())
    }
    single {
        SettingsDataStore(context = androidContext())
    }
    single {
        SnacksDataStore(context = androidContext())
    }
    single {
        SubscriptionDataStore(context = androidContext())
    }
    single {
        TrackingDataStore(context = androidContext())
    }
    single {
        // Like the other stores, this one is created at most once per Koin application and then
        // shared by every injecting class, so any state it holds is seen by all of them.
        UserStateDataStore(context = androidContext())
    }
}
