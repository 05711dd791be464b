package net.synevio.components.persistence

import androidx.room.RoomDatabase
import unnamed.AdDataDao
import unnamed.AdobeDataDao
import unnamed.SuggestionDao

abstract class AppDatabase : RoomDatabase() {
    /**
     * Each DAO accessor is abstract and must be implemented by a concrete subclass.
     */
    abstract fun adobeDataDao(): AdobeDataDao
    abstract fun suggestionDao(): SuggestionDao
    abstract fun adDataDao(): AdDataDao
}
