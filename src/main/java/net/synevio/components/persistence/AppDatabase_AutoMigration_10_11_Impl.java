/*
 * Moves the schema from version 10 to 11 by adding a nullable keywords text column to article;
 * existing rows get NULL there.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_10_11_Impl extends Migration {
  public AppDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `keywords` TEXT DEFAULT NULL");
  }
}
