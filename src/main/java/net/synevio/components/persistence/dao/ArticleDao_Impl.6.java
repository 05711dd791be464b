package net.synevio.components.persistence.dao;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

import net.synevio.components.entities.article.ArticleType;
import net.synevio.components.entities.article.ArticleVariant;
import net.synevio.components.entities.article.ImageDisplayType;
import net.synevio.components.entities.common.AdType;
import net.synevio.components.entities.common.NewsTopic;
import net.synevio.components.persistence.model.DbAdData;
import net.synevio.components.persistence.model.DbAdItem;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbArticle;
import net.synevio.components.persistence.model.DbAudioInfo;
import net.synevio.components.persistence.model.DbFooter;
import net.synevio.components.persistence.model.DbImage;
import net.synevio.components.persistence.model.DbImageUrls;
import net.synevio.components.persistence.model.DbSnacksOrigin;
import net.synevio.components.persistence.model.DbTeaserBadge;
import net.synevio.components.persistence.model.DbTeaserBadgeType;
import net.synevio.components.persistence.model.DbTeaserIllustration;
import net.synevio.components.persistence.model.DbTokens;
import net.synevio.components.persistence.model.DbTrackingData;
import net.synevio.components.persistence.typeConverters.article.ArticleTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ArticleVariantTypeConverter;
import net.synevio.components.persistence.typeConverters.article.NewsTopicTypeConverter;
import net.synevio.components.persistence.typeConverters.common.AdTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.common.ImageDisplayTypeTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();

  private final NewsTopicTypeConverter __newsTopicTypeConverter = new NewsTopicTypeConverter();

  private final ArticleVariantTypeConverter __articleVariantTypeConverter = new ArticleVariantTypeConverter();

  private final ImageDisplayTypeTypeConverter __imageDisplayTypeTypeConverter = new ImageDisplayTypeTypeConverter();

  private final AdTypeTypeConverter __adTypeTypeConverter = new AdTypeTypeConverter();

  // Fills related-article lists in place. For each key of _map, which is matched against
  // articleRelatedArticle.fullArticleId, it appends every article whose id equals relatedArticleId
  // on a junction row with that key. The caller owns the map, its lists and the connection, and
  // this method never closes the connection. Keys with no junction rows keep whatever list they
  // already had.
  private void __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<DbArticle>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With an empty key set, the method returns before building or preparing any statement, so no
    // query runs at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys would need more than 999 bound parameters, which is SQLite's classic
    // default limit on host parameters. So RelationUtil.recursiveFetchArrayMap splits the map and
    // calls this method again with smaller maps, and the same lists fill in the same way. For
    // example, 2500 keys run as several queries of at most 999 keys each instead of one statement
    // with 2500 placeholders.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order of this SELECT fixes every cursor index read below. The 81 article columns
    // take indices 0 to 80 in the order they are appended, and the junction key comes last at 81.
    // Adding, removing or moving a column here means renumbering all of those indices, or values
    // land in the wrong fields without any error.
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`article`.`id` AS `id`");
    _stringBuilder.append(",`article`.`articleType` AS `articleType`");
    _stringBuilder.append(",`article`.`title` AS `title`");
    _stringBuilder.append(",`article`.`tag` AS `tag`");
    _stringBuilder.append(",`article`.`introduction` AS `introduction`");
    _stringBuilder.append(",`article`.`requiredPermission` AS `requiredPermission`");
    _stringBuilder.append(",`article`.`publishedAt` AS `publishedAt`");
    _stringBuilder.append(",`article`.`url` AS `url`");
    _stringBuilder.append(",`article`.`newsTopic` AS `newsTopic`");
    _stringBuilder.append(",`article`.`readingTimeInSeconds` AS `readingTimeInSeconds`");
    _stringBuilder.append(",`article`.`authorLine` AS `authorLine`");
    _stringBuilder.append(",`article`.`isCommentingEnabled` AS `isCommentingEnabled`");
    _stringBuilder.append(",`article`.`summaryAvailable` AS `summaryAvailable`");
    _stringBuilder.append(",`article`.`updatedAt` AS `updatedAt`");
    _stringBuilder.append(",`article`.`department` AS `department`");
    _stringBuilder.append(",`article`.`source` AS `source`");
    _stringBuilder.append(",`article`.`isGuestArticle` AS `isGuestArticle`");
    _stringBuilder.append(",`article`.`isRegwallRelevant` AS `isRegwallRelevant`");
    _stringBuilder.append(",`article`.`useWebview` AS `useWebview`");
    _stringBuilder.append(",`article`.`variant` AS `variant`");
    _stringBuilder.append(",`article`.`teaser_html` AS `teaser_html`");
    _stringBuilder.append(",`article`.`teaser_url` AS `teaser_url`");
    _stringBuilder.append(",`article`.`teaser_image_url` AS `teaser_image_url`");
    _stringBuilder.append(",`article`.`teaser_image_title` AS `teaser_image_title`");
    _stringBuilder.append(",`article`.`teaser_image_caption` AS `teaser_image_caption`");
    _stringBuilder.append(",`article`.`teaser_image_description` AS `teaser_image_description`");
    _stringBuilder.append(",`article`.`teaser_image_source` AS `teaser_image_source`");
    _stringBuilder.append(",`article`.`teaser_image_descriptionTitle` AS `teaser_image_descriptionTitle`");
    _stringBuilder.append(",`article`.`teaser_image_displayType` AS `teaser_image_displayType`");
    _stringBuilder.append(",`article`.`teaser_image_imageUrls_originalAspectRatio` AS `teaser_image_imageUrls_originalAspectRatio`");
    _stringBuilder.append(",`article`.`teaser_image_imageUrls_twoByThree` AS `teaser_image_imageUrls_twoByThree`");
    _stringBuilder.append(",`article`.`teaser_image_imageUrls_oneByOne` AS `teaser_image_imageUrls_oneByOne`");
    _stringBuilder.append(",`article`.`teaser_image_imageUrls_sixteenByNine` AS `teaser_image_imageUrls_sixteenByNine`");
    _stringBuilder.append(",`article`.`teaser_image_imageUrls_twentyOneByNine` AS `teaser_image_imageUrls_twentyOneByNine`");
    _stringBuilder.append(",`article`.`audioInfoTts_title` AS `audioInfoTts_title`");
    _stringBuilder.append(",`article`.`audioInfoTts_url` AS `audioInfoTts_url`");
    _stringBuilder.append(",`article`.`audioInfoTts_lengthInSeconds` AS `audioInfoTts_lengthInSeconds`");
    _stringBuilder.append(",`article`.`audioInfoTts_teaserUrl` AS `audioInfoTts_teaserUrl`");
    _stringBuilder.append(",`article`.`audioInfoTts_teaserLengthInSeconds` AS `audioInfoTts_teaserLengthInSeconds`");
    _stringBuilder.append(",`article`.`teaserBadge_type` AS `teaserBadge_type`");
    _stringBuilder.append(",`article`.`teaserBadge_imageCount` AS `teaserBadge_imageCount`");
    _stringBuilder.append(",`article`.`footer_title` AS `footer_title`");
    _stringBuilder.append(",`article`.`footer_text` AS `footer_text`");
    _stringBuilder.append(",`article`.`footer_footnote` AS `footer_footnote`");
    _stringBuilder.append(",`article`.`audioInfoPodcast_title` AS `audioInfoPodcast_title`");
    _stringBuilder.append(",`article`.`audioInfoPodcast_url` AS `audioInfoPodcast_url`");
    _stringBuilder.append(",`article`.`audioInfoPodcast_lengthInSeconds` AS `audioInfoPodcast_lengthInSeconds`");
    _stringBuilder.append(",`article`.`audioInfoPodcast_episodeId` AS `audioInfoPodcast_episodeId`");
    _stringBuilder.append(",`article`.`audioInfoPodcast_podcastId` AS `audioInfoPodcast_podcastId`");
    _stringBuilder.append(",`article`.`audioInfoPodcast_summary` AS `audioInfoPodcast_summary`");
    _stringBuilder.append(",`article`.`tokens_purToken` AS `tokens_purToken`");
    _stringBuilder.append(",`article`.`tokens_premiumToken` AS `tokens_premiumToken`");
    _stringBuilder.append(",`article`.`tokens_shareToken` AS `tokens_shareToken`");
    _stringBuilder.append(",`article`.`adData_adIdentifier` AS `adData_adIdentifier`");
    _stringBuilder.append(",`article`.`adData_keywords` AS `adData_keywords`");
    _stringBuilder.append(",`article`.`adData_hideTaboola` AS `adData_hideTaboola`");
    _stringBuilder.append(",`article`.`adData_topAdItem_type` AS `adData_topAdItem_type`");
    _stringBuilder.append(",`article`.`adData_topAdItem_identifier` AS `adData_topAdItem_identifier`");
    _stringBuilder.append(",`article`.`adData_topAdItem_visibleToSubscribers` AS `adData_topAdItem_visibleToSubscribers`");
    _stringBuilder.append(",`article`.`adData_bottomAdItem_type` AS `adData_bottomAdItem_type`");
    _stringBuilder.append(",`article`.`adData_bottomAdItem_identifier` AS `adData_bottomAdItem_identifier`");
    _stringBuilder.append(",`article`.`adData_bottomAdItem_visibleToSubscribers` AS `adData_bottomAdItem_visibleToSubscribers`");
    _stringBuilder.append(",`article`.`trackingData_keyword` AS `trackingData_keyword`");
    _stringBuilder.append(",`article`.`trackingData_subressort` AS `trackingData_subressort`");
    _stringBuilder.append(",`article`.`trackingData_template` AS `trackingData_template`");
    _stringBuilder.append(",`article`.`trackingData_adobe_article_author` AS `trackingData_adobe_article_author`");
    _stringBuilder.append(",`article`.`trackingData_adobe_article_characterCount` AS `trackingData_adobe_article_characterCount`");
    _stringBuilder.append(",`article`.`trackingData_adobe_article_publishedFirst` AS `trackingData_adobe_article_publishedFirst`");
    _stringBuilder.append(",`article`.`trackingData_adobe_article_publishedLast` AS `trackingData_adobe_article_publishedLast`");
    _stringBuilder.append(",`article`.`trackingData_adobe_article_type` AS `trackingData_adobe_article_type`");
    _stringBuilder.append(",`article`.`trackingData_adobe_article_untouched` AS `trackingData_adobe_article_untouched`");
    _stringBuilder.append(",`article`.`trackingData_adobe_page_name` AS `trackingData_adobe_page_name`");
    _stringBuilder.append(",`article`.`trackingData_adobe_page_ressort` AS `trackingData_adobe_page_ressort`");
    _stringBuilder.append(",`article`.`trackingData_adobe_page_subressort` AS `trackingData_adobe_page_subressort`");
    _stringBuilder.append(",`article`.`trackingData_adobe_page_subressort2` AS `trackingData_adobe_page_subressort2`");
    _stringBuilder.append(",`article`.`trackingData_adobe_page_type` AS `trackingData_adobe_page_type`");
    _stringBuilder.append(",`article`.`trackingData_adobe_page_title` AS `trackingData_adobe_page_title`");
    _stringBuilder.append(",`article`.`snacksOrigin_displayText` AS `snacksOrigin_displayText`");
    _stringBuilder.append(",`article`.`snacksOrigin_shortText` AS `snacksOrigin_shortText`");
    _stringBuilder.append(",`article`.`snacksOrigin_filterId` AS `snacksOrigin_filterId`");
    _stringBuilder.append(",`article`.`snacksOrigin_filterName` AS `snacksOrigin_filterName`");
    // The key column is selected after all article columns so each row can be routed to the list
    // of the article that owns the link.
    _stringBuilder.append(",_junction.`fullArticleId`");
    _stringBuilder.append(" FROM `articleRelatedArticle` AS _junction");
    // The INNER JOIN drops junction rows whose relatedArticleId has no article row. Such links
    // produce nothing rather than a null entry in the list.
    _stringBuilder.append(" INNER JOIN `article` ON (_junction.`relatedArticleId` = `article`.`id`)");
    _stringBuilder.append(" WHERE _junction.`fullArticleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one "?" per key, comma-separated: three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Bind indices start at 1. The iteration order of the key set only decides which placeholder
    // gets which key, and the IN test does not depend on order.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. In SQL, "x IN (NULL)" is never true, so a null key in the map
      // never receives any rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is closed in finally, so it is released whether reading completes or throws
    // partway through.
    try {
      // _junction.fullArticleId
      final int _itemKeyIndex = 81;
      // These indices are fixed positions in the SELECT above, not looked up by name. They must
      // change together with that column list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfArticleType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfTag = 3;
      final int _cursorIndexOfIntroduction = 4;
      final int _cursorIndexOfRequiredPermission = 5;
      final int _cursorIndexOfPublishedAt = 6;
      final int _cursorIndexOfUrl = 7;
      final int _cursorIndexOfNewsTopic = 8;
      final int _cursorIndexOfReadingTimeInSeconds = 9;
      final int _cursorIndexOfAuthorLine = 10;
      final int _cursorIndexOfIsCommentingEnabled = 11;
      final int _cursorIndexOfSummaryAvailable = 12;
      final int _cursorIndexOfUpdatedAt = 13;
      final int _cursorIndexOfDepartment = 14;
      final int _cursorIndexOfSource = 15;
      final int _cursorIndexOfIsGuestArticle = 16;
      final int _cursorIndexOfIsRegwallRelevant = 17;
      final int _cursorIndexOfUseWebview = 18;
      final int _cursorIndexOfVariant = 19;
      // teaser
      final int _cursorIndexOfHtml = 20;
      final int _cursorIndexOfUrl_1 = 21;
      // teaser_image
      final int _cursorIndexOfUrl_2 = 22;
      final int _cursorIndexOfTitle_1 = 23;
      final int _cursorIndexOfCaption = 24;
      final int _cursorIndexOfDescription = 25;
      final int _cursorIndexOfSource_1 = 26;
      final int _cursorIndexOfDescriptionTitle = 27;
      final int _cursorIndexOfDisplayType = 28;
      // teaser_image_imageUrls
      final int _cursorIndexOfOriginalAspectRatio = 29;
      final int _cursorIndexOfTwoByThree = 30;
      final int _cursorIndexOfOneByOne = 31;
      final int _cursorIndexOfSixteenByNine = 32;
      final int _cursorIndexOfTwentyOneByNine = 33;
      // audioInfoTts
      final int _cursorIndexOfTitle_2 = 34;
      final int _cursorIndexOfUrl_3 = 35;
      final int _cursorIndexOfLengthInSeconds = 36;
      final int _cursorIndexOfTeaserUrl = 37;
      final int _cursorIndexOfTeaserLengthInSeconds = 38;
      // teaserBadge
      final int _cursorIndexOfType = 39;
      final int _cursorIndexOfImageCount = 40;
      // footer
      final int _cursorIndexOfTitle_3 = 41;
      final int _cursorIndexOfText = 42;
      final int _cursorIndexOfFootnote = 43;
      // audioInfoPodcast
      final int _cursorIndexOfTitle_4 = 44;
      final int _cursorIndexOfUrl_4 = 45;
      final int _cursorIndexOfLengthInSeconds_1 = 46;
      final int _cursorIndexOfEpisodeId = 47;
      final int _cursorIndexOfPodcastId = 48;
      final int _cursorIndexOfSummary = 49;
      // tokens
      final int _cursorIndexOfPurToken = 50;
      final int _cursorIndexOfPremiumToken = 51;
      final int _cursorIndexOfShareToken = 52;
      // adData
      final int _cursorIndexOfAdIdentifier = 53;
      final int _cursorIndexOfKeywords = 54;
      final int _cursorIndexOfHideTaboola = 55;
      // adData_topAdItem
      final int _cursorIndexOfType_1 = 56;
      final int _cursorIndexOfIdentifier = 57;
      final int _cursorIndexOfVisibleToSubscribers = 58;
      // adData_bottomAdItem
      final int _cursorIndexOfType_2 = 59;
      final int _cursorIndexOfIdentifier_1 = 60;
      final int _cursorIndexOfVisibleToSubscribers_1 = 61;
      // trackingData
      final int _cursorIndexOfKeyword = 62;
      final int _cursorIndexOfSubressort = 63;
      final int _cursorIndexOfTemplate = 64;
      // trackingData_adobe_article
      final int _cursorIndexOfAuthor = 65;
      final int _cursorIndexOfCharacterCount = 66;
      final int _cursorIndexOfPublishedFirst = 67;
      final int _cursorIndexOfPublishedLast = 68;
      final int _cursorIndexOfType_3 = 69;
      final int _cursorIndexOfUntouched = 70;
      // trackingData_adobe_page
      final int _cursorIndexOfName = 71;
      final int _cursorIndexOfRessort = 72;
      final int _cursorIndexOfSubressort_1 = 73;
      final int _cursorIndexOfSubressort2 = 74;
      final int _cursorIndexOfType_4 = 75;
      final int _cursorIndexOfTitle_5 = 76;
      // snacksOrigin
      final int _cursorIndexOfDisplayText = 77;
      final int _cursorIndexOfShortText = 78;
      final int _cursorIndexOfFilterId = 79;
      final int _cursorIndexOfFilterName = 80;
      // Each step() moves to the next row, and every column of the current row is read before
      // stepping again.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows whose key is NULL, or whose key is not in _map, are skipped before any other column
        // is read. Duplicate junction rows linking the same pair add the same article twice. List
        // order follows the order in which rows come back, and the query has no ORDER BY.
        if (_tmpKey != null) {
          final ArrayList<DbArticle> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            final ArticleType _tmpArticleType;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfArticleType)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfArticleType);
            }
            // The raw text, possibly null, goes unchanged to the converter, and what a null or
            // unknown value becomes is decided there. The same holds for the other converter calls
            // below.
            _tmpArticleType = __articleTypeTypeConverter.to(_tmp);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            final String _tmpTag;
            if (_stmt.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_cursorIndexOfTag);
            }
            final String _tmpIntroduction;
            if (_stmt.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _stmt.getText(_cursorIndexOfIntroduction);
            }
            final int _tmpRequiredPermission;
            // requiredPermission is read without a null check, so the column is treated as always
            // holding a value. The cast keeps only the low 32 bits of the long: 4294967301 (2^32 +
            // 5) becomes 5. The same narrowing applies to reading time, image count and character
            // count below.
            _tmpRequiredPermission = (int) (_stmt.getLong(_cursorIndexOfRequiredPermission));
            final Long _tmpPublishedAt;
            if (_stmt.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              // publishedAt and updatedAt are kept as nullable Long, so a NULL timestamp stays
              // null rather than becoming 0.
              _tmpPublishedAt = _stmt.getLong(_cursorIndexOfPublishedAt);
            }
            final String _tmpUrl;
            if (_stmt.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
            }
            final NewsTopic _tmpNewsTopic;
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfNewsTopic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfNewsTopic);
            }
            _tmpNewsTopic = __newsTopicTypeConverter.to(_tmp_1);
            final Integer _tmpReadingTimeInSeconds;
            if (_stmt.isNull(_cursorIndexOfReadingTimeInSeconds)) {
              _tmpReadingTimeInSeconds = null;
            } else {
              _tmpReadingTimeInSeconds = (int) (_stmt.getLong(_cursorIndexOfReadingTimeInSeconds));
            }
            final String _tmpAuthorLine;
            if (_stmt.isNull(_cursorIndexOfAuthorLine)) {
              _tmpAuthorLine = null;
            } else {
              _tmpAuthorLine = _stmt.getText(_cursorIndexOfAuthorLine);
            }
            final Boolean _tmpIsCommentingEnabled;
            final Integer _tmp_2;
            if (_stmt.isNull(_cursorIndexOfIsCommentingEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsCommentingEnabled));
            }
            // Booleans are stored as integers. NULL stays null, 0 is false, and any other value,
            // negatives included, is true; 2 reads as true. The cast to int happens before the
            // test, so 4294967296 (2^32) narrows to 0 and reads as false.
            _tmpIsCommentingEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSummaryAvailable;
            final Integer _tmp_3;
            if (_stmt.isNull(_cursorIndexOfSummaryAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfSummaryAvailable));
            }
            _tmpSummaryAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
            final Long _tmpUpdatedAt;
            if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDepartment;
            if (_stmt.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _stmt.getText(_cursorIndexOfDepartment);
            }
            final String _tmpSource;
            if (_stmt.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _stmt.getText(_cursorIndexOfSource);
            }
            final Boolean _tmpIsGuestArticle;
            final Integer _tmp_4;
            if (_stmt.isNull(_cursorIndexOfIsGuestArticle)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsGuestArticle));
            }
            _tmpIsGuestArticle = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsRegwallRelevant;
            final Integer _tmp_5;
            if (_stmt.isNull(_cursorIndexOfIsRegwallRelevant)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsRegwallRelevant));
            }
            _tmpIsRegwallRelevant = _tmp_5 == null ? null : _tmp_5 != 0;
            // useWebview is a primitive boolean, read without a null check, unlike the nullable
            // Boolean flags above.
            final boolean _tmpUseWebview;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfUseWebview));
            _tmpUseWebview = _tmp_6 != 0;
            final ArticleVariant _tmpVariant;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfVariant)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfVariant);
            }
            _tmpVariant = __articleVariantTypeConverter.to(_tmp_7);
            final DbTeaserIllustration _tmpIllustration;
            // An embedded object is null only when every one of its columns, nested ones included,
            // is NULL. A single non-null column builds the object, with its other fields left
            // null. All fourteen teaser columns, indices 20 to 33, count here. So a row with only
            // an image URL set still gets an illustration, holding an image, with null html and
            // url.
            if (_stmt.isNull(_cursorIndexOfHtml)
                && _stmt.isNull(_cursorIndexOfUrl_1)
                && _stmt.isNull(_cursorIndexOfUrl_2)
                && _stmt.isNull(_cursorIndexOfTitle_1)
                && _stmt.isNull(_cursorIndexOfCaption)
                && _stmt.isNull(_cursorIndexOfDescription)
                && _stmt.isNull(_cursorIndexOfSource_1)
                && _stmt.isNull(_cursorIndexOfDescriptionTitle)
                && _stmt.isNull(_cursorIndexOfDisplayType)
                && _stmt.isNull(_cursorIndexOfOriginalAspectRatio)
                && _stmt.isNull(_cursorIndexOfTwoByThree)
                && _stmt.isNull(_cursorIndexOfOneByOne)
                && _stmt.isNull(_cursorIndexOfSixteenByNine)
                && _stmt.isNull(_cursorIndexOfTwentyOneByNine)) {
              _tmpIllustration = null;
            } else {
              final String _tmpHtml;
              if (_stmt.isNull(_cursorIndexOfHtml)) {
                _tmpHtml = null;
              } else {
                _tmpHtml = _stmt.getText(_cursorIndexOfHtml);
              }
              final String _tmpUrl_1;
              if (_stmt.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _stmt.getText(_cursorIndexOfUrl_1);
              }
              final DbImage _tmpImage;
              // The image checks only its own twelve columns, 22 to 33, unlike the illustration
              // check above. An illustration can therefore carry a null image when only its html
              // or url column is set.
              if (_stmt.isNull(_cursorIndexOfUrl_2)
                  && _stmt.isNull(_cursorIndexOfTitle_1)
                  && _stmt.isNull(_cursorIndexOfCaption)
                  && _stmt.isNull(_cursorIndexOfDescription)
                  && _stmt.isNull(_cursorIndexOfSource_1)
                  && _stmt.isNull(_cursorIndexOfDescriptionTitle)
                  && _stmt.isNull(_cursorIndexOfDisplayType)
                  && _stmt.isNull(_cursorIndexOfOriginalAspectRatio)
                  && _stmt.isNull(_cursorIndexOfTwoByThree)
                  && _stmt.isNull(_cursorIndexOfOneByOne)
                  && _stmt.isNull(_cursorIndexOfSixteenByNine)
                  && _stmt.isNull(_cursorIndexOfTwentyOneByNine)) {
                _tmpImage = null;
              } else {
                final String _tmpUrl_2;
                if (_stmt.isNull(_cursorIndexOfUrl_2)) {
                  _tmpUrl_2 = null;
                } else {
                  _tmpUrl_2 = _stmt.getText(_cursorIndexOfUrl_2);
                }
                final String _tmpTitle_1;
                if (_stmt.isNull(_cursorIndexOfTitle_1)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _stmt.getText(_cursorIndexOfTitle_1);
                }
                final String _tmpCaption;
                if (_stmt.isNull(_cursorIndexOfCaption)) {
                  _tmpCaption = null;
                } else {
                  _tmpCaption = _stmt.getText(_cursorIndexOfCaption);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSource_1;
                if (_stmt.isNull(_cursorIndexOfSource_1)) {
                  _tmpSource_1 = null;
                } else {
                  _tmpSource_1 = _stmt.getText(_cursorIndexOfSource_1);
                }
                final String _tmpDescriptionTitle;
                if (_stmt.isNull(_cursorIndexOfDescriptionTitle)) {
                  _tmpDescriptionTitle = null;
                } else {
                  _tmpDescriptionTitle = _stmt.getText(_cursorIndexOfDescriptionTitle);
                }
                final ImageDisplayType _tmpDisplayType;
                final String _tmp_8;
                if (_stmt.isNull(_cursorIndexOfDisplayType)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _stmt.getText(_cursorIndexOfDisplayType);
                }
                _tmpDisplayType = __imageDisplayTypeTypeConverter.to(_tmp_8);
                final DbImageUrls _tmpImageUrls;
                if (_stmt.isNull(_cursorIndexOfOriginalAspectRatio)
                    && _stmt.isNull(_cursorIndexOfTwoByThree)
                    && _stmt.isNull(_cursorIndexOfOneByOne)
                    && _stmt.isNull(_cursorIndexOfSixteenByNine)
                    && _stmt.isNull(_cursorIndexOfTwentyOneByNine)) {
                  _tmpImageUrls = null;
                } else {
                  final String _tmpOriginalAspectRatio;
                  if (_stmt.isNull(_cursorIndexOfOriginalAspectRatio)) {
                    _tmpOriginalAspectRatio = null;
                  } else {
                    _tmpOriginalAspectRatio = _stmt.getText(_cursorIndexOfOriginalAspectRatio);
                  }
                  final String _tmpTwoByThree;
                  if (_stmt.isNull(_cursorIndexOfTwoByThree)) {
                    _tmpTwoByThree = null;
                  } else {
                    _tmpTwoByThree = _stmt.getText(_cursorIndexOfTwoByThree);
                  }
                  final String _tmpOneByOne;
                  if (_stmt.isNull(_cursorIndexOfOneByOne)) {
                    _tmpOneByOne = null;
                  } else {
                    _tmpOneByOne = _stmt.getText(_cursorIndexOfOneByOne);
                  }
                  final String _tmpSixteenByNine;
                  if (_stmt.isNull(_cursorIndexOfSixteenByNine)) {
                    _tmpSixteenByNine = null;
                  } else {
                    _tmpSixteenByNine = _stmt.getText(_cursorIndexOfSixteenByNine);
                  }
                  final String _tmpTwentyOneByNine;
                  if (_stmt.isNull(_cursorIndexOfTwentyOneByNine)) {
                    _tmpTwentyOneByNine = null;
                  } else {
                    _tmpTwentyOneByNine = _stmt.getText(_cursorIndexOfTwentyOneByNine);
                  }
                  _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine);
                }
                _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_2,_tmpTitle_1,_tmpCaption,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
              }
              _tmpIllustration = new DbTeaserIllustration(_tmpImage,_tmpHtml,_tmpUrl_1);
            }
            final DbAudioInfo.TTS _tmpTts;
            // The TTS audio object is null only when all five of its columns, 34 to 38, are NULL.
            if (_stmt.isNull(_cursorIndexOfTitle_2)
                && _stmt.isNull(_cursorIndexOfUrl_3)
                && _stmt.isNull(_cursorIndexOfLengthInSeconds)
                && _stmt.isNull(_cursorIndexOfTeaserUrl)
                && _stmt.isNull(_cursorIndexOfTeaserLengthInSeconds)) {
              _tmpTts = null;
            } else {
              final String _tmpTitle_2;
              if (_stmt.isNull(_cursorIndexOfTitle_2)) {
                _tmpTitle_2 = null;
              } else {
                _tmpTitle_2 = _stmt.getText(_cursorIndexOfTitle_2);
              }
              final String _tmpUrl_3;
              if (_stmt.isNull(_cursorIndexOfUrl_3)) {
                _tmpUrl_3 = null;
              } else {
                _tmpUrl_3 = _stmt.getText(_cursorIndexOfUrl_3);
              }
              final Long _tmpLengthInSeconds;
              if (_stmt.isNull(_cursorIndexOfLengthInSeconds)) {
                _tmpLengthInSeconds = null;
              } else {
                // Audio lengths are kept as Long with no narrowing, so no 32-bit cut applies to
                // them.
                _tmpLengthInSeconds = _stmt.getLong(_cursorIndexOfLengthInSeconds);
              }
              final String _tmpTeaserUrl;
              if (_stmt.isNull(_cursorIndexOfTeaserUrl)) {
                _tmpTeaserUrl = null;
              } else {
                _tmpTeaserUrl = _stmt.getText(_cursorIndexOfTeaserUrl);
              }
              final Long _tmpTeaserLengthInSeconds;
              if (_stmt.isNull(_cursorIndexOfTeaserLengthInSeconds)) {
                _tmpTeaserLengthInSeconds = null;
              } else {
                _tmpTeaserLengthInSeconds = _stmt.getLong(_cursorIndexOfTeaserLengthInSeconds);
              }
              _tmpTts = new DbAudioInfo.TTS(_tmpTitle_2,_tmpUrl_3,_tmpLengthInSeconds,_tmpTeaserUrl,_tmpTeaserLengthInSeconds);
            }
            final DbTeaserBadge _tmpTeaserBadge;
            // The badge exists when either of its two columns, 39 or 40, is non-null.
            if (_stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfImageCount)) {
              _tmpTeaserBadge = null;
            } else {
              final DbTeaserBadgeType _tmpType;
              _tmpType = __DbTeaserBadgeType_stringToEnum(_stmt.getText(_cursorIndexOfType));
              final Integer _tmpImageCount;
              if (_stmt.isNull(_cursorIndexOfImageCount)) {
                _tmpImageCount = null;
              } else {
                _tmpImageCount = (int) (_stmt.getLong(_cursorIndexOfImageCount));
              }
              _tmpTeaserBadge = new DbTeaserBadge(_tmpType,_tmpImageCount);
            }
            final DbFooter _tmpFooter;
            // The footer is null only when title, text and footnote, columns 41 to 43, are all
            // NULL.
            if (_stmt.isNull(_cursorIndexOfTitle_3)
                && _stmt.isNull(_cursorIndexOfText)
                && _stmt.isNull(_cursorIndexOfFootnote)) {
              _tmpFooter = null;
            } else {
              final String _tmpTitle_3;
              if (_stmt.isNull(_cursorIndexOfTitle_3)) {
                _tmpTitle_3 = null;
              } else {
                _tmpTitle_3 = _stmt.getText(_cursorIndexOfTitle_3);
              }
              final String _tmpText;
              if (_stmt.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _stmt.getText(_cursorIndexOfText);
              }
              final String _tmpFootnote;
              if (_stmt.isNull(_cursorIndexOfFootnote)) {
                _tmpFootnote = null;
              } else {
                _tmpFootnote = _stmt.getText(_cursorIndexOfFootnote);
              }
              _tmpFooter = new DbFooter(_tmpTitle_3,_tmpText,_tmpFootnote);
            }
            final DbAudioInfo.Podcast _tmpPodcast;
            // The podcast object is null only when all six of its columns, 44 to 49, are NULL.
            if (_stmt.isNull(_cursorIndexOfTitle_4)
                && _stmt.isNull(_cursorIndexOfUrl_4)
                && _stmt.isNull(_cursorIndexOfLengthInSeconds_1)
                && _stmt.isNull(_cursorIndexOfEpisodeId)
                && _stmt.isNull(_cursorIndexOfPodcastId)
                && _stmt.isNull(_cursorIndexOfSummary)) {
              _tmpPodcast = null;
            } else {
              final String _tmpTitle_4;
              if (_stmt.isNull(_cursorIndexOfTitle_4)) {
                _tmpTitle_4 = null;
              } else {
                _tmpTitle_4 = _stmt.getText(_cursorIndexOfTitle_4);
              }
              final String _tmpUrl_4;
              if (_stmt.isNull(_cursorIndexOfUrl_4)) {
                _tmpUrl_4 = null;
              } else {
                _tmpUrl_4 = _stmt.getText(_cursorIndexOfUrl_4);
              }
              final Long _tmpLengthInSeconds_1;
              if (_stmt.isNull(_cursorIndexOfLengthInSeconds_1)) {
                _tmpLengthInSeconds_1 = null;
              } else {
                _tmpLengthInSeconds_1 = _stmt.getLong(_cursorIndexOfLengthInSeconds_1);
              }
              final String _tmpEpisodeId;
              if (_stmt.isNull(_cursorIndexOfEpisodeId)) {
                _tmpEpisodeId = null;
              } else {
                _tmpEpisodeId = _stmt.getText(_cursorIndexOfEpisodeId);
              }
              final String _tmpPodcastId;
              if (_stmt.isNull(_cursorIndexOfPodcastId)) {
                _tmpPodcastId = null;
              } else {
                _tmpPodcastId = _stmt.getText(_cursorIndexOfPodcastId);
              }
              final String _tmpSummary;
              if (_stmt.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _stmt.getText(_cursorIndexOfSummary);
              }
              _tmpPodcast = new DbAudioInfo.Podcast(_tmpTitle_4,_tmpUrl_4,_tmpLengthInSeconds_1,_tmpEpisodeId,_tmpPodcastId,_tmpSummary);
            }
            final DbTokens _tmpTokens;
            // The tokens object is null only when all three token columns, 50 to 52, are NULL.
            if (_stmt.isNull(_cursorIndexOfPurToken)
                && _stmt.isNull(_cursorIndexOfPremiumToken)
                && _stmt.isNull(_cursorIndexOfShareToken)) {
              _tmpTokens = null;
            } else {
              final String _tmpPurToken;
              if (_stmt.isNull(_cursorIndexOfPurToken)) {
                _tmpPurToken = null;
              } else {
                _tmpPurToken = _stmt.getText(_cursorIndexOfPurToken);
              }
              final String _tmpPremiumToken;
              if (_stmt.isNull(_cursorIndexOfPremiumToken)) {
                _tmpPremiumToken = null;
              } else {
                _tmpPremiumToken = _stmt.getText(_cursorIndexOfPremiumToken);
              }
              final String _tmpShareToken;
              if (_stmt.isNull(_cursorIndexOfShareToken)) {
                _tmpShareToken = null;
              } else {
                _tmpShareToken = _stmt.getText(_cursorIndexOfShareToken);
              }
              _tmpTokens = new DbTokens(_tmpPurToken,_tmpPremiumToken,_tmpShareToken);
            }
            final DbAdData _tmpAdData;
            // Ad data is built when any of its nine columns, 53 to 61, is non-null. Each ad item
            // below is null only when its own three columns are all NULL. So ad data can exist
            // with both items null, for example when only the keywords column is set.
            if (_stmt.isNull(_cursorIndexOfAdIdentifier)
                && _stmt.isNull(_cursorIndexOfKeywords)
                && _stmt.isNull(_cursorIndexOfHideTaboola)
                && _stmt.isNull(_cursorIndexOfType_1)
                && _stmt.isNull(_cursorIndexOfIdentifier)
                && _stmt.isNull(_cursorIndexOfVisibleToSubscribers)
                && _stmt.isNull(_cursorIndexOfType_2)
                && _stmt.isNull(_cursorIndexOfIdentifier_1)
                && _stmt.isNull(_cursorIndexOfVisibleToSubscribers_1)) {
              _tmpAdData = null;
            } else {
              final String _tmpAdIdentifier;
              if (_stmt.isNull(_cursorIndexOfAdIdentifier)) {
                _tmpAdIdentifier = null;
              } else {
                _tmpAdIdentifier = _stmt.getText(_cursorIndexOfAdIdentifier);
              }
              final String _tmpKeywords;
              if (_stmt.isNull(_cursorIndexOfKeywords)) {
                _tmpKeywords = null;
              } else {
                _tmpKeywords = _stmt.getText(_cursorIndexOfKeywords);
              }
              final boolean _tmpHideTaboola;
              final int _tmp_9;
              // The hide flag is read as a primitive even when ad data exists only because some
              // other ad column is set.
              _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfHideTaboola));
              _tmpHideTaboola = _tmp_9 != 0;
              final DbAdItem _tmpTopAdItem;
              if (_stmt.isNull(_cursorIndexOfType_1)
                  && _stmt.isNull(_cursorIndexOfIdentifier)
                  && _stmt.isNull(_cursorIndexOfVisibleToSubscribers)) {
                _tmpTopAdItem = null;
              } else {
                final AdType _tmpType_1;
                final String _tmp_10;
                if (_stmt.isNull(_cursorIndexOfType_1)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _stmt.getText(_cursorIndexOfType_1);
                }
                _tmpType_1 = __adTypeTypeConverter.to(_tmp_10);
                final String _tmpIdentifier;
                if (_stmt.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  _tmpIdentifier = _stmt.getText(_cursorIndexOfIdentifier);
                }
                final boolean _tmpVisibleToSubscribers;
                final int _tmp_11;
                // visibleToSubscribers is read without a null check. It is read even when the item
                // exists only because its type or identifier is set. The bottom item follows the
                // same rule.
                _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfVisibleToSubscribers));
                _tmpVisibleToSubscribers = _tmp_11 != 0;
                _tmpTopAdItem = new DbAdItem(_tmpType_1,_tmpIdentifier,_tmpVisibleToSubscribers);
              }
              final DbAdItem _tmpBottomAdItem;
              if (_stmt.isNull(_cursorIndexOfType_2)
                  && _stmt.isNull(_cursorIndexOfIdentifier_1)
                  && _stmt.isNull(_cursorIndexOfVisibleToSubscribers_1)) {
                _tmpBottomAdItem = null;
              } else {
                final AdType _tmpType_2;
                final String _tmp_12;
                if (_stmt.isNull(_cursorIndexOfType_2)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _stmt.getText(_cursorIndexOfType_2);
                }
                _tmpType_2 = __adTypeTypeConverter.to(_tmp_12);
                final String _tmpIdentifier_1;
                if (_stmt.isNull(_cursorIndexOfIdentifier_1)) {
                  _tmpIdentifier_1 = null;
                } else {
                  _tmpIdentifier_1 = _stmt.getText(_cursorIndexOfIdentifier_1);
                }
                final boolean _tmpVisibleToSubscribers_1;
                final int _tmp_13;
                _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfVisibleToSubscribers_1));
                _tmpVisibleToSubscribers_1 = _tmp_13 != 0;
                _tmpBottomAdItem = new DbAdItem(_tmpType_2,_tmpIdentifier_1,_tmpVisibleToSubscribers_1);
              }
              _tmpAdData = new DbAdData(_tmpAdIdentifier,_tmpKeywords,_tmpTopAdItem,_tmpBottomAdItem,_tmpHideTaboola);
            }
            final DbTrackingData _tmpTrackingData;
            // Tracking data covers fifteen columns, 62 to 76. The nested object built below uses
            // 65 to 76. Its article part, 65 to 70, and its page part, 71 to 76, are each null on
            // their own. Tracking data with only a keyword therefore has a null nested object.
            if (_stmt.isNull(_cursorIndexOfKeyword)
                && _stmt.isNull(_cursorIndexOfSubressort)
                && _stmt.isNull(_cursorIndexOfTemplate)
                && _stmt.isNull(_cursorIndexOfAuthor)
                && _stmt.isNull(_cursorIndexOfCharacterCount)
                && _stmt.isNull(_cursorIndexOfPublishedFirst)
                && _stmt.isNull(_cursorIndexOfPublishedLast)
                && _stmt.isNull(_cursorIndexOfType_3)
                && _stmt.isNull(_cursorIndexOfUntouched)
                && _stmt.isNull(_cursorIndexOfName)
                && _stmt.isNull(_cursorIndexOfRessort)
                && _stmt.isNull(_cursorIndexOfSubressort_1)
                && _stmt.isNull(_cursorIndexOfSubressort2)
                && _stmt.isNull(_cursorIndexOfType_4)
                && _stmt.isNull(_cursorIndexOfTitle_5)) {
              _tmpTrackingData = null;
            } else {
              final String _tmpKeyword;
              if (_stmt.isNull(_cursorIndexOfKeyword)) {
                _tmpKeyword = null;
              } else {
                _tmpKeyword = _stmt.getText(_cursorIndexOfKeyword);
              }
              final String _tmpSubressort;
              if (_stmt.isNull(_cursorIndexOfSubressort)) {
                _tmpSubressort = null;
              } else {
                _tmpSubressort = _stmt.getText(_cursorIndexOfSubressort);
              }
              final String _tmpTemplate;
              if (_stmt.isNull(_cursorIndexOfTemplate)) {
                _tmpTemplate = null;
              } else {
                _tmpTemplate = _stmt.getText(_cursorIndexOfTemplate);
              }
              final DbAdobeData _tmpAdobe;
              if (_stmt.isNull(_cursorIndexOfAuthor)
                  && _stmt.isNull(_cursorIndexOfCharacterCount)
                  && _stmt.isNull(_cursorIndexOfPublishedFirst)
                  && _stmt.isNull(_cursorIndexOfPublishedLast)
                  && _stmt.isNull(_cursorIndexOfType_3)
                  && _stmt.isNull(_cursorIndexOfUntouched)
                  && _stmt.isNull(_cursorIndexOfName)
                  && _stmt.isNull(_cursorIndexOfRessort)
                  && _stmt.isNull(_cursorIndexOfSubressort_1)
                  && _stmt.isNull(_cursorIndexOfSubressort2)
                  && _stmt.isNull(_cursorIndexOfType_4)
                  && _stmt.isNull(_cursorIndexOfTitle_5)) {
                _tmpAdobe = null;
              } else {
                final DbAdobeData.Article _tmpArticle;
                if (_stmt.isNull(_cursorIndexOfAuthor)
                    && _stmt.isNull(_cursorIndexOfCharacterCount)
                    && _stmt.isNull(_cursorIndexOfPublishedFirst)
                    && _stmt.isNull(_cursorIndexOfPublishedLast)
                    && _stmt.isNull(_cursorIndexOfType_3)
                    && _stmt.isNull(_cursorIndexOfUntouched)) {
                  _tmpArticle = null;
                } else {
                  final String _tmpAuthor;
                  if (_stmt.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                  } else {
                    _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                  }
                  final Integer _tmpCharacterCount;
                  if (_stmt.isNull(_cursorIndexOfCharacterCount)) {
                    _tmpCharacterCount = null;
                  } else {
                    _tmpCharacterCount = (int) (_stmt.getLong(_cursorIndexOfCharacterCount));
                  }
                  // Both publishing values in this nested part are read as text, whereas
                  // publishedAt and updatedAt on the article are read as Long.
                  final String _tmpPublishedFirst;
                  if (_stmt.isNull(_cursorIndexOfPublishedFirst)) {
                    _tmpPublishedFirst = null;
                  } else {
                    _tmpPublishedFirst = _stmt.getText(_cursorIndexOfPublishedFirst);
                  }
                  final String _tmpPublishedLast;
                  if (_stmt.isNull(_cursorIndexOfPublishedLast)) {
                    _tmpPublishedLast = null;
                  } else {
                    _tmpPublishedLast = _stmt.getText(_cursorIndexOfPublishedLast);
                  }
                  final String _tmpType_3;
                  if (_stmt.isNull(_cursorIndexOfType_3)) {
                    _tmpType_3 = null;
                  } else {
                    _tmpType_3 = _stmt.getText(_cursorIndexOfType_3);
                  }
                  final Boolean _tmpUntouched;
                  final Integer _tmp_14;
                  if (_stmt.isNull(_cursorIndexOfUntouched)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfUntouched));
                  }
                  _tmpUntouched = _tmp_14 == null ? null : _tmp_14 != 0;
                  _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType_3,_tmpUntouched);
                }
                final DbAdobeData.Page _tmpPage;
                if (_stmt.isNull(_cursorIndexOfName)
                    && _stmt.isNull(_cursorIndexOfRessort)
                    && _stmt.isNull(_cursorIndexOfSubressort_1)
                    && _stmt.isNull(_cursorIndexOfSubressort2)
                    && _stmt.isNull(_cursorIndexOfType_4)
                    && _stmt.isNull(_cursorIndexOfTitle_5)) {
                  _tmpPage = null;
                } else {
                  final String _tmpName;
                  if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName);
                  }
                  final String _tmpRessort;
                  if (_stmt.isNull(_cursorIndexOfRessort)) {
                    _tmpRessort = null;
                  } else {
                    _tmpRessort = _stmt.getText(_cursorIndexOfRessort);
                  }
                  final String _tmpSubressort_1;
                  if (_stmt.isNull(_cursorIndexOfSubressort_1)) {
                    _tmpSubressort_1 = null;
                  } else {
                    _tmpSubressort_1 = _stmt.getText(_cursorIndexOfSubressort_1);
                  }
                  final String _tmpSubressort2;
                  if (_stmt.isNull(_cursorIndexOfSubressort2)) {
                    _tmpSubressort2 = null;
                  } else {
                    _tmpSubressort2 = _stmt.getText(_cursorIndexOfSubressort2);
                  }
                  final String _tmpType_4;
                  if (_stmt.isNull(_cursorIndexOfType_4)) {
                    _tmpType_4 = null;
                  } else {
                    _tmpType_4 = _stmt.getText(_cursorIndexOfType_4);
                  }
                  final String _tmpTitle_5;
                  if (_stmt.isNull(_cursorIndexOfTitle_5)) {
                    _tmpTitle_5 = null;
                  } else {
                    _tmpTitle_5 = _stmt.getText(_cursorIndexOfTitle_5);
                  }
                  _tmpPage = new DbAdobeData.Page(_tmpName,_tmpRessort,_tmpSubressort_1,_tmpSubressort2,_tmpType_4,_tmpTitle_5);
                }
                _tmpAdobe = new DbAdobeData(_tmpArticle,_tmpPage);
              }
              _tmpTrackingData = new DbTrackingData(_tmpKeyword,_tmpSubressort,_tmpTemplate,_tmpAdobe);
            }
            final DbSnacksOrigin _tmpSnacksOrigin;
            // The snacks origin covers columns 77 to 80. Its filterId is kept as Long without
            // narrowing.
            if (_stmt.isNull(_cursorIndexOfDisplayText)
                && _stmt.isNull(_cursorIndexOfShortText)
                && _stmt.isNull(_cursorIndexOfFilterId)
                && _stmt.isNull(_cursorIndexOfFilterName)) {
              _tmpSnacksOrigin = null;
            } else {
              final String _tmpDisplayText;
              if (_stmt.isNull(_cursorIndexOfDisplayText)) {
                _tmpDisplayText = null;
              } else {
                _tmpDisplayText = _stmt.getText(_cursorIndexOfDisplayText);
              }
              final String _tmpShortText;
              if (_stmt.isNull(_cursorIndexOfShortText)) {
                _tmpShortText = null;
              } else {
                _tmpShortText = _stmt.getText(_cursorIndexOfShortText);
              }
              final Long _tmpFilterId;
              if (_stmt.isNull(_cursorIndexOfFilterId)) {
                _tmpFilterId = null;
              } else {
                _tmpFilterId = _stmt.getLong(_cursorIndexOfFilterId);
              }
              final String _tmpFilterName;
              if (_stmt.isNull(_cursorIndexOfFilterName)) {
                _tmpFilterName = null;
              } else {
                _tmpFilterName = _stmt.getText(_cursorIndexOfFilterName);
              }
              _tmpSnacksOrigin = new DbSnacksOrigin(_tmpDisplayText,_tmpShortText,_tmpFilterId,_tmpFilterName);
            }
            // Arguments follow the DbArticle constructor's parameter order, not the SELECT column
            // order; the illustration, for instance, comes right after requiredPermission. They
            // are passed by position, so a reorder of that constructor's parameters of matching
            // types would compile and silently swap fields.
            final DbArticle _item = new DbArticle(_tmpId,_tmpArticleType,_tmpTitle,_tmpTag,_tmpIntroduction,_tmpRequiredPermission,_tmpIllustration,_tmpPublishedAt,_tmpTts,_tmpUrl,_tmpNewsTopic,_tmpTeaserBadge,_tmpReadingTimeInSeconds,_tmpAuthorLine,_tmpIsCommentingEnabled,_tmpSummaryAvailable,_tmpUpdatedAt,_tmpDepartment,_tmpFooter,_tmpSource,_tmpPodcast,_tmpIsGuestArticle,_tmpIsRegwallRelevant,_tmpTokens,_tmpAdData,_tmpTrackingData,_tmpSnacksOrigin,_tmpUseWebview,_tmpVariant);
            // Appends to the very list object held in _map, so the caller sees the result through
            // its own map.
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

}
