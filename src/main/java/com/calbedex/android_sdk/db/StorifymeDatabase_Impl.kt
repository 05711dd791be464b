/*
 * Concrete Room database that wires a custom open delegate, an invalidation tracker over nine
 * tables, and four lazily built DAO implementations that each receive this database. Callers reach
 * the DAOs through the getters, which build each implementation on first use and return that same
 * one afterwards. No auto-migrations or type converters are declared, and clearing wipes the same
 * nine tables the tracker watches.
 */
package com.calbedex.android_sdk.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.PresentationDao
import unnamed.PresentationDao_Impl
import unnamed.SeenDao
import unnamed.SeenDao_Impl
import unnamed.StorifymeOpenDelegate
import unnamed.StoryRepository
import unnamed.StoryRepository_Impl
import unnamed.WidgetDao
import unnamed.WidgetDao_Impl

class StorifymeDatabase_Impl : StorifymeDatabase() {
    @JvmField
    val _storyRepositoryImpl: Lazy<StoryRepository> = lazy {
        StoryRepository_Impl(this)
    }

    @JvmField
    val _presentationDaoImpl: Lazy<PresentationDao> = lazy {
        PresentationDao_Impl(this)
    }

    @JvmField
    val _widgetDaoImpl: Lazy<WidgetDao> = lazy {
        WidgetDao_Impl(this)
    }

    @JvmField
    val _seenDaoImpl: Lazy<SeenDao> = lazy {
        SeenDao_Impl(this)
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun createOpenDelegate(): RoomOpenDelegate = StorifymeOpenDelegate(this)

    /**
     * The empty maps mean there are no shadow tables and no view-to-table mappings, so only these
     * nine named tables are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "stories", "seen", "presentation", "widgets", "configurations", "adConfigs", "fonts", "base_templates", "widget_base_template")

    public override fun clearAllTables() {
        // false tells Room there are no foreign keys to suspend while deleting.
        performClear(false, "stories", "seen", "presentation", "widgets", "configurations", "adConfigs", "fonts", "base_templates", "widget_base_template")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val result: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        result.put(StoryRepository::class, emptyList())
        result.put(PresentationDao::class, emptyList())
        result.put(WidgetDao::class, emptyList())
        result.put(SeenDao::class, emptyList())
        return result
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val result: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return result
    }

    override fun getStoryDao(): StoryRepository = _storyRepositoryImpl.value

    override fun getPresentationDao(): PresentationDao = _presentationDaoImpl.value

    override fun getWidgetDao(): WidgetDao = _widgetDaoImpl.value

    override fun getSeenDao(): SeenDao = _seenDaoImpl.value
}
