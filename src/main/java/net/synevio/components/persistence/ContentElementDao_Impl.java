/*
 * Stores and loads ApiContentElement records in the `contentElement` SQLite table through Room,
 * converting nested objects to text columns and back with the converter fields. Writes go through
 * one prepared INSERT OR REPLACE adapter. Reads prepare a SELECT, look up column positions by
 * name, then rebuild each row with the 22-argument ApiContentElement constructor. The delete
 * methods remove rows by article id, by a list of article ids, or every row whose article id is
 * not in a kept list. Each database call runs blocking through DBUtil.performBlocking, with writes
 * inside a transaction and the read outside one.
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

import net.synevio.components.network.model.news.ApiAdItem;
import net.synevio.components.network.model.news.ApiCommentPreview;
import net.synevio.components.network.model.news.ApiContentElement;
import net.synevio.components.network.model.news.ApiContentType;
import net.synevio.components.network.model.news.ApiGdprProperties;
import net.synevio.components.network.model.news.ApiImage;
import net.synevio.components.persistence.typeConverters.common.CommentPreviewTypeConverter;
import net.synevio.components.persistence.typeConverters.contentElement.AdItemTypeConverter;
import net.synevio.components.persistence.typeConverters.contentElement.ContentTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.contentElement.GdprPropertiesConverter;
import net.synevio.components.persistence.typeConverters.contentElement.ImageTypeConverter;
import net.synevio.components.persistence.typeConverters.contentElement.ImagesTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentElementDao_Impl implements ContentElementDao {
  // Database that every method passes to DBUtil.performBlocking; each call runs on a connection
  // from it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by saveContentElements, so the insert SQL and the
  // binding logic live in one place.
  private final EntityInsertAdapter<ApiContentElement> __insertAdapterOfApiContentElement;

  // The converter instances are shared by the insert binder and the row reader: `from` turns an
  // object field into the text stored in its column, and `to` turns that text back into the
  // object.
  private final ContentTypeTypeConverter __contentTypeTypeConverter = new ContentTypeTypeConverter();

  private final AdItemTypeConverter __adItemTypeConverter = new AdItemTypeConverter();

  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  private final ImageTypeConverter __imageTypeConverter = new ImageTypeConverter();

  private final CommentPreviewTypeConverter __commentPreviewTypeConverter = new CommentPreviewTypeConverter();

  private final GdprPropertiesConverter __gdprPropertiesConverter = new GdprPropertiesConverter();

  // The insert adapter is an anonymous class that reads the converter fields, so those fields must
  // already exist; Java runs field initializers before this constructor body, so they do.
  public ContentElementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfApiContentElement = new EntityInsertAdapter<ApiContentElement>() {
      @Override
      protected @NonNull String createQuery() {
        // Conflicting rows are replaced rather than rejected, so saving an element again
        // overwrites the stored row. nullif(?, 0) means an entity whose id is 0 is written with a
        // NULL id instead of 0.
        return "INSERT OR REPLACE INTO `contentElement` (`id`,`contentType`,`html`,`adItem`,`videoId`,`videoTitle`,`chapter3`,`isBlurred`,`url`,`source`,`caption`,`urlMed`,`placeholderImageUrl`,`title`,`tag`,`images`,`width`,`height`,`image`,`commentPreview`,`gdprProperties`,`articleId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ApiContentElement entity) {
        // Placeholder numbers follow the column list above exactly, so adding or reordering a
        // column means renumbering every bind below and every read in getByArticleId.
        statement.bindLong(1, (long) entity.getId());
        // A converter may return null for a missing value; the column is then bound to NULL rather
        // than passing null to bindText.
        final String _tmp = __contentTypeTypeConverter.from(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getHtml() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getHtml());
        }
        final String _tmp_1 = __adItemTypeConverter.from(entity.getAdItem());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideoId());
        }
        // The videoTitle column holds the entity's video tracking title.
        if (entity.getVideoTrackingTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVideoTrackingTitle());
        }
        // The entity's video tracking id is stored in the column named chapter3, and
        // getByArticleId reads it back from the same column.
        if (entity.getVideoTrackingId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVideoTrackingId());
        }
        // SQLite has no boolean type, so hideWhenBlocked is written to the isBlurred column as 1
        // for true and 0 for false.
        final int _tmp_2 = entity.getHideWhenBlocked() ? 1 : 0;
        statement.bindLong(8, (long) _tmp_2);
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUrl());
        }
        if (entity.getSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSource());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCaption());
        }
        if (entity.getUrlMed() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUrlMed());
        }
        if (entity.getPlaceholderImageUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPlaceholderImageUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTitle());
        }
        if (entity.getTag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTag());
        }
        // The whole images list is stored as the single text value that the images converter
        // produces, not as separate rows.
        final String _tmp_3 = __imagesTypeConverter.from(entity.getImages());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
        // width and height are primitive ints, so they are always bound as numbers and never as
        // NULL.
        statement.bindLong(17, (long) entity.getWidth());
        statement.bindLong(18, (long) entity.getHeight());
        final String _tmp_4 = __imageTypeConverter.from(entity.getImage());
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_4);
        }
        final String _tmp_5 = __commentPreviewTypeConverter.from(entity.getCommentPreview());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_5);
        }
        // Null entity fields reach the converters unchanged; whatever each converter returns for
        // them decides whether NULL or text is stored.
        final String _tmp_6 = __gdprPropertiesConverter.from(entity.getGdprProperties());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        // articleId is the key that every query and delete in this class filters on.
        if (entity.getArticleId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getArticleId());
        }
      }
    };
  }

  // Inserts every element of the iterable using the shared adapter; an empty iterable inserts
  // nothing.
  @Override
  public void saveContentElements(final Iterable<ApiContentElement> contentElements) {
    // A null argument fails here, before any database work starts.
    if (contentElements == null) throw new NullPointerException();
    // Arguments are isReadOnly false and inTransaction true, so the whole batch is written in one
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfApiContentElement.insert(_connection, contentElements);
      return null;
    });
  }

  // Returns every stored element for one article, in the order SQLite yields the rows; no ORDER BY
  // is applied.
  @Override
  public List<ApiContentElement> getByArticleId(final String articleId) {
    final String _sql = "SELECT * FROM contentElement WHERE articleId = ?";
    // Read-only and not in a transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding NULL makes the filter `articleId = NULL`, which SQL never treats as true, so a
        // null argument returns an empty list.
        if (articleId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, articleId);
        }
        // Column positions are looked up by name once before the loop, so the column order of
        // SELECT * does not matter; getColumnIndexOrThrow throws if a column is missing from the
        // table.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "html");
        final int _columnIndexOfAdItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adItem");
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
        final int _columnIndexOfVideoTrackingTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoTitle");
        final int _columnIndexOfVideoTrackingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter3");
        final int _columnIndexOfHideWhenBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlurred");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
        final int _columnIndexOfUrlMed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlMed");
        final int _columnIndexOfPlaceholderImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeholderImageUrl");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfCommentPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentPreview");
        final int _columnIndexOfGdprProperties = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gdprProperties");
        final int _columnIndexOfArticleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleId");
        final List<ApiContentElement> _result = new ArrayList<ApiContentElement>();
        // step() moves to the next row and returns false after the last one, so an article with no
        // rows yields an empty, non-null list.
        while (_stmt.step()) {
          final ApiContentElement _item;
          final int id;
          // id, isBlurred, width and height are read with getLong and no isNull check, unlike the
          // text columns, then narrowed to int by the cast.
          id = (int) (_stmt.getLong(_columnIndexOfId));
          final ApiContentType type;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          // The text is passed to the converter even when it is null, leaving the converter to
          // choose the value for an empty column.
          type = __contentTypeTypeConverter.to(_tmp);
          final String html;
          if (_stmt.isNull(_columnIndexOfHtml)) {
            html = null;
          } else {
            html = _stmt.getText(_columnIndexOfHtml);
          }
          final ApiAdItem adItem;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAdItem)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAdItem);
          }
          adItem = __adItemTypeConverter.to(_tmp_1);
          final String videoId;
          if (_stmt.isNull(_columnIndexOfVideoId)) {
            videoId = null;
          } else {
            videoId = _stmt.getText(_columnIndexOfVideoId);
          }
          final String videoTrackingTitle;
          if (_stmt.isNull(_columnIndexOfVideoTrackingTitle)) {
            videoTrackingTitle = null;
          } else {
            videoTrackingTitle = _stmt.getText(_columnIndexOfVideoTrackingTitle);
          }
          final String videoTrackingId;
          if (_stmt.isNull(_columnIndexOfVideoTrackingId)) {
            videoTrackingId = null;
          } else {
            videoTrackingId = _stmt.getText(_columnIndexOfVideoTrackingId);
          }
          final boolean hideWhenBlocked;
          final int _tmp_2;
          // Any nonzero value counts as true, so both 1 and a stray 2 read back as hideWhenBlocked
          // true.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHideWhenBlocked));
          hideWhenBlocked = _tmp_2 != 0;
          final String url;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            url = null;
          } else {
            url = _stmt.getText(_columnIndexOfUrl);
          }
          final String source;
          if (_stmt.isNull(_columnIndexOfSource)) {
            source = null;
          } else {
            source = _stmt.getText(_columnIndexOfSource);
          }
          final String caption;
          if (_stmt.isNull(_columnIndexOfCaption)) {
            caption = null;
          } else {
            caption = _stmt.getText(_columnIndexOfCaption);
          }
          final String urlMed;
          if (_stmt.isNull(_columnIndexOfUrlMed)) {
            urlMed = null;
          } else {
            urlMed = _stmt.getText(_columnIndexOfUrlMed);
          }
          final String placeholderImageUrl;
          if (_stmt.isNull(_columnIndexOfPlaceholderImageUrl)) {
            placeholderImageUrl = null;
          } else {
            placeholderImageUrl = _stmt.getText(_columnIndexOfPlaceholderImageUrl);
          }
          final String title;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            title = null;
          } else {
            title = _stmt.getText(_columnIndexOfTitle);
          }
          final String tag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            tag = null;
          } else {
            tag = _stmt.getText(_columnIndexOfTag);
          }
          final ArrayList<ApiImage> images;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfImages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfImages);
          }
          images = __imagesTypeConverter.to(_tmp_3);
          final int width;
          // The cast keeps only the low 32 bits, so a stored value above Integer.MAX_VALUE would
          // come back changed.
          width = (int) (_stmt.getLong(_columnIndexOfWidth));
          final int height;
          height = (int) (_stmt.getLong(_columnIndexOfHeight));
          final ApiImage image;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfImage);
          }
          image = __imageTypeConverter.to(_tmp_4);
          final ApiCommentPreview commentPreview;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfCommentPreview)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCommentPreview);
          }
          commentPreview = __commentPreviewTypeConverter.to(_tmp_5);
          final ApiGdprProperties gdprProperties;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfGdprProperties)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfGdprProperties);
          }
          gdprProperties = __gdprPropertiesConverter.to(_tmp_6);
          final String articleId_1;
          if (_stmt.isNull(_columnIndexOfArticleId)) {
            articleId_1 = null;
          } else {
            articleId_1 = _stmt.getText(_columnIndexOfArticleId);
          }
          // Argument order must match the ApiContentElement constructor exactly; several
          // neighbouring arguments are Strings, so a swap would still compile while mixing up
          // fields.
          _item = new ApiContentElement(id,type,html,adItem,videoId,videoTrackingTitle,videoTrackingId,hideWhenBlocked,url,source,caption,urlMed,placeholderImageUrl,title,tag,images,width,height,image,commentPreview,gdprProperties,articleId_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row regardless of article id; a single step() runs the DELETE.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM contentElement";
    // Runs as a write inside a transaction, like the other deletes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // DELETE returns no rows, so one step() is enough to run it and its result is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // A null articleId is bound as NULL, and `articleId = NULL` matches nothing, so nothing is
  // deleted.
  @Override
  public void deleteByArticleId(final String articleId) {
    final String _sql = "DELETE FROM contentElement WHERE articleId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The one placeholder is bound the same way as in getByArticleId.
        if (articleId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, articleId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // The SQL is built per call because the number of placeholders depends on the list size; a null
  // list throws when size() is called, before the database is touched.
  @Override
  public void deleteByArticleIds(final List<String> articleIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM contentElement WHERE articleId IN (");
    final int _inputSize = articleIds.size();
    // Adds one comma-separated `?` for each id, e.g. three ids give `DELETE FROM contentElement
    // WHERE articleId IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order, so the count bound here matches the
        // count appended above as long as the list does not change in between.
        for (String _item : articleIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // All rows whose articleId equals any bound id are removed in this single statement; null
        // entries match nothing.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose article id is not listed, keeping only the elements of the given
  // articles.
  @Override
  public void deleteAllExceptKeepList(final List<String> keptArticleIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Under SQL NOT IN rules, rows whose articleId is NULL are not deleted when the list is
    // non-empty. If the list contains a null, no row is deleted at all, because a NOT IN test
    // against a NULL is never true.
    _stringBuilder.append("DELETE FROM contentElement WHERE articleId NOT IN (");
    final int _inputSize = keptArticleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding mirrors deleteByArticleIds: one text or NULL value per kept id, numbered from 1.
        for (String _item : keptArticleIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Every converter used here is created as a field of this class, so no converter classes have to
  // be supplied from outside, and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
