/*
 * Moves the schema from version 9 to 10 by reshaping `PushChannel`: it first adds `newsletterId`,
 * then rebuilds the table with `newsletterId` in place of `newsletterUrl`, and ends with the
 * spec's post-migrate hook.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration9To10();

  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `PushChannel` ADD COLUMN `newsletterId` TEXT DEFAULT NULL");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_PushChannel` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `newsletterId` TEXT, `groupId` INTEGER NOT NULL, `pushProvider` INTEGER, PRIMARY KEY(`id`))");
    // The copy lists neither `newsletterUrl` nor `newsletterId`, so `newsletterUrl` values stay
    // behind in the old table and every copied row gets NULL for `newsletterId`.
    SQLite.execSQL(connection, "INSERT INTO `_new_PushChannel` (`id`,`title`,`imageUrl`,`description`,`groupId`,`pushProvider`) SELECT `id`,`title`,`imageUrl`,`description`,`groupId`,`pushProvider` FROM `PushChannel`");
    SQLite.execSQL(connection, "DROP TABLE `PushChannel`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_PushChannel` RENAME TO `PushChannel`");
    callback.onPostMigrate(connection);
  }
}
