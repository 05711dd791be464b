/*
 * Passes every call straight to AppRatingDataStore and keeps no state of its own; the suspend
 * functions write the start counter, the counting switch and the major version, and the Flow
 * members read them back.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import net.synevio.components.persistence.datastore.AppRatingDataStore

class AppRatingRepository(private val appRatingDataStore: AppRatingDataStore) {
    suspend fun increaseAppStartCountForAppReview() {
        appRatingDataStore.increaseAppStartCount()
    }

    suspend fun resetAppStartCount() {
        appRatingDataStore.resetAppStartCount()
    }

    val appStartCount: Flow<Int>
        get() = appRatingDataStore.appStartCount

    /**
     * Despite its name, count is an on/off switch, which countAppStarts reads back.
     */
    suspend fun setCountAppStarts(count: Boolean) {
        appRatingDataStore.setCountAppStarts(count)
    }

    fun countAppStarts(): Flow<Boolean> {
        return appRatingDataStore.countAppStarts
    }

    suspend fun setMajorAppVersion(version: Int) {
        appRatingDataStore.setMajorAppVersion(version)
    }

    val majorAppVersion: Flow<Int>
        get() = appRatingDataStore.majorAppVersion
}
