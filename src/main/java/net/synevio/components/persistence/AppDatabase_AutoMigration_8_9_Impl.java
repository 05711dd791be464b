/*
 * Moves the schema from version 8 to 9 only by adding the `PushChannelGroup` and `PushChannel`
 * tables; no existing data is touched and no spec hook is called.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_8_9_Impl extends Migration {
  public AppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PushChannelGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // `groupId` is a plain integer column; no foreign key to `PushChannelGroup` is declared.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PushChannel` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `newsletterUrl` TEXT, `groupId` INTEGER NOT NULL, `pushProvider` INTEGER, PRIMARY KEY(`id`))");
  }
}
