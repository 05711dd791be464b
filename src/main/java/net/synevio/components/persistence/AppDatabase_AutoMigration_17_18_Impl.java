/*
 * Moves the schema from 17 to 18 by adding a nullable flags text column to article; existing rows
 * hold NULL.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_17_18_Impl extends Migration {
  public AppDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `flags` TEXT DEFAULT NULL");
  }
}
