/*
 * Moves the schema from 22 to 23 by rebuilding the article table without the template column and
 * copying the other columns by name. It then calls the AutoMigration22To23 spec's post-migrate
 * hook.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_22_23_Impl extends Migration {
  /**
   * Built in the constructor and used once, after the table swap completes.
   */
  @NonNull
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_22_23_Impl() {
    super(22, 23);
    this.callback = new AppDatabase.AutoMigration22To23();
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    // Compared with the table built in the 16-to-17 step, template is gone. flags and topic, added
    // by ALTER TABLE in the 17-to-18 and 18-to-19 steps, are now part of the declared column set.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_article` (`includeDetails` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `department` TEXT, `keywords` TEXT, `source` TEXT, `contentElements` TEXT, `footer` TEXT, `relatedArticles` TEXT, `trackItem` TEXT, `subDepartmentRaw` TEXT, `adIdentifier` TEXT, `hidePlista` INTEGER NOT NULL, `podcastAudioInfo` TEXT, `topAd` TEXT, `bottomAd` TEXT, `isRegwallRelevant` INTEGER, `articleTokens` TEXT, `category` TEXT, `adobeData` TEXT, `flags` TEXT, `topic` TEXT, `id` TEXT NOT NULL, `title` TEXT, `introduction` TEXT, `articleType` TEXT, `tag` TEXT, `url` TEXT, `authors` TEXT, `authorLine` TEXT, `teaser` TEXT, `teaserVisualization` TEXT, `teaserMediaInfo` TEXT, `header` TEXT, `fazPlusArticle` INTEGER NOT NULL, `publishedAt` INTEGER NOT NULL, `audioInfo` TEXT, `isCommentingEnabled` INTEGER, `commentPreview` TEXT, `summaryAvailable` INTEGER, `readingTimeInSeconds` INTEGER, PRIMARY KEY(`id`))");
    // Unlike the 16-to-17 copy, articleTokens is in both lists here, so its values survive.
    // template values are not copied and vanish with the old table.
    SQLite.execSQL(connection, "INSERT INTO `_new_article` (`includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`articleTokens`,`category`,`adobeData`,`flags`,`topic`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`authorLine`,`teaser`,`teaserVisualization`,`teaserMediaInfo`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`,`readingTimeInSeconds`) SELECT `includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`articleTokens`,`category`,`adobeData`,`flags`,`topic`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`authorLine`,`teaser`,`teaserVisualization`,`teaserMediaInfo`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`,`readingTimeInSeconds` FROM `article`");
    // The drop must follow the copy and precede the rename, since the new table can only take the
    // name article once it is free.
    SQLite.execSQL(connection, "DROP TABLE `article`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_article` RENAME TO `article`");
    callback.onPostMigrate(connection);
  }
}
