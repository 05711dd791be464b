package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stores and retrieves app rating data from DataStore.
 */
class AppRatingDataStore(private val context: Context) {

    //region AppStartCount
    private val appStartCountKey = intPreferencesKey("app.start.count.for.app.review")

    /**
     * How often the app was started.
     */
    val appStartCount: Flow<Int> = context.dataStore.data.map { preferences ->
        preferences[appStartCountKey] ?: 0
    }

    /**
     * Increases the app start counter.
     */
    suspend fun increaseAppStartCount() {
        // DataStore runs each edit as one atomic read-modify-write, so concurrent calls don't lose
        // increments. A missing key counts as 0, so the first call stores 1.
        context.dataStore.edit { preferences ->
            val appStartCount = preferences[appStartCountKey] ?: 0
            preferences[appStartCountKey] = appStartCount + 1
        }
    }

    /**
     * Resets the app start counter to 0.
     */
    suspend fun resetAppStartCount() {
        // This writes 0 rather than removing the key. Readers treat both the same.
        context.dataStore.edit { preferences ->
            preferences[appStartCountKey] = 0
        }
    }
    //endregion

    //region AppStartCountingDisabled
    private val appStartCountingDisabledKey = booleanPreferencesKey("stop.counting.to.show.rating.dialog")

    /**
     * Will return true if the app start counter is currently counting.
     */
    val countAppStarts: Flow<Boolean> = context.dataStore.data.map { preferences ->
        !(preferences[appStartCountingDisabledKey] ?: false)
    }

    /**
     * Sets whether the app should count app starts to show the rating dialog.
     */
    suspend fun setCountAppStarts(countAppStarts: Boolean) {
        // The key stores the inverse, so true means counting is off. A missing key reads as false,
        // so starts are counted until this is first called with false.
        context.dataStore.edit { preferences ->
            preferences[appStartCountingDisabledKey] = !countAppStarts
        }
    }
    //endregion

    //region MajorAppVersion
    private val majorAppVersionKey = intPreferencesKey("app.version.for.major.change.detection")

    /**
     * The app-version stored for major change detection.
     */
    val majorAppVersion: Flow<Int> = context.dataStore.data.map { preferences ->
        preferences[majorAppVersionKey] ?: 0
    }

    /**
     * Updates the app-version to keep track of major changes.
     */
    suspend fun setMajorAppVersion(version: Int) {
        // Until this is first called, majorAppVersion reads 0.
        context.dataStore.edit { preferences ->
            preferences[majorAppVersionKey] = version
        }
    }
    //endregion
}
