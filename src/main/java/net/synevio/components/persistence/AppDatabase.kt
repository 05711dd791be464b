/*
 * Declares the Room database as an abstract class, so the usable instance comes from Room's
 * builder, whose generated subclass implements the DAO getters for articles, ressorts and push
 * channels.
 */
package net.synevio.components.persistence

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import net.synevio.components.persistence.dao.ArticleDao
import net.synevio.components.persistence.dao.PushChannelDao
import net.synevio.components.persistence.dao.RessortDao

abstract class AppDatabase : RoomDatabase() {
    /**
     * Callers take DAOs from the built database instance; they never construct DAOs themselves.
     */
    abstract fun articleDao(): ArticleDao
    abstract fun ressortDao(): RessortDao
    abstract fun pushChannelDao(): PushChannelDao

    /** Spec hooks of the auto migrations; none of them does more than the generated step. */
    class AutoMigration5To6 : AutoMigrationSpec
    class AutoMigration7To8 : AutoMigrationSpec
    class AutoMigration9To10 : AutoMigrationSpec
    class AutoMigration16To17 : AutoMigrationSpec
    class AutoMigration21To22 : AutoMigrationSpec
    class AutoMigration22To23 : AutoMigrationSpec
    class AutoMigration26To27 : AutoMigrationSpec
}
