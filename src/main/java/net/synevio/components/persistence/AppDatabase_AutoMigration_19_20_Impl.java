/*
 * Moves the schema from 19 to 20 by adding a nullable newsletterUrl text column to the PushChannel
 * table, NULL for existing rows.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_19_20_Impl extends Migration {
  public AppDatabase_AutoMigration_19_20_Impl() {
    super(19, 20);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `PushChannel` ADD COLUMN `newsletterUrl` TEXT DEFAULT NULL");
  }
}
