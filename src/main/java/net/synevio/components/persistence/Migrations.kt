package net.synevio.components.persistence

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/*
 * Manual steps that LocalDataBase registers beside the auto migrations. The schemas of versions 1
 * to 3, 6 and 7 are not kept in this tree, and the chain to the current version has gaps (3 to 5,
 * 20 to 21, 24 to 26), so Room never completes a path through these steps and rebuilds the database
 * instead (fallbackToDestructiveMigration). Each step therefore changes nothing.
 */
class Migration1to2 : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) = Unit
}

class Migration2to3 : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) = Unit
}

class MigrationFrom6to7 : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) = Unit
}
