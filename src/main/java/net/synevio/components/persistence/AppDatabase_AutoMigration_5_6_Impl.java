/*
 * Moves the database schema from version 5 to version 6 by rebuilding the `article` and
 * `contentElement` tables, then hands the connection to a spec object for follow-up work. Each
 * table goes through the same four statements: create a `_new_` copy with the target columns and
 * constraints, copy every row across by an explicit column list, drop the old table, and rename
 * the copy into place. The order matters, because the old table must still exist while rows are
 * copied and must be gone before the rename can take its name.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  // Spec instance whose onPostMigrate hook runs only after both tables have been rebuilt; each
  // migration object creates its own.
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration5To6();

  public AppDatabase_AutoMigration_5_6_Impl() {
    // Declares this migration as the step from version 5 to version 6, which is how Room picks it
    // when opening a version 5 database.
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_article` (`includeDetails` INTEGER NOT NULL, `publishedAt` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `department` TEXT, `source` TEXT, `contentElements` TEXT, `footer` TEXT, `relatedArticles` TEXT NOT NULL, `template` TEXT, `trackItem` TEXT, `subDepartmentRaw` TEXT, `adIdentifier` TEXT, `hidePlista` INTEGER NOT NULL, `audioInfo` TEXT, `podcastAudioInfo` TEXT, `topAd` TEXT, `bottomAd` TEXT, `isRegwallRelevant` INTEGER, `isCommentingEnabled` INTEGER, `commentPreview` TEXT, `id` TEXT NOT NULL, `title` TEXT, `introduction` TEXT, `articleType` TEXT, `tag` TEXT, `url` TEXT, `authors` TEXT, `teaser` TEXT, `teaserVisualization` TEXT, `header` TEXT, `plusShareToken` TEXT, `fazPlusArticle` INTEGER NOT NULL, `category` TEXT, `adobeData` TEXT, PRIMARY KEY(`id`))");
    // Columns are matched by name in both lists, so their position in the table does not matter;
    // an old row holding NULL in a NOT NULL column such as `relatedArticles` or `hidePlista` makes
    // this insert fail.
    SQLite.execSQL(connection, "INSERT INTO `_new_article` (`includeDetails`,`publishedAt`,`updated_at`,`department`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`audioInfo`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`isCommentingEnabled`,`commentPreview`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`plusShareToken`,`fazPlusArticle`,`category`,`adobeData`) SELECT `includeDetails`,`publishedAt`,`updated_at`,`department`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`audioInfo`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`isCommentingEnabled`,`commentPreview`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`plusShareToken`,`fazPlusArticle`,`category`,`adobeData` FROM `article`");
    SQLite.execSQL(connection, "DROP TABLE `article`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_article` RENAME TO `article`");
    // `id` is copied explicitly in the next statement, so existing content element ids are kept
    // rather than renumbered by AUTOINCREMENT.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_contentElement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` TEXT, `html` TEXT, `adItem` TEXT, `videoId` TEXT, `videoTitle` TEXT, `chapter3` TEXT, `isBlurred` INTEGER NOT NULL, `url` TEXT, `source` TEXT, `caption` TEXT, `urlMed` TEXT, `placeholderImageUrl` TEXT, `title` TEXT, `tag` TEXT, `images` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `image` TEXT, `commentPreview` TEXT, `articleId` TEXT)");
    SQLite.execSQL(connection, "INSERT INTO `_new_contentElement` (`id`,`contentType`,`html`,`adItem`,`videoId`,`videoTitle`,`chapter3`,`isBlurred`,`url`,`source`,`caption`,`urlMed`,`placeholderImageUrl`,`title`,`tag`,`images`,`width`,`height`,`image`,`commentPreview`,`articleId`) SELECT `id`,`contentType`,`html`,`adItem`,`videoId`,`videoTitle`,`chapter3`,`isBlurred`,`url`,`source`,`caption`,`urlMed`,`placeholderImageUrl`,`title`,`tag`,`images`,`width`,`height`,`image`,`commentPreview`,`articleId` FROM `contentElement`");
    SQLite.execSQL(connection, "DROP TABLE `contentElement`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_contentElement` RENAME TO `contentElement`");
    // Dropping `contentElement` also dropped its indexes, so the `articleId` index has to be
    // recreated after the rename.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contentElement_articleId` ON `contentElement` (`articleId`)");
    // Runs last, on the same connection, so the hook sees the finished version 6 tables.
    callback.onPostMigrate(connection);
  }
}
