/*
 * Moves the schema from version 7 to 8 by rebuilding the `ressort` table: create `_new_ressort`
 * with the target columns, copy all rows by column list, drop the old table and rename the copy,
 * then call the spec's post-migrate hook.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration7To8();

  public AppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_ressort` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `items` TEXT, `navigationElement` INTEGER, `trackItem` TEXT, `adobeData` TEXT, `parentRessortId` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // An old row whose `parentRessortId` is NULL breaks the NOT NULL rule on the new table and
    // makes this insert fail.
    SQLite.execSQL(connection, "INSERT INTO `_new_ressort` (`id`,`name`,`url`,`items`,`navigationElement`,`trackItem`,`adobeData`,`parentRessortId`) SELECT `id`,`name`,`url`,`items`,`navigationElement`,`trackItem`,`adobeData`,`parentRessortId` FROM `ressort`");
    SQLite.execSQL(connection, "DROP TABLE `ressort`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_ressort` RENAME TO `ressort`");
    callback.onPostMigrate(connection);
  }
}
