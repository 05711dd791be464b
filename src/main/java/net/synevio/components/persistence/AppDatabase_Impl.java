/*
 * Creates, checks, migrates and tracks the app's SQLite database for Room, and hands out its three
 * DAOs. The callbacks in createOpenDelegate do three jobs: build every table from
 * CREATE_STATEMENTS on a new file, check the columns after a migration, and start change tracking
 * on each open. The open callbacks, clearAllTables and the invalidation tracker all read TABLES
 * and CREATE_STATEMENTS, so the two arrays must stay in step. Each DAO is built on first request,
 * once per database object, and receives this object to run its SQL.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.reflect.KClass;
import net.synevio.components.persistence.dao.ArticleDao;
import net.synevio.components.persistence.dao.ArticleDao_Impl;
import net.synevio.components.persistence.dao.PushChannelDao;
import net.synevio.components.persistence.dao.PushChannelDao_Impl;
import net.synevio.components.persistence.dao.RessortDao;
import net.synevio.components.persistence.dao.RessortDao_Impl;

/**
 * Room's implementation of AppDatabase at schema version 27: the tables that the DAO
 * implementations read and write, the auto migrations of this package and one DAO instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Room compares this with the version stored in the file. A lower stored version is brought up
  // through the migrations, ending with the 26 to 27 step listed below.
  private static final int VERSION = 27;

  // Room stores this hash in the file and compares it on each open, so a file written under
  // another hash is not accepted as this schema.
  private static final String IDENTITY_HASH = "net.synevio.components.persistence.AppDatabase:27";

  // onValidateSchema pairs TABLES[i] with CREATE_STATEMENTS[i], so a new table must take the same
  // position in both arrays. These names also drive dropping, clearing and change tracking.
  private static final String[] TABLES = {"article", "author", "articleAuthor", "articleRelatedArticle", "userComment", "contentElement", "ressort", "PushChannelGroup", "PushChannel"};

  // One statement per table, then the index; the last table of TABLES is created last.
  private static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `article` (`id` TEXT NOT NULL, `articleType` TEXT NOT NULL, `title` TEXT NOT NULL, `tag` TEXT, `introduction` TEXT, `requiredPermission` INTEGER NOT NULL, `publishedAt` INTEGER, `url` TEXT, `newsTopic` TEXT, `readingTimeInSeconds` INTEGER, `authorLine` TEXT, `isCommentingEnabled` INTEGER, `summaryAvailable` INTEGER, `updatedAt` INTEGER, `department` TEXT, `source` TEXT, `isGuestArticle` INTEGER, `isRegwallRelevant` INTEGER, `useWebview` INTEGER NOT NULL, `variant` TEXT NOT NULL, `teaser_html` TEXT, `teaser_url` TEXT, `teaser_image_url` TEXT, `teaser_image_title` TEXT, `teaser_image_caption` TEXT, `teaser_image_description` TEXT, `teaser_image_source` TEXT, `teaser_image_descriptionTitle` TEXT, `teaser_image_displayType` TEXT, `teaser_image_imageUrls_originalAspectRatio` TEXT, `teaser_image_imageUrls_twoByThree` TEXT, `teaser_image_imageUrls_oneByOne` TEXT, `teaser_image_imageUrls_sixteenByNine` TEXT, `teaser_image_imageUrls_twentyOneByNine` TEXT, `audioInfoTts_title` TEXT, `audioInfoTts_url` TEXT, `audioInfoTts_lengthInSeconds` INTEGER, `audioInfoTts_teaserUrl` TEXT, `audioInfoTts_teaserLengthInSeconds` INTEGER, `teaserBadge_type` TEXT, `teaserBadge_imageCount` INTEGER, `footer_title` TEXT, `footer_text` TEXT, `footer_footnote` TEXT, `audioInfoPodcast_title` TEXT, `audioInfoPodcast_url` TEXT, `audioInfoPodcast_lengthInSeconds` INTEGER, `audioInfoPodcast_episodeId` TEXT, `audioInfoPodcast_podcastId` TEXT, `audioInfoPodcast_summary` TEXT, `tokens_purToken` TEXT, `tokens_premiumToken` TEXT, `tokens_shareToken` TEXT, `adData_adIdentifier` TEXT, `adData_keywords` TEXT, `adData_hideTaboola` INTEGER, `adData_topAdItem_type` TEXT, `adData_topAdItem_identifier` TEXT, `adData_topAdItem_visibleToSubscribers` INTEGER, `adData_bottomAdItem_type` TEXT, `adData_bottomAdItem_identifier` TEXT, `adData_bottomAdItem_visibleToSubscribers` INTEGER, `trackingData_keyword` TEXT, `trackingData_subressort` TEXT, `trackingData_template` TEXT, `trackingData_adobe_article_author` TEXT, `trackingData_adobe_article_characterCount` INTEGER, `trackingData_adobe_article_publishedFirst` TEXT, `trackingData_adobe_article_publishedLast` TEXT, `trackingData_adobe_article_type` TEXT, `trackingData_adobe_article_untouched` INTEGER, `trackingData_adobe_page_name` TEXT, `trackingData_adobe_page_ressort` TEXT, `trackingData_adobe_page_subressort` TEXT, `trackingData_adobe_page_subressort2` TEXT, `trackingData_adobe_page_type` TEXT, `trackingData_adobe_page_title` TEXT, `snacksOrigin_displayText` TEXT, `snacksOrigin_shortText` TEXT, `snacksOrigin_filterId` INTEGER, `snacksOrigin_filterName` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `author` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `portrayal` TEXT, `fazId` TEXT, `image_url` TEXT, `image_title` TEXT, `image_caption` TEXT, `image_description` TEXT, `image_source` TEXT, `image_descriptionTitle` TEXT, `image_displayType` TEXT, `image_imageUrls_originalAspectRatio` TEXT, `image_imageUrls_twoByThree` TEXT, `image_imageUrls_oneByOne` TEXT, `image_imageUrls_sixteenByNine` TEXT, `image_imageUrls_twentyOneByNine` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `articleAuthor` (`articleId` TEXT NOT NULL, `authorId` TEXT NOT NULL, PRIMARY KEY(`articleId`, `authorId`))",
      "CREATE TABLE IF NOT EXISTS `articleRelatedArticle` (`fullArticleId` TEXT NOT NULL, `relatedArticleId` TEXT NOT NULL, PRIMARY KEY(`fullArticleId`, `relatedArticleId`))",
      "CREATE TABLE IF NOT EXISTS `userComment` (`authorName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `text` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `dislikeCount` INTEGER NOT NULL, `loveCount` INTEGER NOT NULL, `articleId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`articleId`, `order`))",
      "CREATE TABLE IF NOT EXISTS `contentElement` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `html` TEXT, `videoId` TEXT, `videoTrackingTitle` TEXT, `videoTrackingId` TEXT, `hideWhenBlocked` INTEGER, `url` TEXT, `source` TEXT, `caption` TEXT, `title` TEXT, `tag` TEXT, `images` TEXT, `gdprVendorName` TEXT, `widgetName` TEXT, `articleId` TEXT NOT NULL, `order` INTEGER NOT NULL, `adItem_type` TEXT, `adItem_identifier` TEXT, `adItem_visibleToSubscribers` INTEGER, `image_url` TEXT, `image_title` TEXT, `image_caption` TEXT, `image_description` TEXT, `image_source` TEXT, `image_descriptionTitle` TEXT, `image_displayType` TEXT, `image_imageUrls_originalAspectRatio` TEXT, `image_imageUrls_twoByThree` TEXT, `image_imageUrls_oneByOne` TEXT, `image_imageUrls_sixteenByNine` TEXT, `image_imageUrls_twentyOneByNine` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ressort` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `navigationElement` INTEGER NOT NULL, `items` TEXT NOT NULL, `parentRessortId` TEXT NOT NULL, `adobe_article_author` TEXT, `adobe_article_characterCount` INTEGER, `adobe_article_publishedFirst` TEXT, `adobe_article_publishedLast` TEXT, `adobe_article_type` TEXT, `adobe_article_untouched` INTEGER, `adobe_page_name` TEXT, `adobe_page_ressort` TEXT, `adobe_page_subressort` TEXT, `adobe_page_subressort2` TEXT, `adobe_page_type` TEXT, `adobe_page_title` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `PushChannelGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `PushChannel` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT, `description` TEXT NOT NULL, `newsletterId` TEXT, `newsletterUrl` TEXT, `groupId` INTEGER NOT NULL, `push_provider` INTEGER, PRIMARY KEY(`id`))",
      "CREATE INDEX IF NOT EXISTS `index_contentElement_articleId` ON `contentElement` (`articleId`)"
  };

  // Captures a backquoted name directly followed by TEXT or INTEGER. For "`groupId` INTEGER NOT
  // NULL" it captures groupId, while PRIMARY KEY(`id`) yields nothing.
  private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (?:TEXT|INTEGER)");

  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by a thread
  // taking the unlocked path in its getter.
  private volatile ArticleDao _articleDao;

  private volatile RessortDao _ressortDao;

  private volatile PushChannelDao _pushChannelDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The same hash fills both the current and the legacy identity argument.
    return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Runs in array order, so contentElement exists before its index is created. IF NOT EXISTS
        // leaves an existing table and its columns untouched.
        for (String sql : CREATE_STATEMENTS) {
          SQLite.execSQL(connection, sql);
        }
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Called when Room rebuilds the file instead of migrating it. SQLite drops the
        // contentElement index together with its table, so the index needs no statement of its
        // own.
        for (String table : TABLES) {
          SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Must run on every open, so that writes through any DAO reach observers of the tracker
        // built in createInvalidationTracker.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears Room's full-text sync triggers before migrating. None of the CREATE statements
        // here defines a full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // After a migration every table must hold at least the columns that its CREATE statement
      // names; otherwise Room reports the migration as broken.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Runs for indices 0 to 8 only, so the tenth statement, the index, is never checked.
        for (int i = 0; i < TABLES.length; i++) {
          final Set<String> found = new HashSet<>();
          final SQLiteStatement stmt = connection.prepare("PRAGMA table_info(`" + TABLES[i] + "`)");
          try {
            while (stmt.step()) {
              found.add(stmt.getText(1));
            }
          } finally {
            stmt.close();
          }
          // Only names are compared, so differences in type, NOT NULL or keys, and extra columns,
          // do not make the check fail.
          final Matcher matcher = COLUMN.matcher(CREATE_STATEMENTS[i]);
          while (matcher.find()) {
            if (!found.contains(matcher.group(1))) {
              // For example, a PushChannel table without push_provider yields "PushChannel:
              // missing column push_provider, found [...]" and stops at the first gap.
              return new RoomOpenDelegate.ValidationResult(false, TABLES[i]
                  + ": missing column " + matcher.group(1) + ", found " + found);
            }
          }
        }
        // Reached only when every table holds every expected name; a null message accompanies
        // success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views (the two empty maps), only the nine table names are
    // observed. A write to any of them notifies observers of that table.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // false declares that the schema has no foreign keys. The rows of each listed table are
    // deleted, while the tables and the index remain.
    super.performClear(false, TABLES);
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Maps each DAO to the converter classes its implementation reports. PushChannelDao_Impl binds
    // and reads only text and numbers, so it gets an empty list.
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RessortDao.class, RessortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushChannelDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Each step builds its own spec, so the builder need not supply any.
  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Each step is built without the spec map, which is not read here. The list is copied into a
    // fresh ArrayList and ends with the 26 to 27 step, matching VERSION.
    return new ArrayList<>(Arrays.asList(
        new AppDatabase_AutoMigration_5_6_Impl(),
        new AppDatabase_AutoMigration_7_8_Impl(),
        new AppDatabase_AutoMigration_8_9_Impl(),
        new AppDatabase_AutoMigration_9_10_Impl(),
        new AppDatabase_AutoMigration_10_11_Impl(),
        new AppDatabase_AutoMigration_11_12_Impl(),
        new AppDatabase_AutoMigration_12_13_Impl(),
        new AppDatabase_AutoMigration_13_14_Impl(),
        new AppDatabase_AutoMigration_14_15_Impl(),
        new AppDatabase_AutoMigration_15_16_Impl(),
        new AppDatabase_AutoMigration_16_17_Impl(),
        new AppDatabase_AutoMigration_17_18_Impl(),
        new AppDatabase_AutoMigration_18_19_Impl(),
        new AppDatabase_AutoMigration_19_20_Impl(),
        new AppDatabase_AutoMigration_21_22_Impl(),
        new AppDatabase_AutoMigration_22_23_Impl(),
        new AppDatabase_AutoMigration_23_24_Impl(),
        new AppDatabase_AutoMigration_26_27_Impl()));
  }

  @Override
  public ArticleDao articleDao() {
    // Returns without locking once the DAO exists. The second null check inside the lock stops two
    // threads that both saw null from building two instances.
    if (_articleDao != null) {
      return _articleDao;
    }
    synchronized (this) {
      if (_articleDao == null) {
        _articleDao = new ArticleDao_Impl(this);
      }
      return _articleDao;
    }
  }

  @Override
  public RessortDao ressortDao() {
    // Same two-step check as articleDao(): at most one RessortDao_Impl per database object.
    if (_ressortDao != null) {
      return _ressortDao;
    }
    synchronized (this) {
      if (_ressortDao == null) {
        _ressortDao = new RessortDao_Impl(this);
      }
      return _ressortDao;
    }
  }

  @Override
  public PushChannelDao pushChannelDao() {
    // Same two-step check as articleDao(): at most one PushChannelDao_Impl per database object.
    if (_pushChannelDao != null) {
      return _pushChannelDao;
    }
    synchronized (this) {
      if (_pushChannelDao == null) {
        _pushChannelDao = new PushChannelDao_Impl(this);
      }
      return _pushChannelDao;
    }
  }
}
