/*
 * Moves the schema from 16 to 17 by adding an articleTokens column to article and then rebuilding
 * the table. After the rebuild, the AppDatabase.AutoMigration16To17 spec gets a post-migrate call
 * on the same connection.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
  /**
   * Created once in the constructor; only onPostMigrate is called on it, at the end of migrate.
   */
  @NonNull
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
    this.callback = new AppDatabase.AutoMigration16To17();
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `articleTokens` TEXT DEFAULT NULL");
    // The rebuilt table has articleTokens but no plusShareToken column, so plusShareToken values
    // are discarded when the old table is dropped.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_article` (`includeDetails` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `department` TEXT, `keywords` TEXT, `source` TEXT, `contentElements` TEXT, `footer` TEXT, `relatedArticles` TEXT, `template` TEXT, `trackItem` TEXT, `subDepartmentRaw` TEXT, `adIdentifier` TEXT, `hidePlista` INTEGER NOT NULL, `podcastAudioInfo` TEXT, `topAd` TEXT, `bottomAd` TEXT, `isRegwallRelevant` INTEGER, `articleTokens` TEXT, `category` TEXT, `adobeData` TEXT, `id` TEXT NOT NULL, `title` TEXT, `introduction` TEXT, `articleType` TEXT, `tag` TEXT, `url` TEXT, `authors` TEXT, `authorLine` TEXT, `teaser` TEXT, `teaserVisualization` TEXT, `teaserMediaInfo` TEXT, `header` TEXT, `fazPlusArticle` INTEGER NOT NULL, `publishedAt` INTEGER NOT NULL, `audioInfo` TEXT, `isCommentingEnabled` INTEGER, `commentPreview` TEXT, `summaryAvailable` INTEGER, `readingTimeInSeconds` INTEGER, PRIMARY KEY(`id`))");
    // articleTokens is absent from both column lists, so it is NULL in every copied row even
    // though it was added to the old table just above. template and the other kept columns are
    // copied by name.
    SQLite.execSQL(connection, "INSERT INTO `_new_article` (`includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`category`,`adobeData`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`authorLine`,`teaser`,`teaserVisualization`,`teaserMediaInfo`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`,`readingTimeInSeconds`) SELECT `includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`category`,`adobeData`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`authorLine`,`teaser`,`teaserVisualization`,`teaserMediaInfo`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`,`readingTimeInSeconds` FROM `article`");
    SQLite.execSQL(connection, "DROP TABLE `article`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_article` RENAME TO `article`");
    // Runs only after the rename, so the callback sees the finished article table under its final
    // name.
    callback.onPostMigrate(connection);
  }
}
