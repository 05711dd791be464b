/*
 * Moves the schema from 21 to 22 by rebuilding the ressort table with the same seven columns
 * copied by name. Once the rename is done, it calls the AutoMigration21To22 spec's post-migrate
 * hook.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_21_22_Impl extends Migration {
  @NonNull
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_21_22_Impl() {
    super(21, 22);
    this.callback = new AppDatabase.AutoMigration21To22();
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_ressort` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `items` TEXT, `navigationElement` INTEGER, `adobeData` TEXT, `parentRessortId` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // parentRessortId is NOT NULL in the new table, so a source row with NULL there makes this
    // copy fail.
    SQLite.execSQL(connection, "INSERT INTO `_new_ressort` (`id`,`name`,`url`,`items`,`navigationElement`,`adobeData`,`parentRessortId`) SELECT `id`,`name`,`url`,`items`,`navigationElement`,`adobeData`,`parentRessortId` FROM `ressort`");
    SQLite.execSQL(connection, "DROP TABLE `ressort`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_ressort` RENAME TO `ressort`");
    callback.onPostMigrate(connection);
  }
}
