/*
 * Stores article records in one SQLite table through Room and loads them back as ApiArticleFull
 * objects. Saving maps each object to one row of 41 columns, and loading maps each row back to an
 * object. Nested parts such as content elements, authors, teaser or header data are stored as
 * text, using the type converters held in the fields. Nullable Boolean values are stored as 0, 1
 * or NULL. All writes go through one insert adapter built in the constructor, and every method
 * hands its SQL work to DBUtil.performBlocking: writes run inside a transaction, reads run
 * read-only without one.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.synevio.components.network.model.news.ApiArticleFull;
import net.synevio.components.persistence.typeConverters.article.ArticleFlagsTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ArticleTokensTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ArticleTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.AudioInfoTypeConverter;
import net.synevio.components.persistence.typeConverters.article.AuthorsTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ContentElementTypeConverter;
import net.synevio.components.persistence.typeConverters.article.FooterTypeConverter;
import net.synevio.components.persistence.typeConverters.article.HeaderTypeConverter;
import net.synevio.components.persistence.typeConverters.article.PodcastAudioInfoTypeConverter;
import net.synevio.components.persistence.typeConverters.article.RelatedArticlesTypeConverter;
import net.synevio.components.persistence.typeConverters.article.TeaserMediaInfoTypeConverter;
import net.synevio.components.persistence.typeConverters.article.TeaserTypeConverter;
import net.synevio.components.persistence.typeConverters.article.TeaserVisualizationTypeConverter;
import net.synevio.components.persistence.typeConverters.common.AdobeDataTypeConverter;
import net.synevio.components.persistence.typeConverters.common.CommentPreviewTypeConverter;
import net.synevio.components.persistence.typeConverters.common.TrackItemTypeConverter;
import net.synevio.components.persistence.typeConverters.contentElement.AdItemTypeConverter;

/**
 * Implements ArticleDao over a single RoomDatabase. Each instance creates its own insert adapter
 * and its own object for each converter, and no state is kept between calls apart from these final
 * fields.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database handle passed to every DBUtil.performBlocking call; the lambda in each method
  // receives its connection from it.
  private final RoomDatabase __db;

  // Prepared-insert helper built once in the constructor and used by both save methods, for a
  // single object or for a list. Its bind step must fill the placeholders in the same order as the
  // column list in its createQuery.
  private final EntityInsertAdapter<ApiArticleFull> __insertAdapterOfApiArticleFull;

  // Turns the content elements value into text with from() when saving and back with to() when
  // loading, for the contentElements column.
  private final ContentElementTypeConverter __contentElementTypeConverter = new ContentElementTypeConverter();

  // Text conversion for the footer column, used in bind and in both row-mapping loops.
  private final FooterTypeConverter __footerTypeConverter = new FooterTypeConverter();

  // Text conversion for the relatedArticles column.
  private final RelatedArticlesTypeConverter __relatedArticlesTypeConverter = new RelatedArticlesTypeConverter();

  // Text conversion for the trackItem column.
  private final TrackItemTypeConverter __trackItemTypeConverter = new TrackItemTypeConverter();

  // Text conversion for the podcastAudioInfo column.
  private final PodcastAudioInfoTypeConverter __podcastAudioInfoTypeConverter = new PodcastAudioInfoTypeConverter();

  // Shared by two columns: both the top and the bottom ad item go through this one instance, into
  // topAd and bottomAd.
  private final AdItemTypeConverter __adItemTypeConverter = new AdItemTypeConverter();

  // Text conversion for the value stored in the articleTokens column, which getTokens and
  // setTokens handle on the object.
  private final ArticleTokensTypeConverter __articleTokensTypeConverter = new ArticleTokensTypeConverter();

  // Text conversion for placeholder 19, the nineteenth name in the column list.
  private final AdobeDataTypeConverter __adobeDataTypeConverter = new AdobeDataTypeConverter();

  // Text conversion for the flags column.
  private final ArticleFlagsTypeConverter __articleFlagsTypeConverter = new ArticleFlagsTypeConverter();

  // Converts the value of getType and setType to and from text, stored in the articleType column.
  private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();

  // Text conversion for the authors column, which sits apart from the plain authorLine text
  // column.
  private final AuthorsTypeConverter __authorsTypeConverter = new AuthorsTypeConverter();

  // Text conversion for the teaser column.
  private final TeaserTypeConverter __teaserTypeConverter = new TeaserTypeConverter();

  // Text conversion for the teaserVisualization column.
  private final TeaserVisualizationTypeConverter __teaserVisualizationTypeConverter = new TeaserVisualizationTypeConverter();

  // Text conversion for the teaserMediaInfo column.
  private final TeaserMediaInfoTypeConverter __teaserMediaInfoTypeConverter = new TeaserMediaInfoTypeConverter();

  // Text conversion for the header column.
  private final HeaderTypeConverter __headerTypeConverter = new HeaderTypeConverter();

  // Text conversion for the audioInfo column, which is separate from podcastAudioInfo.
  private final AudioInfoTypeConverter __audioInfoTypeConverter = new AudioInfoTypeConverter();

  // Text conversion for the commentPreview column.
  private final CommentPreviewTypeConverter __commentPreviewTypeConverter = new CommentPreviewTypeConverter();

  // Keeps the database and builds the insert adapter. The converter fields are already set by
  // their initializers when this body runs, and the anonymous adapter reads them through this
  // instance each time bind is called.
  public ArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfApiArticleFull = new EntityInsertAdapter<ApiArticleFull>() {
      // Fills placeholders 1 to 41 of the insert. A change to the order here needs the same change
      // in createQuery, or values land in the wrong columns without any error. Each object-valued
      // property is converted first, and a null converter result is stored as SQL NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ApiArticleFull value) {
        // Primitive boolean, so this column always gets 1 or 0 from a save and never NULL.
        final int _tmp = value.getIncludesDetails() ? 1 : 0;
        statement.bindLong(1, _tmp);
        // Bound with no null check, so the getter must yield a value; the number is stored
        // unchanged as an integer.
        statement.bindLong(2, value.getUpdatedAt());
        // Plain string columns follow one pattern: null becomes SQL NULL, and any other value is
        // stored as text unchanged.
        if (value.getDepartment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getDepartment());
        }
        if (value.getKeywords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getKeywords());
        }
        if (value.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getSource());
        }
        // The null check is applied to the converter's output, not to the raw property, so
        // whatever from() returns for a null or empty value decides between NULL and text.
        final String _tmp_1 = __contentElementTypeConverter.from(value.getContentElements());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __footerTypeConverter.from(value.getFooter());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        // Related articles are kept as one text value in a single column, not as rows of another
        // table.
        final String _tmp_3 = __relatedArticlesTypeConverter.from(value.getRelatedArticles());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = __trackItemTypeConverter.from(value.getTrackItem());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        // Stored under the column name subDepartmentRaw, the tenth column in the list.
        if (value.getSubDepartmentRaw() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, value.getSubDepartmentRaw());
        }
        // Ad identifier text for placeholder 11; null gives SQL NULL.
        if (value.getAdIdentifier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, value.getAdIdentifier());
        }
        // The flag from this getter goes to placeholder 12, the twelfth name in the column list,
        // whose name differs from the getter's. Both read loops map that same column back to
        // setHideTaboola, so the round trip stays consistent.
        final int _tmp_5 = value.isHideTaboola() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final String _tmp_6 = __podcastAudioInfoTypeConverter.from(value.getPodcastAudioInfo());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_6);
        }
        // Top and bottom ad items use the same converter but different placeholders, 14 and 15, so
        // each keeps its own stored text.
        final String _tmp_7 = __adItemTypeConverter.from(value.getTopAdItem());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_7);
        }
        final String _tmp_8 = __adItemTypeConverter.from(value.getBottomAdItem());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_8);
        }
        // Three-state Boolean: null is stored as SQL NULL, true as 1 and false as 0. For example,
        // Boolean.FALSE binds 0 at placeholder 16, and the read loops turn that 0 back into false
        // rather than null.
        final Integer _tmp_9;
        if (value.isRegwallRelevant() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isRegwallRelevant() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_9);
        }
        // Tokens go through their converter into the articleTokens column at placeholder 17.
        final String _tmp_10 = __articleTokensTypeConverter.from(value.getTokens());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_10);
        }
        if (value.getCategory() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, value.getCategory());
        }
        // Converter output for placeholder 19; a null result leaves that column NULL.
        final String _tmp_11 = __adobeDataTypeConverter.from(value.getAdobeData());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_11);
        }
        // Flags are stored as text at placeholder 20.
        final String _tmp_12 = __articleFlagsTypeConverter.from(value.getFlags());
        if (_tmp_12 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_12);
        }
        // Same three-state scheme as placeholder 16, here for the useWebview column at placeholder
        // 21.
        final Integer _tmp_13;
        if (value.getUseWebView() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getUseWebView() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_13);
        }
        // Topic is stored as plain text; deleteAllExceptKeepList compares against this column to
        // choose rows for deletion.
        if (value.getTopic() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, value.getTopic());
        }
        // The id is bound at placeholder 23, not 1, because its place follows the column list.
        // getArticle and deleteAllExceptKeepList both compare against this column.
        if (value.getId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, value.getId());
        }
        // Title and introduction are plain text, like the id. On reading, these three are the
        // values passed to the ApiArticleFull constructor.
        if (value.getTitle() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, value.getTitle());
        }
        if (value.getIntroduction() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, value.getIntroduction());
        }
        // getType goes through its converter into the articleType column, placeholder 26.
        final String _tmp_14 = __articleTypeTypeConverter.from(value.getType());
        if (_tmp_14 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_14);
        }
        if (value.getTag() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, value.getTag());
        }
        // URL as plain text, placeholder 28.
        if (value.getUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, value.getUrl());
        }
        // Authors go through a converter to placeholder 29, while authorLine at placeholder 30 is
        // bound as plain text.
        final String _tmp_15 = __authorsTypeConverter.from(value.getAuthors());
        if (_tmp_15 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_15);
        }
        if (value.getAuthorLine() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, value.getAuthorLine());
        }
        // Teaser, teaser visualization and teaser media info use three separate converters for
        // placeholders 31, 32 and 33.
        final String _tmp_16 = __teaserTypeConverter.from(value.getTeaser());
        if (_tmp_16 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_16);
        }
        final String _tmp_17 = __teaserVisualizationTypeConverter.from(value.getTeaserVisualization());
        if (_tmp_17 == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmp_17);
        }
        final String _tmp_18 = __teaserMediaInfoTypeConverter.from(value.getTeaserMediaInfo());
        if (_tmp_18 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_18);
        }
        // Header text at placeholder 34.
        final String _tmp_19 = __headerTypeConverter.from(value.getHeader());
        if (_tmp_19 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_19);
        }
        // Primitive boolean at placeholder 35, always stored as 1 or 0.
        final int _tmp_20 = value.isFazPlusArticle() ? 1 : 0;
        statement.bindLong(35, _tmp_20);
        // Publication time bound without a null check, next to the boolean at 35.
        statement.bindLong(36, value.getPublishedAt());
        // Audio info at placeholder 37.
        final String _tmp_21 = __audioInfoTypeConverter.from(value.getAudioInfo());
        if (_tmp_21 == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, _tmp_21);
        }
        final Integer _tmp_22;
        // Three-state Boolean at placeholder 38: null, true or false become NULL, 1 or 0.
        if (value.isCommentingEnabled() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.isCommentingEnabled() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_22);
        }
        // Comment preview at placeholder 39.
        final String _tmp_23 = __commentPreviewTypeConverter.from(value.getCommentPreview());
        if (_tmp_23 == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmp_23);
        }
        final Integer _tmp_24;
        // Three-state Boolean at placeholder 40.
        if (value.getSummaryAvailable() == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = value.getSummaryAvailable() ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_24);
        }
        // Nullable integer, the last placeholder (41). For example, 95 is stored as 95, and null
        // is stored as SQL NULL rather than 0.
        if (value.getReadingTimeInSeconds() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getReadingTimeInSeconds());
        }
      }

      // Supplies the SQL that bind fills. The column names here set what placeholder positions 1
      // to 41 mean.
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on a primary key or
        // unique constraint replaces that row instead of making the insert fail. Saving an article
        // again therefore overwrites it.
        return "INSERT OR REPLACE INTO `article` (`includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`articleTokens`,`category`,`adobeData`,`flags`,`useWebview`,`topic`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`authorLine`,`teaser`,`teaserVisualization`,`teaserMediaInfo`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`,`readingTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Inserts every element of the list in one write transaction; an empty list writes nothing.
  @Override
  public void saveArticles(final List<ApiArticleFull> newArticles) {
    // Throws NullPointerException for a null list before any database work starts.
    if (newArticles == null) throw new NullPointerException();
    // The arguments false and true ask for read-write access inside a transaction. The call blocks
    // until the insert finishes, and an exception raised inside aborts the whole batch.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The adapter prepares its statement and runs it once per element, binding each one in turn.
      __insertAdapterOfApiArticleFull.insert(_connection, newArticles);
      return null;
    });
  }

  // Single-object form of saveArticles. It uses the same adapter and transaction settings, so it
  // also replaces a row with the same key.
  @Override
  public void saveArticle(final ApiArticleFull newArticle) {
    // Throws NullPointerException for a null article at once, so no transaction is opened.
    if (newArticle == null) throw new NullPointerException();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfApiArticleFull.insert(_connection, newArticle);
      return null;
    });
  }

  // Loads every row into a new list. The query has no ORDER BY, so the order is whatever SQLite
  // returns. An empty table gives an empty list, never null.
  @Override
  public List<ApiArticleFull> getAll() {
    final String _sql = "SELECT * FROM article";
    // true, false asks for read-only access without a transaction, and the result of the lambda is
    // returned to the caller.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      // The prepared statement is released in the finally block, whether mapping ends normally or
      // a converter throws midway.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter. A name absent from the result makes getColumnIndexOrThrow
        // throw, which stops the load instead of reading the wrong column.
        final int _columnIndexOfIncludesDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeDetails");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfDepartment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "department");
        final int _columnIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keywords");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfContentElements = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentElements");
        final int _columnIndexOfFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "footer");
        final int _columnIndexOfRelatedArticles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relatedArticles");
        final int _columnIndexOfTrackItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackItem");
        final int _columnIndexOfSubDepartmentRaw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subDepartmentRaw");
        final int _columnIndexOfAdIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adIdentifier");
        // The column named hidePlista is read into the index used for setHideTaboola, matching
        // placeholder 12 on the write side.
        final int _columnIndexOfHideTaboola = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidePlista");
        final int _columnIndexOfPodcastAudioInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "podcastAudioInfo");
        final int _columnIndexOfTopAdItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topAd");
        final int _columnIndexOfBottomAdItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottomAd");
        final int _columnIndexOfRegwallRelevant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegwallRelevant");
        final int _columnIndexOfTokens = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleTokens");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfAdobeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobeData");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfUseWebView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useWebview");
        final int _columnIndexOfTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIntroduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduction");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleType");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfAuthors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authors");
        final int _columnIndexOfAuthorLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLine");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfTeaserVisualization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaserVisualization");
        final int _columnIndexOfTeaserMediaInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaserMediaInfo");
        final int _columnIndexOfHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "header");
        final int _columnIndexOfFazPlusArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fazPlusArticle");
        final int _columnIndexOfPublishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishedAt");
        final int _columnIndexOfAudioInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfo");
        final int _columnIndexOfIsCommentingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCommentingEnabled");
        final int _columnIndexOfCommentPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentPreview");
        final int _columnIndexOfSummaryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "summaryAvailable");
        final int _columnIndexOfReadingTimeInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readingTimeInSeconds");
        // Rows are added to this list only after every field has been set.
        final List<ApiArticleFull> _result = new ArrayList<ApiArticleFull>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          // The id, title and introduction are read first because ApiArticleFull takes them in its
          // constructor; every other column is applied through a setter afterwards.
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          // A fresh object is built for each row, so no two list entries share an instance.
          final ApiArticleFull _item = new ApiArticleFull(_tmpId,_tmpTitle,_tmpIntroduction);
          final boolean _tmpIncludesDetails;
          final int _tmp;
          // No NULL check: SQLite reads NULL as integer 0, so a missing value becomes false. Any
          // nonzero value reads as true; for example, 1 and 2 both give true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIncludesDetails));
          _tmpIncludesDetails = _tmp != 0;
          _item.setIncludesDetails(_tmpIncludesDetails);
          final long _tmpUpdatedAt;
          // Read without a NULL check, so a NULL timestamp arrives as 0.
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpDepartment;
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment);
          }
          _item.setDepartment(_tmpDepartment);
          final String _tmpKeywords;
          if (_stmt.isNull(_columnIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _stmt.getText(_columnIndexOfKeywords);
          }
          _item.setKeywords(_tmpKeywords);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _item.setSource(_tmpSource);
          // The text is read, or null for a NULL column, and then passed to the converter's to().
          // How a missing value appears on the object depends on that converter.
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfContentElements);
          }
          _item.setContentElements(__contentElementTypeConverter.to(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfFooter)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFooter);
          }
          _item.setFooter(__footerTypeConverter.to(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfRelatedArticles);
          }
          _item.setRelatedArticles(__relatedArticlesTypeConverter.to(_tmp_3));
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTrackItem)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTrackItem);
          }
          _item.setTrackItem(__trackItemTypeConverter.to(_tmp_4));
          final String _tmpSubDepartmentRaw;
          if (_stmt.isNull(_columnIndexOfSubDepartmentRaw)) {
            _tmpSubDepartmentRaw = null;
          } else {
            _tmpSubDepartmentRaw = _stmt.getText(_columnIndexOfSubDepartmentRaw);
          }
          _item.setSubDepartmentRaw(_tmpSubDepartmentRaw);
          final String _tmpAdIdentifier;
          if (_stmt.isNull(_columnIndexOfAdIdentifier)) {
            _tmpAdIdentifier = null;
          } else {
            _tmpAdIdentifier = _stmt.getText(_columnIndexOfAdIdentifier);
          }
          _item.setAdIdentifier(_tmpAdIdentifier);
          // Reads the twelfth column, the one named hidePlista: 0 gives false, anything else gives
          // true.
          final boolean _tmpHideTaboola;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTaboola));
          _tmpHideTaboola = _tmp_5 != 0;
          _item.setHideTaboola(_tmpHideTaboola);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfPodcastAudioInfo)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPodcastAudioInfo);
          }
          _item.setPodcastAudioInfo(__podcastAudioInfoTypeConverter.to(_tmp_6));
          // Top and bottom ad texts go through the same converter into different setters.
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfTopAdItem)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTopAdItem);
          }
          _item.setTopAdItem(__adItemTypeConverter.to(_tmp_7));
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfBottomAdItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfBottomAdItem);
          }
          _item.setBottomAdItem(__adItemTypeConverter.to(_tmp_8));
          // Nullable Boolean is rebuilt in two steps: NULL gives null, otherwise 0 gives false and
          // any other value true. This mirrors the 0, 1 or NULL scheme used by bind.
          final Boolean _tmpIsRegwallRelevant;
          final Integer _tmp_9;
          if (_stmt.isNull(_columnIndexOfRegwallRelevant)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfRegwallRelevant));
          }
          if (_tmp_9 == null) {
            _tmpIsRegwallRelevant = null;
          } else {
            _tmpIsRegwallRelevant = _tmp_9 != 0;
          }
          _item.setRegwallRelevant(_tmpIsRegwallRelevant);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfTokens)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTokens);
          }
          _item.setTokens(__articleTokensTypeConverter.to(_tmp_10));
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfAdobeData)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfAdobeData);
          }
          _item.setAdobeData(__adobeDataTypeConverter.to(_tmp_11));
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfFlags);
          }
          _item.setFlags(__articleFlagsTypeConverter.to(_tmp_12));
          // Same three-state reading for useWebview as for isRegwallRelevant.
          final Boolean _tmpUseWebView;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfUseWebView)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfUseWebView));
          }
          if (_tmp_13 == null) {
            _tmpUseWebView = null;
          } else {
            _tmpUseWebView = _tmp_13 != 0;
          }
          _item.setUseWebView(_tmpUseWebView);
          final String _tmpTopic;
          if (_stmt.isNull(_columnIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _stmt.getText(_columnIndexOfTopic);
          }
          _item.setTopic(_tmpTopic);
          // The articleType column is converted and passed to setType, completing the round trip
          // of placeholder 26.
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfType);
          }
          _item.setType(__articleTypeTypeConverter.to(_tmp_14));
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          _item.setTag(_tmpTag);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfAuthors);
          }
          _item.setAuthors(__authorsTypeConverter.to(_tmp_15));
          final String _tmpAuthorLine;
          if (_stmt.isNull(_columnIndexOfAuthorLine)) {
            _tmpAuthorLine = null;
          } else {
            _tmpAuthorLine = _stmt.getText(_columnIndexOfAuthorLine);
          }
          _item.setAuthorLine(_tmpAuthorLine);
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfTeaser);
          }
          _item.setTeaser(__teaserTypeConverter.to(_tmp_16));
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfTeaserVisualization)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfTeaserVisualization);
          }
          _item.setTeaserVisualization(__teaserVisualizationTypeConverter.to(_tmp_17));
          final String _tmp_18;
          if (_stmt.isNull(_columnIndexOfTeaserMediaInfo)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfTeaserMediaInfo);
          }
          _item.setTeaserMediaInfo(__teaserMediaInfoTypeConverter.to(_tmp_18));
          final String _tmp_19;
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfHeader);
          }
          _item.setHeader(__headerTypeConverter.to(_tmp_19));
          // The boolean column at position 35 is read like includeDetails; NULL or 0 gives false.
          final boolean _tmpIsFazPlusArticle;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfFazPlusArticle));
          _tmpIsFazPlusArticle = _tmp_20 != 0;
          _item.setFazPlusArticle(_tmpIsFazPlusArticle);
          // Publication time, read with NULL becoming 0, as for updated_at.
          final long _tmpPublishedAt;
          _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt);
          _item.setPublishedAt(_tmpPublishedAt);
          final String _tmp_21;
          if (_stmt.isNull(_columnIndexOfAudioInfo)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _stmt.getText(_columnIndexOfAudioInfo);
          }
          _item.setAudioInfo(__audioInfoTypeConverter.to(_tmp_21));
          // Three-state reading for isCommentingEnabled.
          final Boolean _tmpIsCommentingEnabled;
          final Integer _tmp_22;
          if (_stmt.isNull(_columnIndexOfIsCommentingEnabled)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsCommentingEnabled));
          }
          if (_tmp_22 == null) {
            _tmpIsCommentingEnabled = null;
          } else {
            _tmpIsCommentingEnabled = _tmp_22 != 0;
          }
          _item.setCommentingEnabled(_tmpIsCommentingEnabled);
          final String _tmp_23;
          if (_stmt.isNull(_columnIndexOfCommentPreview)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfCommentPreview);
          }
          _item.setCommentPreview(__commentPreviewTypeConverter.to(_tmp_23));
          // Three-state reading for summaryAvailable.
          final Boolean _tmpSummaryAvailable;
          final Integer _tmp_24;
          if (_stmt.isNull(_columnIndexOfSummaryAvailable)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfSummaryAvailable));
          }
          if (_tmp_24 == null) {
            _tmpSummaryAvailable = null;
          } else {
            _tmpSummaryAvailable = _tmp_24 != 0;
          }
          _item.setSummaryAvailable(_tmpSummaryAvailable);
          // The reading time is narrowed from long to int with a cast. A NULL column gives null,
          // and a stored 95 gives Integer 95.
          final Integer _tmpReadingTimeInSeconds;
          if (_stmt.isNull(_columnIndexOfReadingTimeInSeconds)) {
            _tmpReadingTimeInSeconds = null;
          } else {
            _tmpReadingTimeInSeconds = (int) (_stmt.getLong(_columnIndexOfReadingTimeInSeconds));
          }
          _item.setReadingTimeInSeconds(_tmpReadingTimeInSeconds);
          // The item is added only after every column has been applied.
          _result.add(_item);
        }
        // Returned from the lambda, then from performBlocking, to the caller of getAll.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row whose id equals articleId, or null when there is none. The column mapping is
  // the same as in getAll, field for field.
  @Override
  public ApiArticleFull getArticle(final String articleId) {
    final String _sql = "SELECT * FROM article WHERE id = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null articleId is bound as SQL NULL. In SQL, id = NULL is never true, so such a call
        // always returns null.
        int _argIndex = 1;
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, articleId);
        }
        // Column indexes are looked up again on this statement; they are not shared with getAll.
        final int _columnIndexOfIncludesDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeDetails");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfDepartment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "department");
        final int _columnIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keywords");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfContentElements = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentElements");
        final int _columnIndexOfFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "footer");
        final int _columnIndexOfRelatedArticles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relatedArticles");
        final int _columnIndexOfTrackItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackItem");
        final int _columnIndexOfSubDepartmentRaw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subDepartmentRaw");
        final int _columnIndexOfAdIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adIdentifier");
        final int _columnIndexOfHideTaboola = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidePlista");
        final int _columnIndexOfPodcastAudioInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "podcastAudioInfo");
        final int _columnIndexOfTopAdItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topAd");
        final int _columnIndexOfBottomAdItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottomAd");
        final int _columnIndexOfRegwallRelevant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegwallRelevant");
        final int _columnIndexOfTokens = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleTokens");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfAdobeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobeData");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfUseWebView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useWebview");
        final int _columnIndexOfTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIntroduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduction");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleType");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfAuthors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authors");
        final int _columnIndexOfAuthorLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLine");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfTeaserVisualization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaserVisualization");
        final int _columnIndexOfTeaserMediaInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaserMediaInfo");
        final int _columnIndexOfHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "header");
        final int _columnIndexOfFazPlusArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fazPlusArticle");
        final int _columnIndexOfPublishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishedAt");
        final int _columnIndexOfAudioInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfo");
        final int _columnIndexOfIsCommentingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCommentingEnabled");
        final int _columnIndexOfCommentPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentPreview");
        final int _columnIndexOfSummaryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "summaryAvailable");
        final int _columnIndexOfReadingTimeInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readingTimeInSeconds");
        // Assigned exactly once on either branch, so the final variable is set whether or not a
        // row matches.
        final ApiArticleFull _result;
        // A single step(): if more than one row had the same id, only the first one returned is
        // mapped.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          // Built from the same three constructor columns as in getAll, before the remaining
          // setters run.
          _result = new ApiArticleFull(_tmpId,_tmpTitle,_tmpIntroduction);
          final boolean _tmpIncludesDetails;
          final int _tmp;
          // 0 or NULL gives false, and anything else gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIncludesDetails));
          _tmpIncludesDetails = _tmp != 0;
          _result.setIncludesDetails(_tmpIncludesDetails);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpDepartment;
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment);
          }
          _result.setDepartment(_tmpDepartment);
          final String _tmpKeywords;
          if (_stmt.isNull(_columnIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _stmt.getText(_columnIndexOfKeywords);
          }
          _result.setKeywords(_tmpKeywords);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _result.setSource(_tmpSource);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfContentElements);
          }
          _result.setContentElements(__contentElementTypeConverter.to(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfFooter)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFooter);
          }
          _result.setFooter(__footerTypeConverter.to(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfRelatedArticles);
          }
          _result.setRelatedArticles(__relatedArticlesTypeConverter.to(_tmp_3));
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTrackItem)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTrackItem);
          }
          _result.setTrackItem(__trackItemTypeConverter.to(_tmp_4));
          final String _tmpSubDepartmentRaw;
          if (_stmt.isNull(_columnIndexOfSubDepartmentRaw)) {
            _tmpSubDepartmentRaw = null;
          } else {
            _tmpSubDepartmentRaw = _stmt.getText(_columnIndexOfSubDepartmentRaw);
          }
          _result.setSubDepartmentRaw(_tmpSubDepartmentRaw);
          final String _tmpAdIdentifier;
          if (_stmt.isNull(_columnIndexOfAdIdentifier)) {
            _tmpAdIdentifier = null;
          } else {
            _tmpAdIdentifier = _stmt.getText(_columnIndexOfAdIdentifier);
          }
          _result.setAdIdentifier(_tmpAdIdentifier);
          final boolean _tmpHideTaboola;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTaboola));
          _tmpHideTaboola = _tmp_5 != 0;
          _result.setHideTaboola(_tmpHideTaboola);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfPodcastAudioInfo)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPodcastAudioInfo);
          }
          _result.setPodcastAudioInfo(__podcastAudioInfoTypeConverter.to(_tmp_6));
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfTopAdItem)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTopAdItem);
          }
          _result.setTopAdItem(__adItemTypeConverter.to(_tmp_7));
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfBottomAdItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfBottomAdItem);
          }
          // The bottom ad uses the same shared converter as the top ad.
          _result.setBottomAdItem(__adItemTypeConverter.to(_tmp_8));
          final Boolean _tmpIsRegwallRelevant;
          final Integer _tmp_9;
          if (_stmt.isNull(_columnIndexOfRegwallRelevant)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfRegwallRelevant));
          }
          if (_tmp_9 == null) {
            _tmpIsRegwallRelevant = null;
          } else {
            _tmpIsRegwallRelevant = _tmp_9 != 0;
          }
          _result.setRegwallRelevant(_tmpIsRegwallRelevant);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfTokens)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTokens);
          }
          _result.setTokens(__articleTokensTypeConverter.to(_tmp_10));
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          _result.setCategory(_tmpCategory);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfAdobeData)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfAdobeData);
          }
          _result.setAdobeData(__adobeDataTypeConverter.to(_tmp_11));
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfFlags);
          }
          _result.setFlags(__articleFlagsTypeConverter.to(_tmp_12));
          final Boolean _tmpUseWebView;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfUseWebView)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfUseWebView));
          }
          if (_tmp_13 == null) {
            _tmpUseWebView = null;
          } else {
            _tmpUseWebView = _tmp_13 != 0;
          }
          _result.setUseWebView(_tmpUseWebView);
          final String _tmpTopic;
          if (_stmt.isNull(_columnIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _stmt.getText(_columnIndexOfTopic);
          }
          _result.setTopic(_tmpTopic);
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfType);
          }
          // The type value is rebuilt from the articleType column.
          _result.setType(__articleTypeTypeConverter.to(_tmp_14));
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          _result.setTag(_tmpTag);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _result.setUrl(_tmpUrl);
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfAuthors);
          }
          _result.setAuthors(__authorsTypeConverter.to(_tmp_15));
          final String _tmpAuthorLine;
          if (_stmt.isNull(_columnIndexOfAuthorLine)) {
            _tmpAuthorLine = null;
          } else {
            _tmpAuthorLine = _stmt.getText(_columnIndexOfAuthorLine);
          }
          _result.setAuthorLine(_tmpAuthorLine);
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfTeaser);
          }
          _result.setTeaser(__teaserTypeConverter.to(_tmp_16));
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfTeaserVisualization)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfTeaserVisualization);
          }
          _result.setTeaserVisualization(__teaserVisualizationTypeConverter.to(_tmp_17));
          final String _tmp_18;
          if (_stmt.isNull(_columnIndexOfTeaserMediaInfo)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfTeaserMediaInfo);
          }
          _result.setTeaserMediaInfo(__teaserMediaInfoTypeConverter.to(_tmp_18));
          final String _tmp_19;
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfHeader);
          }
          _result.setHeader(__headerTypeConverter.to(_tmp_19));
          final boolean _tmpIsFazPlusArticle;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfFazPlusArticle));
          _tmpIsFazPlusArticle = _tmp_20 != 0;
          _result.setFazPlusArticle(_tmpIsFazPlusArticle);
          final long _tmpPublishedAt;
          _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt);
          _result.setPublishedAt(_tmpPublishedAt);
          final String _tmp_21;
          if (_stmt.isNull(_columnIndexOfAudioInfo)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _stmt.getText(_columnIndexOfAudioInfo);
          }
          _result.setAudioInfo(__audioInfoTypeConverter.to(_tmp_21));
          final Boolean _tmpIsCommentingEnabled;
          final Integer _tmp_22;
          if (_stmt.isNull(_columnIndexOfIsCommentingEnabled)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsCommentingEnabled));
          }
          if (_tmp_22 == null) {
            _tmpIsCommentingEnabled = null;
          } else {
            _tmpIsCommentingEnabled = _tmp_22 != 0;
          }
          _result.setCommentingEnabled(_tmpIsCommentingEnabled);
          final String _tmp_23;
          if (_stmt.isNull(_columnIndexOfCommentPreview)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfCommentPreview);
          }
          _result.setCommentPreview(__commentPreviewTypeConverter.to(_tmp_23));
          final Boolean _tmpSummaryAvailable;
          final Integer _tmp_24;
          if (_stmt.isNull(_columnIndexOfSummaryAvailable)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfSummaryAvailable));
          }
          if (_tmp_24 == null) {
            _tmpSummaryAvailable = null;
          } else {
            _tmpSummaryAvailable = _tmp_24 != 0;
          }
          _result.setSummaryAvailable(_tmpSummaryAvailable);
          final Integer _tmpReadingTimeInSeconds;
          if (_stmt.isNull(_columnIndexOfReadingTimeInSeconds)) {
            _tmpReadingTimeInSeconds = null;
          } else {
            // Reading time is cast from long to int, as in getAll.
            _tmpReadingTimeInSeconds = (int) (_stmt.getLong(_columnIndexOfReadingTimeInSeconds));
          }
          _result.setReadingTimeInSeconds(_tmpReadingTimeInSeconds);
        } else {
          // No matching row: the method returns null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        // Closing the statement in finally also covers the case where step() found no row.
        _stmt.close();
      }
    });
  }

  // Returns every stored id without building article objects, so no converter runs. The order is
  // not fixed, and a NULL id appears in the list as null.
  @Override
  public List<String> getAvailableArticleIds() {
    final String _sql = "SELECT id FROM article";
    // Read-only access without a transaction, like the other queries.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Index 0 because the query selects only the id column.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the table inside one write transaction.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM article";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() runs the DELETE; its result is not checked.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes rows that match the given topic and whose id is not in keptArticleIds; rows of other
  // topics stay. A null list throws NullPointerException at size(), before the database is
  // touched.
  @Override
  public void deleteAllExceptKeepList(final List<String> keptArticleIds, final String topic) {
    // The SQL is built on every call because the number of placeholders depends on the list size.
    // For example, with ids a and b and topic x, the statement is DELETE FROM article WHERE id NOT
    // IN (?,?) AND topic == ?, with a at 1, b at 2 and x at 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM article WHERE id NOT IN (");
    final int _inputSize = keptArticleIds.size();
    // One placeholder per kept id. With an empty list, no placeholders are added and the topic
    // takes index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // In SQLite, == means the same as =. A null topic is bound as NULL, which equals no row, so
    // nothing is deleted.
    _stringBuilder.append(") AND topic == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Runs as a write inside a transaction, like the save methods.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound to indexes 1 to n in list order. A null entry binds NULL, and NOT IN over
        // a list that holds NULL is never true in SQL, so no row is deleted in that case.
        for (String _item : keptArticleIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Set to n + 1 explicitly, for example 3 when two ids are kept, so the topic always fills
        // the placeholder after the list.
        _argIndex = 1 + _inputSize;
        if (topic == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, topic);
        }
        // One step() runs the DELETE.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, meaning no converter instances have to be supplied to this DAO from
  // outside; each converter it uses is created in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
