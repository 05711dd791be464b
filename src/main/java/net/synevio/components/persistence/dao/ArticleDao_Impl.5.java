package net.synevio.components.persistence.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import net.synevio.components.entities.article.Image;
import net.synevio.components.entities.article.ImageDisplayType;
import net.synevio.components.entities.common.AdType;
import net.synevio.components.persistence.model.DbAdItem;
import net.synevio.components.persistence.model.DbAuthor;
import net.synevio.components.persistence.model.DbContentElement;
import net.synevio.components.persistence.model.DbContentType;
import net.synevio.components.persistence.model.DbImage;
import net.synevio.components.persistence.model.DbImageUrls;
import net.synevio.components.persistence.model.DbTeaserBadgeType;
import net.synevio.components.persistence.typeConverters.article.ContentTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ImagesTypeConverter;
import net.synevio.components.persistence.typeConverters.common.AdTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.common.ImageDisplayTypeTypeConverter;

/**
 * Room-backed implementation of ArticleDao. Every public method runs on __db through
 * DBUtil.performBlocking, while the private loaders use a connection their caller already holds.
 * Each instance keeps its own type converters for reading rows.
 */
public final class ArticleDao_Impl implements ArticleDao {
    private final ImageDisplayTypeTypeConverter __imageDisplayTypeTypeConverter = new ImageDisplayTypeTypeConverter();

    private final AdTypeTypeConverter __adTypeTypeConverter = new AdTypeTypeConverter();

    private final ContentTypeTypeConverter __contentTypeTypeConverter = new ContentTypeTypeConverter();

    private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

    private final RoomDatabase __db;

    @Override
    public List<String> getAvailableArticleIds() {
        final String _sql = "SELECT id FROM article";
        // Read-only access outside a transaction. A NULL id is added to the result as null, so the
        // list may hold nulls. Its order is whatever SQLite's scan yields, since there is no ORDER
        // BY.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final List<String> _result = new ArrayList<String>();
                while (_stmt.step()) {
                    final String _item;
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

    @Override
    public void deleteAllExceptKeepList(final List<String> articlesToKeep) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM article WHERE id NOT IN (");
        final int _inputSize = articlesToKeep.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Runs with write access inside a transaction. Parameters are numbered from 1, so list
        // element i binds to parameter i + 1: ["a", "b"] binds "a" to 1 and "b" to 2.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (String _item : articlesToKeep) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // A single step runs the DELETE. The statement produces no rows, so its result is
                // ignored.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteOrphanedArticleAuthors() {
        // Removes link rows whose article no longer exists. Run it after articles are deleted and
        // before deleteOrphanedAuthors, because that method treats an author as orphaned only when
        // no link row points to it.
        final String _sql = "DELETE FROM articleAuthor WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = articleAuthor.articleId)";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteOrphanedAuthors() {
        // An author survives while any articleAuthor row refers to it, even a link whose article
        // is gone. Clearing stale links first is what lets this statement remove those authors.
        final String _sql = "DELETE FROM author WHERE NOT EXISTS (SELECT 1 FROM articleAuthor WHERE articleAuthor.authorId = author.id)";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteOrphanedContentElements() {
        // Removes content elements whose articleId matches no article. It needs no arguments, so
        // it can run at any point after articles are deleted.
        final String _sql = "DELETE FROM contentElement WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = contentElement.articleId)";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteOrphanedArticleRelatedArticles() {
        // Matches on fullArticleId: a row goes only when the article in that column is gone.
        final String _sql = "DELETE FROM articleRelatedArticle WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = articleRelatedArticle.fullArticleId)";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteOrphanedUserComments() {
        // Removes user comments whose articleId matches no remaining article.
        final String _sql = "DELETE FROM userComment WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = userComment.articleId)";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns an empty list because the converters used here are created by this class itself
     * rather than supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps each DbTeaserBadgeType to its constant name. Any other value throws
     * IllegalArgumentException, and a null value throws NullPointerException from the switch
     * before any case is checked.
     */
    private String __DbTeaserBadgeType_enumToString(final DbTeaserBadgeType _value) {
        switch (_value) {
            case GALLERY: return "GALLERY";
            case INTERACTIVE: return "INTERACTIVE";
            case VIDEO: return "VIDEO";
            case AUDIO: return "AUDIO";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Loads the authors of each article id in the map through the articleAuthor junction table and
     * appends them to that id's list. The caller supplies the connection and the map, and the map
     * is filled in place.
     */
    private void __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(
            final SQLiteConnection _connection,
            final ArrayMap<String, ArrayList<DbAuthor>> _map) {
        // An empty map returns before any query is built, so no statement with an empty IN list is
        // prepared.
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters per statement, at 999 on older builds, so a
        // larger map goes back to this same method in sub-maps of at most 999 keys. Each recursive
        // call then takes the single-query path below. Passing true marks the map values as lists.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(_connection, map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The select list fixes the indices read below. Indices 0 to 3 are author fields, 4 to 10
        // are image fields, 11 to 15 are image URL fields, and 16 is the junction's articleId,
        // used as the map key.
        _stringBuilder.append("SELECT `author`.`id` AS `id`,`author`.`name` AS `name`,`author`.`portrayal` AS `portrayal`,`author`.`fazId` AS `fazId`,`author`.`image_url` AS `image_url`,`author`.`image_title` AS `image_title`,`author`.`image_caption` AS `image_caption`,`author`.`image_description` AS `image_description`,`author`.`image_source` AS `image_source`,`author`.`image_descriptionTitle` AS `image_descriptionTitle`,`author`.`image_displayType` AS `image_displayType`,`author`.`image_imageUrls_originalAspectRatio` AS `image_imageUrls_originalAspectRatio`,`author`.`image_imageUrls_twoByThree` AS `image_imageUrls_twoByThree`,`author`.`image_imageUrls_oneByOne` AS `image_imageUrls_oneByOne`,`author`.`image_imageUrls_sixteenByNine` AS `image_imageUrls_sixteenByNine`,`author`.`image_imageUrls_twentyOneByNine` AS `image_imageUrls_twentyOneByNine`,_junction.`articleId` FROM `articleAuthor` AS _junction INNER JOIN `author` ON (_junction.`authorId` = `author`.`id`) WHERE _junction.`articleId` IN (");
        final int _inputSize = _keySet == null ? 1 : _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        if (_keySet == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Keys bind in the key set's iteration order, one per placeholder appended above.
            // Three keys, for example, give (?,?,?) and fill parameters 1 to 3.
            for (String _item : _keySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        try {
            while (_stmt.step()) {
                final String _tmpKey;
                // Column 16 is the junction's articleId, the seventeenth item in the select list
                // after the author columns 0 to 15. It is read first to find the owning article.
                // Any change to the select list shifts every index used below.
                if (_stmt.isNull(16)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(16);
                }
                if (_tmpKey != null) {
                    final ArrayList<DbAuthor> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose article id has no list in the map are dropped, so the caller must
                    // seed every key with a list first. An article with several authors yields
                    // several rows, and each is appended to the same list. They arrive in whatever
                    // order SQLite returns them, since no ORDER BY fixes it.
                    if (_tmpRelation != null) {
                        final DbAuthor _item_1;
                        final String _tmpId;
                        if (_stmt.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _stmt.getText(0);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(1)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(1);
                        }
                        final String _tmpPortrayal;
                        if (_stmt.isNull(2)) {
                            _tmpPortrayal = null;
                        } else {
                            _tmpPortrayal = _stmt.getText(2);
                        }
                        final String _tmpFazId;
                        if (_stmt.isNull(3)) {
                            _tmpFazId = null;
                        } else {
                            _tmpFazId = _stmt.getText(3);
                        }
                        final DbImage _tmpImage;
                        // The author image is embedded as columns 4 to 15 and becomes null only
                        // when all twelve are NULL. If any one of them holds a value, a DbImage is
                        // built and its remaining fields stay null.
                        if (_stmt.isNull(4) && _stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) && _stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) && _stmt.isNull(15)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpUrl;
                            if (_stmt.isNull(4)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _stmt.getText(4);
                            }
                            final String _tmpTitle;
                            if (_stmt.isNull(5)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(5);
                            }
                            final String _tmpCaption;
                            if (_stmt.isNull(6)) {
                                _tmpCaption = null;
                            } else {
                                _tmpCaption = _stmt.getText(6);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(7)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(7);
                            }
                            final String _tmpSource;
                            if (_stmt.isNull(8)) {
                                _tmpSource = null;
                            } else {
                                _tmpSource = _stmt.getText(8);
                            }
                            final String _tmpDescriptionTitle;
                            if (_stmt.isNull(9)) {
                                _tmpDescriptionTitle = null;
                            } else {
                                _tmpDescriptionTitle = _stmt.getText(9);
                            }
                            final String _tmp;
                            if (_stmt.isNull(10)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(10);
                            }
                            final ImageDisplayType _tmpDisplayType;
                            // Column 10 is stored as text and passed to the converter even when
                            // NULL, so the display type for a missing value is whatever the
                            // converter returns for null.
                            _tmpDisplayType = __imageDisplayTypeTypeConverter.to(_tmp);
                            final DbImageUrls _tmpImageUrls;
                            // The same rule applies one level down. The five URL columns 11 to 15
                            // give a null DbImageUrls only when all are NULL, so an image with
                            // only a url in column 4 has null imageUrls.
                            if (_stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) && _stmt.isNull(15)) {
                                _tmpImageUrls = null;
                            } else {
                                final String _tmpOriginalAspectRatio;
                                if (_stmt.isNull(11)) {
                                    _tmpOriginalAspectRatio = null;
                                } else {
                                    _tmpOriginalAspectRatio = _stmt.getText(11);
                                }
                                final String _tmpTwoByThree;
                                if (_stmt.isNull(12)) {
                                    _tmpTwoByThree = null;
                                } else {
                                    _tmpTwoByThree = _stmt.getText(12);
                                }
                                final String _tmpOneByOne;
                                if (_stmt.isNull(13)) {
                                    _tmpOneByOne = null;
                                } else {
                                    _tmpOneByOne = _stmt.getText(13);
                                }
                                final String _tmpSixteenByNine;
                                if (_stmt.isNull(14)) {
                                    _tmpSixteenByNine = null;
                                } else {
                                    _tmpSixteenByNine = _stmt.getText(14);
                                }
                                final String _tmpTwentyOneByNine;
                                if (_stmt.isNull(15)) {
                                    _tmpTwentyOneByNine = null;
                                } else {
                                    _tmpTwentyOneByNine = _stmt.getText(15);
                                }
                                _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine);
                            }
                            _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl,_tmpTitle,_tmpCaption,_tmpDescription,_tmpSource,_tmpDescriptionTitle,_tmpDisplayType);
                        }
                        // The constructor takes the image before fazId, the reverse of the column
                        // order (fazId at 3, image from 4).
                        _item_1 = new DbAuthor(_tmpId,_tmpName,_tmpPortrayal,_tmpImage,_tmpFazId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads contentElement rows whose articleId is a key in the map and stores one element per
     * key. The caller must put every wanted key in the map beforehand. Keys with no matching row
     * keep the value they had.
     */
    private void __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(
            final SQLiteConnection _connection,
            final ArrayMap<String, DbContentElement> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Passing false marks the values as single elements rather than lists. Beyond 999 keys
            // the work is split as in the author loader.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(_connection, map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The column indices read below follow this list: 0 to 14 plain fields, 15 articleId, 16
        // order, 17 to 19 the ad item, and 20 to 31 the image, whose URLs sit in 27 to 31.
        _stringBuilder.append("SELECT `id`,`type`,`html`,`videoId`,`videoTrackingTitle`,`videoTrackingId`,`hideWhenBlocked`,`url`,`source`,`caption`,`title`,`tag`,`images`,`gdprVendorName`,`widgetName`,`articleId`,`order`,`adItem_type`,`adItem_identifier`,`adItem_visibleToSubscribers`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine` FROM `contentElement` WHERE `articleId` IN (");
        final int _inputSize = _keySet == null ? 1 : _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        if (_keySet == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (String _item : _keySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        try {
            // articleId is selected at index 15. The lookup returns -1 only if that name is
            // missing from the select list, and then the map is left unchanged.
            final int _columnIndexOfArticleId = SQLiteStatementUtil.getColumnIndex(_stmt, "articleId");
            if (_columnIndexOfArticleId == -1) {
                return;
            }
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_columnIndexOfArticleId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfArticleId);
                }
                // This map holds one element per article id, and put replaces the earlier value.
                // When an article has several contentElement rows, the map keeps whichever row is
                // stepped last. Rows whose article id is not already a key are skipped.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final DbContentElement _item_1;
                    final int _tmpId;
                    // The id is read as a 64-bit integer and narrowed to int. Values outside int
                    // range keep only their low 32 bits, and a NULL reads as 0.
                    _tmpId = (int) (_stmt.getLong(0));
                    final DbContentType _tmpType;
                    final String _tmp;
                    if (_stmt.isNull(1)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(1);
                    }
                    _tmpType = __contentTypeTypeConverter.to(_tmp);
                    final String _tmpHtml;
                    if (_stmt.isNull(2)) {
                        _tmpHtml = null;
                    } else {
                        _tmpHtml = _stmt.getText(2);
                    }
                    final String _tmpVideoId;
                    if (_stmt.isNull(3)) {
                        _tmpVideoId = null;
                    } else {
                        _tmpVideoId = _stmt.getText(3);
                    }
                    final String _tmpVideoTrackingTitle;
                    if (_stmt.isNull(4)) {
                        _tmpVideoTrackingTitle = null;
                    } else {
                        _tmpVideoTrackingTitle = _stmt.getText(4);
                    }
                    final String _tmpVideoTrackingId;
                    if (_stmt.isNull(5)) {
                        _tmpVideoTrackingId = null;
                    } else {
                        _tmpVideoTrackingId = _stmt.getText(5);
                    }
                    final Boolean _tmpHideWhenBlocked;
                    final Integer _tmp_1;
                    // hideWhenBlocked has three values: NULL gives null, 0 gives false, and any
                    // other integer gives true, so 2 also gives true.
                    if (_stmt.isNull(6)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = (int) (_stmt.getLong(6));
                    }
                    if (_tmp_1 == null) {
                        _tmpHideWhenBlocked = null;
                    } else {
                        _tmpHideWhenBlocked = _tmp_1 != 0;
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(7)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(7);
                    }
                    final String _tmpSource;
                    if (_stmt.isNull(8)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _stmt.getText(8);
                    }
                    final String _tmpCaption;
                    if (_stmt.isNull(9)) {
                        _tmpCaption = null;
                    } else {
                        _tmpCaption = _stmt.getText(9);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(10)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(10);
                    }
                    final String _tmpTag;
                    if (_stmt.isNull(11)) {
                        _tmpTag = null;
                    } else {
                        _tmpTag = _stmt.getText(11);
                    }
                    final List<Image> _tmpImages;
                    final String _tmp_2;
                    if (_stmt.isNull(12)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getText(12);
                    }
                    // Column 12 is a single text value that the converter turns into a list of
                    // images. It is separate from the one embedded image in columns 20 to 31.
                    _tmpImages = __imagesTypeConverter.to(_tmp_2);
                    final String _tmpGdprVendorName;
                    if (_stmt.isNull(13)) {
                        _tmpGdprVendorName = null;
                    } else {
                        _tmpGdprVendorName = _stmt.getText(13);
                    }
                    final String _tmpWidgetName;
                    if (_stmt.isNull(14)) {
                        _tmpWidgetName = null;
                    } else {
                        _tmpWidgetName = _stmt.getText(14);
                    }
                    final String _tmpArticleId;
                    if (_stmt.isNull(15)) {
                        _tmpArticleId = null;
                    } else {
                        _tmpArticleId = _stmt.getText(15);
                    }
                    final int _tmpOrder;
                    // order is read as a primitive, so a NULL reads as 0 and values outside int
                    // range wrap.
                    _tmpOrder = (int) (_stmt.getLong(16));
                    final DbAdItem _tmpAdItem;
                    // The ad item is embedded as columns 17 to 19 and is null only when all three
                    // are NULL.
                    if (_stmt.isNull(17) && _stmt.isNull(18) && _stmt.isNull(19)) {
                        _tmpAdItem = null;
                    } else {
                        final AdType _tmpType_1;
                        final String _tmp_3;
                        if (_stmt.isNull(17)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _stmt.getText(17);
                        }
                        _tmpType_1 = __adTypeTypeConverter.to(_tmp_3);
                        final String _tmpIdentifier;
                        if (_stmt.isNull(18)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _stmt.getText(18);
                        }
                        final boolean _tmpVisibleToSubscribers;
                        // visibleToSubscribers is read without a NULL check. SQLite returns 0 for
                        // an integer read of NULL, so a row with an ad type but NULL in column 19
                        // yields false.
                        _tmpVisibleToSubscribers = (int) (_stmt.getLong(19)) != 0;
                        _tmpAdItem = new DbAdItem(_tmpType_1,_tmpIdentifier,_tmpVisibleToSubscribers);
                    }
                    final DbImage _tmpImage;
                    if (_stmt.isNull(20) && _stmt.isNull(21) && _stmt.isNull(22) && _stmt.isNull(23) && _stmt.isNull(24) && _stmt.isNull(25) && _stmt.isNull(26) && _stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) && _stmt.isNull(31)) {
                        _tmpImage = null;
                    } else {
                        final String _tmpUrl_1;
                        if (_stmt.isNull(20)) {
                            _tmpUrl_1 = null;
                        } else {
                            _tmpUrl_1 = _stmt.getText(20);
                        }
                        final String _tmpTitle_1;
                        if (_stmt.isNull(21)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _stmt.getText(21);
                        }
                        final String _tmpCaption_1;
                        if (_stmt.isNull(22)) {
                            _tmpCaption_1 = null;
                        } else {
                            _tmpCaption_1 = _stmt.getText(22);
                        }
                        final String _tmpDescription;
                        if (_stmt.isNull(23)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _stmt.getText(23);
                        }
                        final String _tmpSource_1;
                        if (_stmt.isNull(24)) {
                            _tmpSource_1 = null;
                        } else {
                            _tmpSource_1 = _stmt.getText(24);
                        }
                        final String _tmpDescriptionTitle;
                        if (_stmt.isNull(25)) {
                            _tmpDescriptionTitle = null;
                        } else {
                            _tmpDescriptionTitle = _stmt.getText(25);
                        }
                        final String _tmp_4;
                        if (_stmt.isNull(26)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(26);
                        }
                        final ImageDisplayType _tmpDisplayType;
                        _tmpDisplayType = __imageDisplayTypeTypeConverter.to(_tmp_4);
                        final DbImageUrls _tmpImageUrls;
                        if (_stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) && _stmt.isNull(31)) {
                            _tmpImageUrls = null;
                        } else {
                            final String _tmpOriginalAspectRatio;
                            if (_stmt.isNull(27)) {
                                _tmpOriginalAspectRatio = null;
                            } else {
                                _tmpOriginalAspectRatio = _stmt.getText(27);
                            }
                            final String _tmpTwoByThree;
                            if (_stmt.isNull(28)) {
                                _tmpTwoByThree = null;
                            } else {
                                _tmpTwoByThree = _stmt.getText(28);
                            }
                            final String _tmpOneByOne;
                            if (_stmt.isNull(29)) {
                                _tmpOneByOne = null;
                            } else {
                                _tmpOneByOne = _stmt.getText(29);
                            }
                            final String _tmpSixteenByNine;
                            if (_stmt.isNull(30)) {
                                _tmpSixteenByNine = null;
                            } else {
                                _tmpSixteenByNine = _stmt.getText(30);
                            }
                            final String _tmpTwentyOneByNine;
                            if (_stmt.isNull(31)) {
                                _tmpTwentyOneByNine = null;
                            } else {
                                _tmpTwentyOneByNine = _stmt.getText(31);
                            }
                            _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine);
                        }
                        _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_1,_tmpTitle_1,_tmpCaption_1,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
                    }
                    // The constructor order differs from the select list: adItem comes right after
                    // html, and images and image come after tag. Arguments match by position, so a
                    // reordering on either side must be mirrored here.
                    _item_1 = new DbContentElement(_tmpId,_tmpType,_tmpHtml,_tmpAdItem,_tmpVideoId,_tmpVideoTrackingTitle,_tmpVideoTrackingId,_tmpHideWhenBlocked,_tmpUrl,_tmpSource,_tmpCaption,_tmpTitle,_tmpTag,_tmpImages,_tmpImage,_tmpGdprVendorName,_tmpWidgetName,_tmpArticleId,_tmpOrder);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * List-valued twin of the loader above. Every matching contentElement row is appended to its
     * article's list instead of replacing a single value.
     */
    private void __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(
            final SQLiteConnection _connection,
            final ArrayMap<String, ArrayList<DbContentElement>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(_connection, map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`type`,`html`,`videoId`,`videoTrackingTitle`,`videoTrackingId`,`hideWhenBlocked`,`url`,`source`,`caption`,`title`,`tag`,`images`,`gdprVendorName`,`widgetName`,`articleId`,`order`,`adItem_type`,`adItem_identifier`,`adItem_visibleToSubscribers`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine` FROM `contentElement` WHERE `articleId` IN (");
        final int _inputSize = _keySet == null ? 1 : _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        if (_keySet == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (String _item : _keySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        try {
            final int _columnIndexOfArticleId = SQLiteStatementUtil.getColumnIndex(_stmt, "articleId");
            if (_columnIndexOfArticleId == -1) {
                return;
            }
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_columnIndexOfArticleId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfArticleId);
                }
                if (_tmpKey != null) {
                    // Rows whose article id has no seeded list are skipped. Several rows per
                    // article are expected here and are appended as SQLite returns them. The order
                    // column is carried in each element but is not used to sort.
                    final ArrayList<DbContentElement> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final DbContentElement _item_1;
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(0));
                        final DbContentType _tmpType;
                        final String _tmp;
                        if (_stmt.isNull(1)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(1);
                        }
                        _tmpType = __contentTypeTypeConverter.to(_tmp);
                        final String _tmpHtml;
                        if (_stmt.isNull(2)) {
                            _tmpHtml = null;
                        } else {
                            _tmpHtml = _stmt.getText(2);
                        }
                        final String _tmpVideoId;
                        if (_stmt.isNull(3)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _stmt.getText(3);
                        }
                        final String _tmpVideoTrackingTitle;
                        if (_stmt.isNull(4)) {
                            _tmpVideoTrackingTitle = null;
                        } else {
                            _tmpVideoTrackingTitle = _stmt.getText(4);
                        }
                        final String _tmpVideoTrackingId;
                        if (_stmt.isNull(5)) {
                            _tmpVideoTrackingId = null;
                        } else {
                            _tmpVideoTrackingId = _stmt.getText(5);
                        }
                        final Boolean _tmpHideWhenBlocked;
                        final Integer _tmp_1;
                        if (_stmt.isNull(6)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (_stmt.getLong(6));
                        }
                        if (_tmp_1 == null) {
                            _tmpHideWhenBlocked = null;
                        } else {
                            _tmpHideWhenBlocked = _tmp_1 != 0;
                        }
                        final String _tmpUrl;
                        if (_stmt.isNull(7)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _stmt.getText(7);
                        }
                        final String _tmpSource;
                        if (_stmt.isNull(8)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _stmt.getText(8);
                        }
                        final String _tmpCaption;
                        if (_stmt.isNull(9)) {
                            _tmpCaption = null;
                        } else {
                            _tmpCaption = _stmt.getText(9);
                        }
                        final String _tmpTitle;
                        if (_stmt.isNull(10)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _stmt.getText(10);
                        }
                        final String _tmpTag;
                        if (_stmt.isNull(11)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _stmt.getText(11);
                        }
                        final List<Image> _tmpImages;
                        final String _tmp_2;
                        if (_stmt.isNull(12)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _stmt.getText(12);
                        }
                        _tmpImages = __imagesTypeConverter.to(_tmp_2);
                        final String _tmpGdprVendorName;
                        if (_stmt.isNull(13)) {
                            _tmpGdprVendorName = null;
                        } else {
                            _tmpGdprVendorName = _stmt.getText(13);
                        }
                        final String _tmpWidgetName;
                        if (_stmt.isNull(14)) {
                            _tmpWidgetName = null;
                        } else {
                            _tmpWidgetName = _stmt.getText(14);
                        }
                        final String _tmpArticleId;
                        if (_stmt.isNull(15)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getText(15);
                        }
                        final int _tmpOrder;
                        _tmpOrder = (int) (_stmt.getLong(16));
                        final DbAdItem _tmpAdItem;
                        if (_stmt.isNull(17) && _stmt.isNull(18) && _stmt.isNull(19)) {
                            _tmpAdItem = null;
                        } else {
                            final AdType _tmpType_1;
                            final String _tmp_3;
                            if (_stmt.isNull(17)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(17);
                            }
                            _tmpType_1 = __adTypeTypeConverter.to(_tmp_3);
                            final String _tmpIdentifier;
                            if (_stmt.isNull(18)) {
                                _tmpIdentifier = null;
                            } else {
                                _tmpIdentifier = _stmt.getText(18);
                            }
                            final boolean _tmpVisibleToSubscribers;
                            _tmpVisibleToSubscribers = (int) (_stmt.getLong(19)) != 0;
                            _tmpAdItem = new DbAdItem(_tmpType_1,_tmpIdentifier,_tmpVisibleToSubscribers);
                        }
                        final DbImage _tmpImage;
                        if (_stmt.isNull(20) && _stmt.isNull(21) && _stmt.isNull(22) && _stmt.isNull(23) && _stmt.isNull(24) && _stmt.isNull(25) && _stmt.isNull(26) && _stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) && _stmt.isNull(31)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpUrl_1;
                            if (_stmt.isNull(20)) {
                                _tmpUrl_1 = null;
                            } else {
                                _tmpUrl_1 = _stmt.getText(20);
                            }
                            final String _tmpTitle_1;
                            if (_stmt.isNull(21)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _stmt.getText(21);
                            }
                            final String _tmpCaption_1;
                            if (_stmt.isNull(22)) {
                                _tmpCaption_1 = null;
                            } else {
                                _tmpCaption_1 = _stmt.getText(22);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(23)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(23);
                            }
                            final String _tmpSource_1;
                            if (_stmt.isNull(24)) {
                                _tmpSource_1 = null;
                            } else {
                                _tmpSource_1 = _stmt.getText(24);
                            }
                            final String _tmpDescriptionTitle;
                            if (_stmt.isNull(25)) {
                                _tmpDescriptionTitle = null;
                            } else {
                                _tmpDescriptionTitle = _stmt.getText(25);
                            }
                            final String _tmp_4;
                            if (_stmt.isNull(26)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(26);
                            }
                            final ImageDisplayType _tmpDisplayType;
                            _tmpDisplayType = __imageDisplayTypeTypeConverter.to(_tmp_4);
                            final DbImageUrls _tmpImageUrls;
                            if (_stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) && _stmt.isNull(31)) {
                                _tmpImageUrls = null;
                            } else {
                                final String _tmpOriginalAspectRatio;
                                if (_stmt.isNull(27)) {
                                    _tmpOriginalAspectRatio = null;
                                } else {
                                    _tmpOriginalAspectRatio = _stmt.getText(27);
                                }
                                final String _tmpTwoByThree;
                                if (_stmt.isNull(28)) {
                                    _tmpTwoByThree = null;
                                } else {
                                    _tmpTwoByThree = _stmt.getText(28);
                                }
                                final String _tmpOneByOne;
                                if (_stmt.isNull(29)) {
                                    _tmpOneByOne = null;
                                } else {
                                    _tmpOneByOne = _stmt.getText(29);
                                }
                                final String _tmpSixteenByNine;
                                if (_stmt.isNull(30)) {
                                    _tmpSixteenByNine = null;
                                } else {
                                    _tmpSixteenByNine = _stmt.getText(30);
                                }
                                final String _tmpTwentyOneByNine;
                                if (_stmt.isNull(31)) {
                                    _tmpTwentyOneByNine = null;
                                } else {
                                    _tmpTwentyOneByNine = _stmt.getText(31);
                                }
                                _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine);
                            }
                            _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_1,_tmpTitle_1,_tmpCaption_1,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
                        }
                        _item_1 = new DbContentElement(_tmpId,_tmpType,_tmpHtml,_tmpAdItem,_tmpVideoId,_tmpVideoTrackingTitle,_tmpVideoTrackingId,_tmpHideWhenBlocked,_tmpUrl,_tmpSource,_tmpCaption,_tmpTitle,_tmpTag,_tmpImages,_tmpImage,_tmpGdprVendorName,_tmpWidgetName,_tmpArticleId,_tmpOrder);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Inverse of the method above, by exact, case-sensitive name: "VIDEO" gives VIDEO, but "video"
     * throws IllegalArgumentException. A null string throws NullPointerException from the switch.
     */
    private DbTeaserBadgeType __DbTeaserBadgeType_stringToEnum(final String _value) {
        switch (_value) {
            case "GALLERY": return DbTeaserBadgeType.GALLERY;
            case "INTERACTIVE": return DbTeaserBadgeType.INTERACTIVE;
            case "VIDEO": return DbTeaserBadgeType.VIDEO;
            case "AUDIO": return DbTeaserBadgeType.AUDIO;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
