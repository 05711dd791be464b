/*
 * Maps DbRessort objects to and from rows of the SQLite table ressort through Room's blocking
 * connection API, implementing RessortDao. One insert adapter, built in the constructor, flattens
 * each entity into the 18 positional parameters of an INSERT OR REPLACE: its scalar fields, its
 * feed-item list turned into text by a shared converter, and its nested DbAdobeData article and
 * page groups. The three query methods run the reverse mapping row by row and rebuild a nested
 * object only when at least one of its columns is non-null. Writes run on a writable connection
 * inside a transaction, while reads use a read-only connection without one. Every statement the
 * methods prepare themselves is closed in a finally block before the lambda returns.
 */
package net.synevio.components.persistence.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.synevio.components.entities.feed.FeedItem;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbRessort;
import net.synevio.components.persistence.typeConverters.ressort.FeedItemsTypeConverter;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RessortDao_Impl implements RessortDao {
  // The database whose connections every method borrows through DBUtil.performBlocking; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // A single converter instance shared by the insert adapter, which turns a list into text, and by
  // all three readers, which turn text back into a list. It is created here rather than supplied
  // through the database, which fits getRequiredConverters returning an empty list.
  private final FeedItemsTypeConverter __feedItemsTypeConverter = new FeedItemsTypeConverter();

  // Built once in the constructor and reused by every saveRessorts call; it supplies both the SQL
  // text and the per-entity parameter binding.
  private final EntityInsertAdapter<DbRessort> __insertAdapterOfDbRessort;

  // Stores the database and builds the insert adapter. No connection is opened here, so
  // constructing this class never touches the database itself.
  public RessortDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDbRessort = new EntityInsertAdapter<DbRessort>() {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter positions 1 to 18 that bind uses. OR REPLACE
        // means a row that collides with an existing row on a unique or primary key replaces that
        // row instead of aborting the insert. Adding or renaming a column means changing this
        // list, the count of placeholders, bind, and the column lookups in all three readers.
        return "INSERT OR REPLACE INTO `ressort` (`id`,`name`,`url`,`navigationElement`,`items`,`parentRessortId`,`adobe_article_author`,`adobe_article_characterCount`,`adobe_article_publishedFirst`,`adobe_article_publishedLast`,`adobe_article_type`,`adobe_article_untouched`,`adobe_page_name`,`adobe_page_ressort`,`adobe_page_subressort`,`adobe_page_subressort2`,`adobe_page_type`,`adobe_page_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every one of the 18 positions is bound on every path, either with a value or with NULL. So
      // even when one statement is reused across a batch, no value from an earlier entity can leak
      // into this row.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DbRessort entity) {
        // A null string becomes SQL NULL instead of being passed to bindText; the same pattern
        // repeats for every nullable text column below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        // The boolean is stored as 1 or 0. The readers treat any nonzero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp = entity.isNavigationElement() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The whole feed-item list is stored as one text value in the items column; a null result
        // from the converter stores NULL.
        final String _tmp_1 = __feedItemsTypeConverter.from(entity.getFeedItems());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getParentRessortId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getParentRessortId());
        }
        // The embedded DbAdobeData spans positions 7 to 18: positions 7 to 12 hold the article and
        // 13 to 18 hold the page. Each level that is null is written as a run of NULLs, so the row
        // always carries all eighteen parameters.
        final DbAdobeData _tmpAdobeData = entity.getAdobeData();
        if (_tmpAdobeData != null) {
          final DbAdobeData.Article _tmpArticle = _tmpAdobeData.getArticle();
          if (_tmpArticle != null) {
            if (_tmpArticle.getAuthor() == null) {
              statement.bindNull(7);
            } else {
              statement.bindText(7, _tmpArticle.getAuthor());
            }
            if (_tmpArticle.getCharacterCount() == null) {
              statement.bindNull(8);
            } else {
              // The Integer is unboxed and widened to long for bindLong; the null case is handled
              // just above, so the unboxing cannot fail here.
              statement.bindLong(8, _tmpArticle.getCharacterCount());
            }
            if (_tmpArticle.getPublishedFirst() == null) {
              statement.bindNull(9);
            } else {
              statement.bindText(9, _tmpArticle.getPublishedFirst());
            }
            if (_tmpArticle.getPublishedLast() == null) {
              statement.bindNull(10);
            } else {
              statement.bindText(10, _tmpArticle.getPublishedLast());
            }
            if (_tmpArticle.getType() == null) {
              statement.bindNull(11);
            } else {
              statement.bindText(11, _tmpArticle.getType());
            }
            // Untouched is a three-state Boolean: null is stored as NULL, true as 1 and false as
            // 0, so all three states survive a save and reload.
            final Integer _tmp_2;
            if (_tmpArticle.getUntouched() == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _tmpArticle.getUntouched() ? 1 : 0;
            }
            if (_tmp_2 == null) {
              statement.bindNull(12);
            } else {
              statement.bindLong(12, _tmp_2);
            }
          } else {
            // A missing article and an article whose six fields are all null produce the same row,
            // and the readers return a null article for both. For example, an Article with only
            // author "A" stores 'A' at position 7 and NULL at 8 to 12, and reads back as an
            // Article with author "A" and every other field null.
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
          }
          final DbAdobeData.Page _tmpPage = _tmpAdobeData.getPage();
          // The page is bound at positions 13 to 18 with the same null handling as the article.
          if (_tmpPage != null) {
            if (_tmpPage.getName() == null) {
              statement.bindNull(13);
            } else {
              statement.bindText(13, _tmpPage.getName());
            }
            if (_tmpPage.getRessort() == null) {
              statement.bindNull(14);
            } else {
              statement.bindText(14, _tmpPage.getRessort());
            }
            if (_tmpPage.getSubressort() == null) {
              statement.bindNull(15);
            } else {
              statement.bindText(15, _tmpPage.getSubressort());
            }
            if (_tmpPage.getSubressort2() == null) {
              statement.bindNull(16);
            } else {
              statement.bindText(16, _tmpPage.getSubressort2());
            }
            if (_tmpPage.getType() == null) {
              statement.bindNull(17);
            } else {
              statement.bindText(17, _tmpPage.getType());
            }
            if (_tmpPage.getTitle() == null) {
              statement.bindNull(18);
            } else {
              statement.bindText(18, _tmpPage.getTitle());
            }
          } else {
            // As with the article, a missing page and a page of all-null fields cannot be told
            // apart once they are stored.
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
          }
        } else {
          // A null DbAdobeData writes twelve NULLs, which is exactly the condition under which the
          // readers return null for it again.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
  }

  // Inserts or replaces the whole list inside one write transaction, so if the insert throws, the
  // rows written so far are rolled back together. An empty list opens the transaction but writes
  // no rows.
  @Override
  public void saveRessorts(@NonNull final List<DbRessort> ressorts) {
    // Fails fast when ressorts is null
    ressorts.getClass();
    // The arguments request a writable connection and a transaction. The lambda returns null only
    // because performBlocking expects a result value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbRessort.insert(_connection, ressorts);
      return null;
    });
  }

  // Returns every row as a new list in whatever order SQLite yields them, since the query has no
  // ORDER BY. An empty table gives an empty list, never null.
  @Override
  @NonNull
  public List<DbRessort> getAllRessorts() {
    // The arguments request a read-only connection with no transaction, which is enough for a
    // single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM ressort";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before any row is stepped, and reused for
        // every row. getColumnIndexOrThrow throws when a name is absent from the result, so a
        // schema mismatch fails before anything is mapped.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfNavigationElement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationElement");
        final int _columnIndexOfFeedItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        final int _columnIndexOfParentRessortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRessortId");
        final int _columnIndexOfArticleAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_author");
        final int _columnIndexOfArticleCharacterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_characterCount");
        final int _columnIndexOfArticlePublishedFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_publishedFirst");
        final int _columnIndexOfArticlePublishedLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_publishedLast");
        final int _columnIndexOfArticleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_type");
        final int _columnIndexOfArticleUntouched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_untouched");
        final int _columnIndexOfPageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_name");
        final int _columnIndexOfPageRessort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_ressort");
        final int _columnIndexOfPageSubressort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_subressort");
        final int _columnIndexOfPageSubressort2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_subressort2");
        final int _columnIndexOfPageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_type");
        final int _columnIndexOfPageTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_title");
        final List<DbRessort> _result = new ArrayList<DbRessort>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final DbRessort _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final boolean _tmpNavigationElement;
          final int _tmp;
          // This column is read without a null check. SQLite returns 0 for an integer read of
          // NULL, so a NULL here would map to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfNavigationElement));
          _tmpNavigationElement = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFeedItems)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFeedItems);
          }
          // The converter rebuilds the list from the stored text and is passed null when the items
          // column is NULL.
          final List<FeedItem> _tmpFeedItems = __feedItemsTypeConverter.to(_tmp_1);
          final String _tmpParentRessortId;
          if (_stmt.isNull(_columnIndexOfParentRessortId)) {
            _tmpParentRessortId = null;
          } else {
            _tmpParentRessortId = _stmt.getText(_columnIndexOfParentRessortId);
          }
          final DbAdobeData _tmpAdobeData;
          // DbAdobeData is rebuilt only when at least one of its twelve columns holds a value.
          // This mirrors bind, which writes twelve NULLs for a null DbAdobeData.
          if ((_stmt.isNull(_columnIndexOfArticleAuthor) && _stmt.isNull(_columnIndexOfArticleCharacterCount) && _stmt.isNull(_columnIndexOfArticlePublishedFirst) && _stmt.isNull(_columnIndexOfArticlePublishedLast) && _stmt.isNull(_columnIndexOfArticleType) && _stmt.isNull(_columnIndexOfArticleUntouched) && _stmt.isNull(_columnIndexOfPageName) && _stmt.isNull(_columnIndexOfPageRessort) && _stmt.isNull(_columnIndexOfPageSubressort) && _stmt.isNull(_columnIndexOfPageSubressort2) && _stmt.isNull(_columnIndexOfPageType) && _stmt.isNull(_columnIndexOfPageTitle))) {
            _tmpAdobeData = null;
          } else {
            final DbAdobeData.Article _tmpArticle;
            // The article is rebuilt only if one of columns 7 to 12 is set, so the result can pair
            // a null article with a non-null page. For example, a row with only adobe_page_title
            // set gives a DbAdobeData with a null article and a page whose only field is the
            // title.
            if ((_stmt.isNull(_columnIndexOfArticleAuthor) && _stmt.isNull(_columnIndexOfArticleCharacterCount) && _stmt.isNull(_columnIndexOfArticlePublishedFirst) && _stmt.isNull(_columnIndexOfArticlePublishedLast) && _stmt.isNull(_columnIndexOfArticleType) && _stmt.isNull(_columnIndexOfArticleUntouched))) {
              _tmpArticle = null;
            } else {
              final String _tmpAuthor;
              if (_stmt.isNull(_columnIndexOfArticleAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _stmt.getText(_columnIndexOfArticleAuthor);
              }
              final Integer _tmpCharacterCount;
              if (_stmt.isNull(_columnIndexOfArticleCharacterCount)) {
                _tmpCharacterCount = null;
              } else {
                // Values written by bind come from an Integer and fit in an int; a larger stored
                // value would be cut to its low 32 bits by the cast.
                _tmpCharacterCount = (int) (_stmt.getLong(_columnIndexOfArticleCharacterCount));
              }
              final String _tmpPublishedFirst;
              if (_stmt.isNull(_columnIndexOfArticlePublishedFirst)) {
                _tmpPublishedFirst = null;
              } else {
                _tmpPublishedFirst = _stmt.getText(_columnIndexOfArticlePublishedFirst);
              }
              final String _tmpPublishedLast;
              if (_stmt.isNull(_columnIndexOfArticlePublishedLast)) {
                _tmpPublishedLast = null;
              } else {
                _tmpPublishedLast = _stmt.getText(_columnIndexOfArticlePublishedLast);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfArticleType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfArticleType);
              }
              final Boolean _tmpUntouched;
              final Integer _tmp_2;
              if (_stmt.isNull(_columnIndexOfArticleUntouched)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfArticleUntouched));
              }
              // NULL maps to null, 0 to false and any other number to true, which reverses the
              // tri-state encoding used in bind.
              if (_tmp_2 == null) {
                _tmpUntouched = null;
              } else {
                _tmpUntouched = _tmp_2 != 0;
              }
              // The last constructor argument is always null here because bind writes no column
              // for it, so that field is not restored from the row.
              _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType,_tmpUntouched, null);
            }
            final DbAdobeData.Page _tmpPage;
            // The page is rebuilt only when one of columns 13 to 18 is set, following the same
            // rule as the article.
            if ((_stmt.isNull(_columnIndexOfPageName) && _stmt.isNull(_columnIndexOfPageRessort) && _stmt.isNull(_columnIndexOfPageSubressort) && _stmt.isNull(_columnIndexOfPageSubressort2) && _stmt.isNull(_columnIndexOfPageType) && _stmt.isNull(_columnIndexOfPageTitle))) {
              _tmpPage = null;
            } else {
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfPageName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfPageName);
              }
              final String _tmpRessort;
              if (_stmt.isNull(_columnIndexOfPageRessort)) {
                _tmpRessort = null;
              } else {
                _tmpRessort = _stmt.getText(_columnIndexOfPageRessort);
              }
              final String _tmpSubressort;
              if (_stmt.isNull(_columnIndexOfPageSubressort)) {
                _tmpSubressort = null;
              } else {
                _tmpSubressort = _stmt.getText(_columnIndexOfPageSubressort);
              }
              final String _tmpSubressort2;
              if (_stmt.isNull(_columnIndexOfPageSubressort2)) {
                _tmpSubressort2 = null;
              } else {
                _tmpSubressort2 = _stmt.getText(_columnIndexOfPageSubressort2);
              }
              final String _tmpType_1;
              if (_stmt.isNull(_columnIndexOfPageType)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _stmt.getText(_columnIndexOfPageType);
              }
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfPageTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfPageTitle);
              }
              _tmpPage = new DbAdobeData.Page(_tmpName_1,_tmpRessort,_tmpSubressort,_tmpSubressort2,_tmpType_1,_tmpTitle);
            }
            // At least one of article or page is non-null at this point, because the outer
            // all-NULL check has already failed.
            _tmpAdobeData = new DbAdobeData(_tmpArticle,_tmpPage);
          }
          // The constructor takes adobeData before feedItems, which is not the order the columns
          // appear in; keep this argument order when editing.
          _item = new DbRessort(_tmpId,_tmpName,_tmpUrl,_tmpNavigationElement,_tmpAdobeData,_tmpFeedItems,_tmpParentRessortId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a getter or the converter throws
        // partway through a row.
        _stmt.close();
      }
    });
  }

  // COUNT(id) counts only rows whose id is not NULL; for example, three rows with one NULL id give
  // 2. The count covers the whole table, not one parent.
  @Override
  public int getNumberOfRessorts() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(id) FROM ressort";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate without GROUP BY yields exactly one row, so step() is expected to succeed;
        // the 0 fallback only covers a missing row.
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit count is cast to int; a count above the int range would not fit.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose parentRessortId equals the argument, mapped the same way as
  // getAllRessorts. A null argument is bound as SQL NULL, and "parentRessortId = NULL" is never
  // true in SQLite, so such a call returns an empty list even when some rows store NULL there.
  @Override
  @NonNull
  public List<DbRessort> getRessorts(@Nullable final String parentRessortId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM ressort WHERE parentRessortId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has a single placeholder, at position 1.
        int _argIndex = 1;
        if (parentRessortId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parentRessortId);
        }
        // Columns are resolved by name, as in getAllRessorts, so a missing column throws before
        // any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfNavigationElement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationElement");
        final int _columnIndexOfFeedItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        final int _columnIndexOfParentRessortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRessortId");
        final int _columnIndexOfArticleAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_author");
        final int _columnIndexOfArticleCharacterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_characterCount");
        final int _columnIndexOfArticlePublishedFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_publishedFirst");
        final int _columnIndexOfArticlePublishedLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_publishedLast");
        final int _columnIndexOfArticleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_type");
        final int _columnIndexOfArticleUntouched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_untouched");
        final int _columnIndexOfPageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_name");
        final int _columnIndexOfPageRessort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_ressort");
        final int _columnIndexOfPageSubressort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_subressort");
        final int _columnIndexOfPageSubressort2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_subressort2");
        final int _columnIndexOfPageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_type");
        final int _columnIndexOfPageTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_title");
        final List<DbRessort> _result = new ArrayList<DbRessort>();
        // This mapping must stay identical to the ones in getAllRessorts and getRessortById; a
        // column change has to be made in all three.
        while (_stmt.step()) {
          final DbRessort _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final boolean _tmpNavigationElement;
          final int _tmp;
          // A NULL navigationElement reads as 0 and maps to false, as in getAllRessorts.
          _tmp = (int) (_stmt.getLong(_columnIndexOfNavigationElement));
          _tmpNavigationElement = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFeedItems)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFeedItems);
          }
          // The converter receives null for a NULL items column and decides what list to return
          // for it.
          final List<FeedItem> _tmpFeedItems = __feedItemsTypeConverter.to(_tmp_1);
          final String _tmpParentRessortId;
          if (_stmt.isNull(_columnIndexOfParentRessortId)) {
            _tmpParentRessortId = null;
          } else {
            _tmpParentRessortId = _stmt.getText(_columnIndexOfParentRessortId);
          }
          final DbAdobeData _tmpAdobeData;
          // DbAdobeData stays null only when all twelve analytics columns are NULL.
          if ((_stmt.isNull(_columnIndexOfArticleAuthor) && _stmt.isNull(_columnIndexOfArticleCharacterCount) && _stmt.isNull(_columnIndexOfArticlePublishedFirst) && _stmt.isNull(_columnIndexOfArticlePublishedLast) && _stmt.isNull(_columnIndexOfArticleType) && _stmt.isNull(_columnIndexOfArticleUntouched) && _stmt.isNull(_columnIndexOfPageName) && _stmt.isNull(_columnIndexOfPageRessort) && _stmt.isNull(_columnIndexOfPageSubressort) && _stmt.isNull(_columnIndexOfPageSubressort2) && _stmt.isNull(_columnIndexOfPageType) && _stmt.isNull(_columnIndexOfPageTitle))) {
            _tmpAdobeData = null;
          } else {
            final DbAdobeData.Article _tmpArticle;
            // The article stays null when columns 7 to 12 are all NULL, even if some page columns
            // are set.
            if ((_stmt.isNull(_columnIndexOfArticleAuthor) && _stmt.isNull(_columnIndexOfArticleCharacterCount) && _stmt.isNull(_columnIndexOfArticlePublishedFirst) && _stmt.isNull(_columnIndexOfArticlePublishedLast) && _stmt.isNull(_columnIndexOfArticleType) && _stmt.isNull(_columnIndexOfArticleUntouched))) {
              _tmpArticle = null;
            } else {
              final String _tmpAuthor;
              if (_stmt.isNull(_columnIndexOfArticleAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _stmt.getText(_columnIndexOfArticleAuthor);
              }
              final Integer _tmpCharacterCount;
              if (_stmt.isNull(_columnIndexOfArticleCharacterCount)) {
                _tmpCharacterCount = null;
              } else {
                // The cast to int is safe for values written by bind, which come from an Integer.
                _tmpCharacterCount = (int) (_stmt.getLong(_columnIndexOfArticleCharacterCount));
              }
              final String _tmpPublishedFirst;
              if (_stmt.isNull(_columnIndexOfArticlePublishedFirst)) {
                _tmpPublishedFirst = null;
              } else {
                _tmpPublishedFirst = _stmt.getText(_columnIndexOfArticlePublishedFirst);
              }
              final String _tmpPublishedLast;
              if (_stmt.isNull(_columnIndexOfArticlePublishedLast)) {
                _tmpPublishedLast = null;
              } else {
                _tmpPublishedLast = _stmt.getText(_columnIndexOfArticlePublishedLast);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfArticleType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfArticleType);
              }
              final Boolean _tmpUntouched;
              final Integer _tmp_2;
              if (_stmt.isNull(_columnIndexOfArticleUntouched)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfArticleUntouched));
              }
              // The stored number maps back to the three-state Boolean: NULL to null, 0 to false,
              // anything else to true.
              if (_tmp_2 == null) {
                _tmpUntouched = null;
              } else {
                _tmpUntouched = _tmp_2 != 0;
              }
              // As in getAllRessorts, the final article argument is null because no column is
              // stored for it.
              _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType,_tmpUntouched, null);
            }
            final DbAdobeData.Page _tmpPage;
            // The page stays null when columns 13 to 18 are all NULL.
            if ((_stmt.isNull(_columnIndexOfPageName) && _stmt.isNull(_columnIndexOfPageRessort) && _stmt.isNull(_columnIndexOfPageSubressort) && _stmt.isNull(_columnIndexOfPageSubressort2) && _stmt.isNull(_columnIndexOfPageType) && _stmt.isNull(_columnIndexOfPageTitle))) {
              _tmpPage = null;
            } else {
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfPageName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfPageName);
              }
              final String _tmpRessort;
              if (_stmt.isNull(_columnIndexOfPageRessort)) {
                _tmpRessort = null;
              } else {
                _tmpRessort = _stmt.getText(_columnIndexOfPageRessort);
              }
              final String _tmpSubressort;
              if (_stmt.isNull(_columnIndexOfPageSubressort)) {
                _tmpSubressort = null;
              } else {
                _tmpSubressort = _stmt.getText(_columnIndexOfPageSubressort);
              }
              final String _tmpSubressort2;
              if (_stmt.isNull(_columnIndexOfPageSubressort2)) {
                _tmpSubressort2 = null;
              } else {
                _tmpSubressort2 = _stmt.getText(_columnIndexOfPageSubressort2);
              }
              final String _tmpType_1;
              if (_stmt.isNull(_columnIndexOfPageType)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _stmt.getText(_columnIndexOfPageType);
              }
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfPageTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfPageTitle);
              }
              _tmpPage = new DbAdobeData.Page(_tmpName_1,_tmpRessort,_tmpSubressort,_tmpSubressort2,_tmpType_1,_tmpTitle);
            }
            _tmpAdobeData = new DbAdobeData(_tmpArticle,_tmpPage);
          }
          // Same argument order as in getAllRessorts, with adobeData before feedItems.
          _item = new DbRessort(_tmpId,_tmpName,_tmpUrl,_tmpNavigationElement,_tmpAdobeData,_tmpFeedItems,_tmpParentRessortId);
          _result.add(_item);
        }
        // The list is built fresh on each call, and the statement is closed in finally before it
        // is returned.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Maps at most one row: the first match, or null when nothing matches. If more than one row
  // shares the id, the later rows are ignored.
  @Override
  @Nullable
  public DbRessort getRessortById(@NonNull final String ressortId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM ressort WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The null check stays even though the parameter is annotated non-null, since the
        // annotation is not enforced at runtime. A null id binds NULL, matches no row, and so
        // yields null.
        if (ressortId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ressortId);
        }
        // Columns are resolved by name once, with the same mapping as the list readers.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfNavigationElement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationElement");
        final int _columnIndexOfFeedItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        final int _columnIndexOfParentRessortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRessortId");
        final int _columnIndexOfArticleAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_author");
        final int _columnIndexOfArticleCharacterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_characterCount");
        final int _columnIndexOfArticlePublishedFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_publishedFirst");
        final int _columnIndexOfArticlePublishedLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_publishedLast");
        final int _columnIndexOfArticleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_type");
        final int _columnIndexOfArticleUntouched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_article_untouched");
        final int _columnIndexOfPageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_name");
        final int _columnIndexOfPageRessort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_ressort");
        final int _columnIndexOfPageSubressort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_subressort");
        final int _columnIndexOfPageSubressort2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_subressort2");
        final int _columnIndexOfPageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_type");
        final int _columnIndexOfPageTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adobe_page_title");
        final DbRessort _result;
        // An if instead of a while means only the first result row is ever read.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final boolean _tmpNavigationElement;
          final int _tmp;
          // A NULL navigationElement reads as 0 and therefore maps to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfNavigationElement));
          _tmpNavigationElement = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFeedItems)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFeedItems);
          }
          final List<FeedItem> _tmpFeedItems = __feedItemsTypeConverter.to(_tmp_1);
          final String _tmpParentRessortId;
          if (_stmt.isNull(_columnIndexOfParentRessortId)) {
            _tmpParentRessortId = null;
          } else {
            _tmpParentRessortId = _stmt.getText(_columnIndexOfParentRessortId);
          }
          final DbAdobeData _tmpAdobeData;
          // Null DbAdobeData is returned only when all twelve analytics columns are NULL.
          if ((_stmt.isNull(_columnIndexOfArticleAuthor) && _stmt.isNull(_columnIndexOfArticleCharacterCount) && _stmt.isNull(_columnIndexOfArticlePublishedFirst) && _stmt.isNull(_columnIndexOfArticlePublishedLast) && _stmt.isNull(_columnIndexOfArticleType) && _stmt.isNull(_columnIndexOfArticleUntouched) && _stmt.isNull(_columnIndexOfPageName) && _stmt.isNull(_columnIndexOfPageRessort) && _stmt.isNull(_columnIndexOfPageSubressort) && _stmt.isNull(_columnIndexOfPageSubressort2) && _stmt.isNull(_columnIndexOfPageType) && _stmt.isNull(_columnIndexOfPageTitle))) {
            _tmpAdobeData = null;
          } else {
            final DbAdobeData.Article _tmpArticle;
            // A null article is kept next to a non-null page when columns 7 to 12 are all NULL.
            if ((_stmt.isNull(_columnIndexOfArticleAuthor) && _stmt.isNull(_columnIndexOfArticleCharacterCount) && _stmt.isNull(_columnIndexOfArticlePublishedFirst) && _stmt.isNull(_columnIndexOfArticlePublishedLast) && _stmt.isNull(_columnIndexOfArticleType) && _stmt.isNull(_columnIndexOfArticleUntouched))) {
              _tmpArticle = null;
            } else {
              final String _tmpAuthor;
              if (_stmt.isNull(_columnIndexOfArticleAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _stmt.getText(_columnIndexOfArticleAuthor);
              }
              final Integer _tmpCharacterCount;
              if (_stmt.isNull(_columnIndexOfArticleCharacterCount)) {
                _tmpCharacterCount = null;
              } else {
                _tmpCharacterCount = (int) (_stmt.getLong(_columnIndexOfArticleCharacterCount));
              }
              final String _tmpPublishedFirst;
              if (_stmt.isNull(_columnIndexOfArticlePublishedFirst)) {
                _tmpPublishedFirst = null;
              } else {
                _tmpPublishedFirst = _stmt.getText(_columnIndexOfArticlePublishedFirst);
              }
              final String _tmpPublishedLast;
              if (_stmt.isNull(_columnIndexOfArticlePublishedLast)) {
                _tmpPublishedLast = null;
              } else {
                _tmpPublishedLast = _stmt.getText(_columnIndexOfArticlePublishedLast);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfArticleType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfArticleType);
              }
              final Boolean _tmpUntouched;
              final Integer _tmp_2;
              if (_stmt.isNull(_columnIndexOfArticleUntouched)) {
                _tmp_2 = null;
              } else {
                // NULL maps to null, 0 to false and any other value to true.
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfArticleUntouched));
              }
              if (_tmp_2 == null) {
                _tmpUntouched = null;
              } else {
                _tmpUntouched = _tmp_2 != 0;
              }
              _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType,_tmpUntouched, null);
            }
            final DbAdobeData.Page _tmpPage;
            // The page is rebuilt only if at least one of columns 13 to 18 has a value.
            if ((_stmt.isNull(_columnIndexOfPageName) && _stmt.isNull(_columnIndexOfPageRessort) && _stmt.isNull(_columnIndexOfPageSubressort) && _stmt.isNull(_columnIndexOfPageSubressort2) && _stmt.isNull(_columnIndexOfPageType) && _stmt.isNull(_columnIndexOfPageTitle))) {
              _tmpPage = null;
            } else {
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfPageName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfPageName);
              }
              final String _tmpRessort;
              if (_stmt.isNull(_columnIndexOfPageRessort)) {
                _tmpRessort = null;
              } else {
                _tmpRessort = _stmt.getText(_columnIndexOfPageRessort);
              }
              final String _tmpSubressort;
              if (_stmt.isNull(_columnIndexOfPageSubressort)) {
                _tmpSubressort = null;
              } else {
                _tmpSubressort = _stmt.getText(_columnIndexOfPageSubressort);
              }
              final String _tmpSubressort2;
              if (_stmt.isNull(_columnIndexOfPageSubressort2)) {
                _tmpSubressort2 = null;
              } else {
                _tmpSubressort2 = _stmt.getText(_columnIndexOfPageSubressort2);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfPageType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfPageType);
              }
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfPageTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfPageTitle);
              }
              _tmpPage = new DbAdobeData.Page(_tmpName_1,_tmpRessort,_tmpSubressort,_tmpSubressort2,_tmpType,_tmpTitle);
            }
            _tmpAdobeData = new DbAdobeData(_tmpArticle,_tmpPage);
          }
          // The argument order matches the other readers, with adobeData before feedItems.
          _result = new DbRessort(_tmpId,_tmpName,_tmpUrl,_tmpNavigationElement,_tmpAdobeData,_tmpFeedItems,_tmpParentRessortId);
        } else {
          // Returning null when no row matched fulfils the @Nullable contract of this method.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row in one write transaction; on an empty table it changes nothing. Each call
  // runs in its own transaction, so calling this and then saveRessorts separately leaves a moment
  // when readers can see an empty table.
  @Override
  public void deleteAllRessorts() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM ressort";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the DELETE; the statement produces no rows, so its return value
        // is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Deletes every row whose id equals the argument. No match is not an error and leaves the table
  // unchanged.
  @Override
  public void deleteRessortById(@NonNull final String ressortId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM ressort WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and "id = NULL" is never true, so nothing is deleted.
        if (ressortId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ressortId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // No converter has to be registered on the database builder for this DAO; the feed-item
  // converter is created directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
