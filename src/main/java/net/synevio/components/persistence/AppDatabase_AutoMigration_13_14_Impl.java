/*
 * Moves the schema from 13 to 14 by adding two nullable columns to article, teaserMediaInfo as
 * text and readingTimeInSeconds as integer, both NULL for existing rows.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_13_14_Impl extends Migration {
  public AppDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `teaserMediaInfo` TEXT DEFAULT NULL");
    SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `readingTimeInSeconds` INTEGER DEFAULT NULL");
  }
}
