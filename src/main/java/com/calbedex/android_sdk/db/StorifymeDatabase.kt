/*
 * Abstract Room database exposing four data-access getters, with a shared instance field and an
 * InstanceLock kept in its companion.
 */
package com.calbedex.android_sdk.db

import androidx.room.RoomDatabase
import unnamed.InstanceLock
import unnamed.PresentationDao
import unnamed.SeenDao
import unnamed.StoryRepository
import unnamed.WidgetDao

abstract class StorifymeDatabase : RoomDatabase() {
    abstract fun getStoryDao(): StoryRepository

    abstract fun getWidgetDao(): WidgetDao

    abstract fun getSeenDao(): SeenDao

    abstract fun getPresentationDao(): PresentationDao

    companion object {
        /**
         * Volatile so that a write by one thread is seen by the others.
         */
        @Volatile
        @JvmField
        var instance: StorifymeDatabase? = null

        @JvmField
        val instanceLock = InstanceLock()
    }
}
