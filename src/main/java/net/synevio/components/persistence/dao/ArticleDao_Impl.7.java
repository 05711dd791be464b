package net.synevio.components.persistence.dao;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import net.synevio.components.persistence.model.DbUserComment;

public final class ArticleDao_Impl implements ArticleDao {
  /**
   * Appends each userComment row to the list already stored under its articleId key; keys without
   * a list get nothing.
   */
  private void __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<DbUserComment>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    // An empty key set runs no query and leaves the map unchanged.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into smaller chunks and this method runs once per chunk, so
    // each IN list stays within SQLite's 999 bound-parameter limit.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `authorName`,`createdAt`,`text`,`likeCount`,`dislikeCount`,`loveCount`,`articleId`,`order` FROM `userComment` WHERE `articleId` IN (");
    final int _inputSize = _mapKeySet == null ? 1 : _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (_mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      // Parameters are 1-based and follow key-set iteration order.
      for (String _item : _mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _keyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "articleId");
      // Without an articleId column no rows are added.
      if (_keyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_keyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_keyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DbUserComment> _collection = _map.get(_tmpKey);
          if (_collection != null) {
            final String _tmpAuthorName;
            // Column indexes 0 to 7 follow the SELECT list order.
            if (_stmt.isNull(0)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _stmt.getText(0);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(1);
            final String _tmpText;
            if (_stmt.isNull(2)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(2);
            }
            final int _tmpLikeCount;
            // Counts are narrowed to int, so values outside int range wrap.
            _tmpLikeCount = (int) (_stmt.getLong(3));
            final int _tmpDislikeCount;
            _tmpDislikeCount = (int) (_stmt.getLong(4));
            final int _tmpLoveCount;
            _tmpLoveCount = (int) (_stmt.getLong(5));
            final String _tmpArticleId;
            if (_stmt.isNull(6)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _stmt.getText(6);
            }
            final int _tmpOrder;
            _tmpOrder = (int) (_stmt.getLong(7));
            _collection.add(new DbUserComment(_tmpAuthorName,_tmpCreatedAt,_tmpText,_tmpLikeCount,_tmpDislikeCount,_tmpLoveCount,_tmpArticleId,_tmpOrder));
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
