/*
 * Moves the schema from 15 to 16 by adding a nullable authorLine text column to article, NULL for
 * rows already stored.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_15_16_Impl extends Migration {
  public AppDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `authorLine` TEXT DEFAULT NULL");
  }
}
