package net.synevio.components.persistence.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import net.synevio.components.entities.article.ArticleType;
import net.synevio.components.entities.article.ArticleVariant;
import net.synevio.components.entities.article.ImageDisplayType;
import net.synevio.components.entities.common.AdType;
import net.synevio.components.entities.common.NewsTopic;
import net.synevio.components.persistence.model.DbAdData;
import net.synevio.components.persistence.model.DbAdItem;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbArticle;
import net.synevio.components.persistence.model.DbArticleWithRelations;
import net.synevio.components.persistence.model.DbAudioInfo;
import net.synevio.components.persistence.model.DbAuthor;
import net.synevio.components.persistence.model.DbContentElement;
import net.synevio.components.persistence.model.DbFooter;
import net.synevio.components.persistence.model.DbImage;
import net.synevio.components.persistence.model.DbImageUrls;
import net.synevio.components.persistence.model.DbSnacksOrigin;
import net.synevio.components.persistence.model.DbTeaserBadge;
import net.synevio.components.persistence.model.DbTeaserBadgeType;
import net.synevio.components.persistence.model.DbTeaserIllustration;
import net.synevio.components.persistence.model.DbTokens;
import net.synevio.components.persistence.model.DbTrackingData;
import net.synevio.components.persistence.model.DbUserComment;
import net.synevio.components.persistence.typeConverters.article.ArticleTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ArticleVariantTypeConverter;
import net.synevio.components.persistence.typeConverters.article.NewsTopicTypeConverter;
import net.synevio.components.persistence.typeConverters.common.AdTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.common.ImageDisplayTypeTypeConverter;

/**
 * Room-backed implementation of ArticleDao. It reads the flat article table, rebuilds the nested
 * embedded objects from prefixed columns, and attaches the author, content-element,
 * related-article and user-comment relations by article id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // One converter instance per enum column type, kept for the life of the DAO. Each one turns
  // stored text into its enum and is given null when the column is NULL.
  private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();

  private final NewsTopicTypeConverter __newsTopicTypeConverter = new NewsTopicTypeConverter();

  private final ArticleVariantTypeConverter __articleVariantTypeConverter = new ArticleVariantTypeConverter();

  private final ImageDisplayTypeTypeConverter __imageDisplayTypeTypeConverter = new ImageDisplayTypeTypeConverter();

  private final AdTypeTypeConverter __adTypeTypeConverter = new AdTypeTypeConverter();

  private final RoomDatabase __db;

  // Loads one article and all its relations by id, or returns null when no row has that id or the
  // id is null. Blocks the calling thread until the work is done.
  @Override
  public DbArticleWithRelations getArticle(final String articleId) {
    final String _sql = "SELECT * FROM article WHERE id = ?";
    // Runs read-only and inside one transaction. The article row and the five relation queries
    // then all read the same state of the database, and no write can slip in between the key pass
    // and the fetches.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL. "id = NULL" never matches, so a null argument always
        // yields no row and the method returns null; it does not throw.
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, articleId);
        }
        // Columns are looked up by name, so SELECT * still works if the table's column order
        // changes. A renamed or removed column throws here, before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfArticleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleType");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _cursorIndexOfIntroduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduction");
        final int _cursorIndexOfRequiredPermission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiredPermission");
        final int _cursorIndexOfPublishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishedAt");
        final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _cursorIndexOfNewsTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsTopic");
        final int _cursorIndexOfReadingTimeInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readingTimeInSeconds");
        final int _cursorIndexOfAuthorLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLine");
        final int _cursorIndexOfIsCommentingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCommentingEnabled");
        final int _cursorIndexOfSummaryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "summaryAvailable");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfDepartment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "department");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _cursorIndexOfIsGuestArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGuestArticle");
        final int _cursorIndexOfIsRegwallRelevant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegwallRelevant");
        final int _cursorIndexOfUseWebview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useWebview");
        final int _cursorIndexOfVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variant");
        final int _cursorIndexOfTeaserHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_html");
        final int _cursorIndexOfTeaserUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_url");
        final int _cursorIndexOfTeaserImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_url");
        final int _cursorIndexOfTeaserImageTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_title");
        final int _cursorIndexOfTeaserImageCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_caption");
        final int _cursorIndexOfTeaserImageDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_description");
        final int _cursorIndexOfTeaserImageSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_source");
        final int _cursorIndexOfTeaserImageDescriptionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_descriptionTitle");
        final int _cursorIndexOfTeaserImageDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_displayType");
        // Nested embedded columns join their prefixes with underscores: teaser, then image, then
        // imageUrls, then the field name.
        final int _cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_imageUrls_originalAspectRatio");
        final int _cursorIndexOfTeaserImageImageUrlsTwoByThree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_imageUrls_twoByThree");
        final int _cursorIndexOfTeaserImageImageUrlsOneByOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_imageUrls_oneByOne");
        final int _cursorIndexOfTeaserImageImageUrlsSixteenByNine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_imageUrls_sixteenByNine");
        final int _cursorIndexOfTeaserImageImageUrlsTwentyOneByNine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser_image_imageUrls_twentyOneByNine");
        final int _cursorIndexOfAudioInfoTtsTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoTts_title");
        final int _cursorIndexOfAudioInfoTtsUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoTts_url");
        final int _cursorIndexOfAudioInfoTtsLengthInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoTts_lengthInSeconds");
        final int _cursorIndexOfAudioInfoTtsTeaserUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoTts_teaserUrl");
        final int _cursorIndexOfAudioInfoTtsTeaserLengthInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoTts_teaserLengthInSeconds");
        final int _cursorIndexOfTeaserBadgeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaserBadge_type");
        final int _cursorIndexOfTeaserBadgeImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaserBadge_imageCount");
        final int _cursorIndexOfFooterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "footer_title");
        final int _cursorIndexOfFooterText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "footer_text");
        final int _cursorIndexOfFooterFootnote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "footer_footnote");
        final int _cursorIndexOfAudioInfoPodcastTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoPodcast_title");
        final int _cursorIndexOfAudioInfoPodcastUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoPodcast_url");
        final int _cursorIndexOfAudioInfoPodcastLengthInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoPodcast_lengthInSeconds");
        final int _cursorIndexOfAudioInfoPodcastEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoPodcast_episodeId");
        final int _cursorIndexOfAudioInfoPodcastPodcastId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoPodcast_podcastId");
        final int _cursorIndexOfAudioInfoPodcastSummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioInfoPodcast_summary");
        final int _cursorIndexOfTokensPurToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tokens_purToken");
        final int _cursorIndexOfTokensPremiumToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tokens_premiumToken");
        final int _cursorIndexOfTokensShareToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tokens_shareToken");
        final int _cursorIndexOfAdDataAdIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_adIdentifier");
        final int _cursorIndexOfAdDataKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_keywords");
        final int _cursorIndexOfAdDataHideTaboola = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_hideTaboola");
        final int _cursorIndexOfAdDataTopAdItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_topAdItem_type");
        final int _cursorIndexOfAdDataTopAdItemIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_topAdItem_identifier");
        final int _cursorIndexOfAdDataTopAdItemVisibleToSubscribers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_topAdItem_visibleToSubscribers");
        final int _cursorIndexOfAdDataBottomAdItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_bottomAdItem_type");
        final int _cursorIndexOfAdDataBottomAdItemIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_bottomAdItem_identifier");
        final int _cursorIndexOfAdDataBottomAdItemVisibleToSubscribers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adData_bottomAdItem_visibleToSubscribers");
        final int _cursorIndexOfTrackingDataKeyword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_keyword");
        final int _cursorIndexOfTrackingDataSubressort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_subressort");
        final int _cursorIndexOfTrackingDataTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_template");
        final int _cursorIndexOfTrackingDataAdobeArticleAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_article_author");
        final int _cursorIndexOfTrackingDataAdobeArticleCharacterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_article_characterCount");
        final int _cursorIndexOfTrackingDataAdobeArticlePublishedFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_article_publishedFirst");
        final int _cursorIndexOfTrackingDataAdobeArticlePublishedLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_article_publishedLast");
        final int _cursorIndexOfTrackingDataAdobeArticleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_article_type");
        final int _cursorIndexOfTrackingDataAdobeArticleUntouched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_article_untouched");
        final int _cursorIndexOfTrackingDataAdobePageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_page_name");
        final int _cursorIndexOfTrackingDataAdobePageRessort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_page_ressort");
        final int _cursorIndexOfTrackingDataAdobePageSubressort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_page_subressort");
        final int _cursorIndexOfTrackingDataAdobePageSubressort2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_page_subressort2");
        final int _cursorIndexOfTrackingDataAdobePageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_page_type");
        final int _cursorIndexOfTrackingDataAdobePageTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingData_adobe_page_title");
        final int _cursorIndexOfSnacksOriginDisplayText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snacksOrigin_displayText");
        final int _cursorIndexOfSnacksOriginShortText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snacksOrigin_shortText");
        final int _cursorIndexOfSnacksOriginFilterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snacksOrigin_filterId");
        final int _cursorIndexOfSnacksOriginFilterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snacksOrigin_filterName");
        // Keyed by article id. Each map collects every id in the result first, so each relation is
        // fetched once for all ids and not once per row.
        final ArrayMap<String, ArrayList<DbAuthor>> _collectionauthor = new ArrayMap<String, ArrayList<DbAuthor>>();
        final ArrayMap<String, DbContentElement> _collectionContentElement = new ArrayMap<String, DbContentElement>();
        final ArrayMap<String, ArrayList<DbContentElement>> _collectionContentElements = new ArrayMap<String, ArrayList<DbContentElement>>();
        final ArrayMap<String, ArrayList<DbArticle>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<DbArticle>>();
        final ArrayMap<String, ArrayList<DbUserComment>> _collectionPreviewUserComments = new ArrayMap<String, ArrayList<DbUserComment>>();
        // First pass: only the id of each row is read, so each relation map gets a key. The
        // article fields are decoded in the second pass after the reset.
        while (_stmt.step()) {
          final String _key;
          // Rows with a NULL id get no key in any map, so no relation is fetched for them.
          if (_stmt.isNull(_cursorIndexOfId)) {
            _key = null;
          } else {
            _key = _stmt.getText(_cursorIndexOfId);
          }
          if (_key != null) {
            // The containsKey guard keeps a list that is already present when the same id shows up
            // twice. Without it, a repeated id would swap in a new empty list.
            if (!_collectionauthor.containsKey(_key)) {
              _collectionauthor.put(_key, new ArrayList<DbAuthor>());
            }
          }
          final String _key_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _key_1 = null;
          } else {
            _key_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_key_1 != null) {
            // The single content element is seeded with a null value, not an empty holder. If the
            // fetch below finds no matching row, the entry stays null and the article's content
            // element is null. The list relations are seeded with empty lists instead, so they are
            // never null for a non-null id.
            _collectionContentElement.put(_key_1, null);
          }
          final String _key_2;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _key_2 = null;
          } else {
            _key_2 = _stmt.getText(_cursorIndexOfId);
          }
          if (_key_2 != null) {
            if (!_collectionContentElements.containsKey(_key_2)) {
              _collectionContentElements.put(_key_2, new ArrayList<DbContentElement>());
            }
          }
          final String _key_3;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _key_3 = null;
          } else {
            _key_3 = _stmt.getText(_cursorIndexOfId);
          }
          if (_key_3 != null) {
            if (!_collectionRelatedArticles.containsKey(_key_3)) {
              _collectionRelatedArticles.put(_key_3, new ArrayList<DbArticle>());
            }
          }
          final String _key_4;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _key_4 = null;
          } else {
            _key_4 = _stmt.getText(_cursorIndexOfId);
          }
          if (_key_4 != null) {
            if (!_collectionPreviewUserComments.containsKey(_key_4)) {
              _collectionPreviewUserComments.put(_key_4, new ArrayList<DbUserComment>());
            }
          }
        }
        // Rewinds the statement so the next step() starts again at the first row; the bound id
        // stays in place, so the same rows come back. The first pass only gathered keys, and the
        // relation maps must be filled before any DbArticleWithRelations is built. Dropping this
        // reset would make the step() below return false and the method return null.
        _stmt.reset();
        // These five calls take the maps keyed in the first pass, and their results are read back
        // from the same maps further down. They must run after the key pass and before the second
        // step(). The two content-element calls fill different maps, one for a single element and
        // one for a list, and must not be swapped.
        __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(_connection, _collectionauthor);
        __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(_connection, _collectionContentElement);
        __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(_connection, _collectionContentElements);
        __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(_connection, _collectionRelatedArticles);
        __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(_connection, _collectionPreviewUserComments);
        final DbArticleWithRelations _result;
        // Only the first row is turned into a result, and any further rows are ignored. When the
        // query finds nothing, the method returns null, so callers must treat a missing article as
        // null.
        if (_stmt.step()) {
          final DbArticle _item;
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
          // The converter decides what unknown or null text maps to; this method passes the stored
          // text through unchanged.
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
          // requiredPermission has no NULL check. A NULL column reads as 0. A value outside int
          // range keeps only its low 32 bits, so 4294967297 becomes 1.
          _tmpRequiredPermission = (int) (_stmt.getLong(_cursorIndexOfRequiredPermission));
          final Long _tmpPublishedAt;
          if (_stmt.isNull(_cursorIndexOfPublishedAt)) {
            _tmpPublishedAt = null;
          } else {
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
            // Cast from the 64-bit column to int, so values beyond int range wrap; the same holds
            // for the other Integer fields.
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
          // Nullable flag with three states: NULL gives null, 0 gives false, any other value gives
          // true (2 gives true). The cast to int runs first, so a stored 4294967296 truncates to 0
          // and reads as false.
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
          final boolean _tmpUseWebview;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfUseWebview));
          // Non-null flag: NULL and 0 both give false, and any value that is non-zero after the
          // cast to int gives true.
          _tmpUseWebview = _tmp_6 != 0;
          final ArticleVariant _tmpVariant;
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfVariant)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfVariant);
          }
          _tmpVariant = __articleVariantTypeConverter.to(_tmp_7);
          final DbTeaserIllustration _tmpTeaserIllustration;
          // The teaser illustration is null only when every one of its fourteen columns is NULL.
          // If a single column is set, for example only teaser_html, an illustration is built and
          // all its other parts are null. Adding a column to the embedded type means adding it to
          // this check as well.
          if (_stmt.isNull(_cursorIndexOfTeaserHtml) && _stmt.isNull(_cursorIndexOfTeaserUrl) && _stmt.isNull(_cursorIndexOfTeaserImageUrl) && _stmt.isNull(_cursorIndexOfTeaserImageTitle) && _stmt.isNull(_cursorIndexOfTeaserImageCaption) && _stmt.isNull(_cursorIndexOfTeaserImageDescription) && _stmt.isNull(_cursorIndexOfTeaserImageSource) && _stmt.isNull(_cursorIndexOfTeaserImageDescriptionTitle) && _stmt.isNull(_cursorIndexOfTeaserImageDisplayType) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwoByThree) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOneByOne) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsSixteenByNine) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine)) {
            _tmpTeaserIllustration = null;
          } else {
            final DbImage _tmpImage;
            // Same rule one level down: the image is null when all twelve image columns are NULL,
            // even if teaser_html or teaser_url is set.
            if (_stmt.isNull(_cursorIndexOfTeaserImageUrl) && _stmt.isNull(_cursorIndexOfTeaserImageTitle) && _stmt.isNull(_cursorIndexOfTeaserImageCaption) && _stmt.isNull(_cursorIndexOfTeaserImageDescription) && _stmt.isNull(_cursorIndexOfTeaserImageSource) && _stmt.isNull(_cursorIndexOfTeaserImageDescriptionTitle) && _stmt.isNull(_cursorIndexOfTeaserImageDisplayType) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwoByThree) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOneByOne) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsSixteenByNine) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine)) {
              _tmpImage = null;
            } else {
              final DbImageUrls _tmpImageUrls;
              // The URL set exists only if at least one of the five aspect-ratio columns is set.
              // Otherwise the image gets a null DbImageUrls instead of one holding five nulls.
              if (_stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwoByThree) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOneByOne) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsSixteenByNine) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine)) {
                _tmpImageUrls = null;
              } else {
                final String _tmpOriginalAspectRatio;
                if (_stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio)) {
                  _tmpOriginalAspectRatio = null;
                } else {
                  _tmpOriginalAspectRatio = _stmt.getText(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio);
                }
                final String _tmpTwoByThree;
                if (_stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwoByThree)) {
                  _tmpTwoByThree = null;
                } else {
                  _tmpTwoByThree = _stmt.getText(_cursorIndexOfTeaserImageImageUrlsTwoByThree);
                }
                final String _tmpOneByOne;
                if (_stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOneByOne)) {
                  _tmpOneByOne = null;
                } else {
                  _tmpOneByOne = _stmt.getText(_cursorIndexOfTeaserImageImageUrlsOneByOne);
                }
                final String _tmpSixteenByNine;
                if (_stmt.isNull(_cursorIndexOfTeaserImageImageUrlsSixteenByNine)) {
                  _tmpSixteenByNine = null;
                } else {
                  _tmpSixteenByNine = _stmt.getText(_cursorIndexOfTeaserImageImageUrlsSixteenByNine);
                }
                final String _tmpTwentyOneByNine;
                if (_stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine)) {
                  _tmpTwentyOneByNine = null;
                } else {
                  _tmpTwentyOneByNine = _stmt.getText(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine);
                }
                _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine);
              }
              final String _tmpUrl_1;
              if (_stmt.isNull(_cursorIndexOfTeaserImageUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _stmt.getText(_cursorIndexOfTeaserImageUrl);
              }
              final String _tmpTitle_1;
              if (_stmt.isNull(_cursorIndexOfTeaserImageTitle)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _stmt.getText(_cursorIndexOfTeaserImageTitle);
              }
              final String _tmpCaption;
              if (_stmt.isNull(_cursorIndexOfTeaserImageCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = _stmt.getText(_cursorIndexOfTeaserImageCaption);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_cursorIndexOfTeaserImageDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_cursorIndexOfTeaserImageDescription);
              }
              final String _tmpSource_1;
              if (_stmt.isNull(_cursorIndexOfTeaserImageSource)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _stmt.getText(_cursorIndexOfTeaserImageSource);
              }
              final String _tmpDescriptionTitle;
              if (_stmt.isNull(_cursorIndexOfTeaserImageDescriptionTitle)) {
                _tmpDescriptionTitle = null;
              } else {
                _tmpDescriptionTitle = _stmt.getText(_cursorIndexOfTeaserImageDescriptionTitle);
              }
              final ImageDisplayType _tmpDisplayType;
              final String _tmp_8;
              if (_stmt.isNull(_cursorIndexOfTeaserImageDisplayType)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _stmt.getText(_cursorIndexOfTeaserImageDisplayType);
              }
              _tmpDisplayType = __imageDisplayTypeTypeConverter.to(_tmp_8);
              _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_1,_tmpTitle_1,_tmpCaption,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
            }
            final String _tmpHtml;
            if (_stmt.isNull(_cursorIndexOfTeaserHtml)) {
              _tmpHtml = null;
            } else {
              _tmpHtml = _stmt.getText(_cursorIndexOfTeaserHtml);
            }
            final String _tmpUrl_2;
            if (_stmt.isNull(_cursorIndexOfTeaserUrl)) {
              _tmpUrl_2 = null;
            } else {
              _tmpUrl_2 = _stmt.getText(_cursorIndexOfTeaserUrl);
            }
            _tmpTeaserIllustration = new DbTeaserIllustration(_tmpImage,_tmpHtml,_tmpUrl_2);
          }
          final DbAudioInfo.TTS _tmpTTS;
          // The TTS audio info is null only when all five tts columns are NULL. Lengths stay Long
          // and are not cast to int.
          if (_stmt.isNull(_cursorIndexOfAudioInfoTtsTitle) && _stmt.isNull(_cursorIndexOfAudioInfoTtsUrl) && _stmt.isNull(_cursorIndexOfAudioInfoTtsLengthInSeconds) && _stmt.isNull(_cursorIndexOfAudioInfoTtsTeaserUrl) && _stmt.isNull(_cursorIndexOfAudioInfoTtsTeaserLengthInSeconds)) {
            _tmpTTS = null;
          } else {
            final String _tmpTitle_2;
            if (_stmt.isNull(_cursorIndexOfAudioInfoTtsTitle)) {
              _tmpTitle_2 = null;
            } else {
              _tmpTitle_2 = _stmt.getText(_cursorIndexOfAudioInfoTtsTitle);
            }
            final String _tmpUrl_3;
            if (_stmt.isNull(_cursorIndexOfAudioInfoTtsUrl)) {
              _tmpUrl_3 = null;
            } else {
              _tmpUrl_3 = _stmt.getText(_cursorIndexOfAudioInfoTtsUrl);
            }
            final Long _tmpLengthInSeconds;
            if (_stmt.isNull(_cursorIndexOfAudioInfoTtsLengthInSeconds)) {
              _tmpLengthInSeconds = null;
            } else {
              _tmpLengthInSeconds = _stmt.getLong(_cursorIndexOfAudioInfoTtsLengthInSeconds);
            }
            final String _tmpTeaserUrl;
            if (_stmt.isNull(_cursorIndexOfAudioInfoTtsTeaserUrl)) {
              _tmpTeaserUrl = null;
            } else {
              _tmpTeaserUrl = _stmt.getText(_cursorIndexOfAudioInfoTtsTeaserUrl);
            }
            final Long _tmpTeaserLengthInSeconds;
            if (_stmt.isNull(_cursorIndexOfAudioInfoTtsTeaserLengthInSeconds)) {
              _tmpTeaserLengthInSeconds = null;
            } else {
              _tmpTeaserLengthInSeconds = _stmt.getLong(_cursorIndexOfAudioInfoTtsTeaserLengthInSeconds);
            }
            _tmpTTS = new DbAudioInfo.TTS(_tmpTitle_2,_tmpUrl_3,_tmpLengthInSeconds,_tmpTeaserUrl,_tmpTeaserLengthInSeconds);
          }
          final DbTeaserBadge _tmpTeaserBadge;
          // The badge is null only when both badge columns are NULL. If either is set, a badge is
          // built with imageCount null when its own column is NULL.
          if (_stmt.isNull(_cursorIndexOfTeaserBadgeType) && _stmt.isNull(_cursorIndexOfTeaserBadgeImageCount)) {
            _tmpTeaserBadge = null;
          } else {
            final DbTeaserBadgeType _tmpType;
            _tmpType = __DbTeaserBadgeType_stringToEnum(_stmt.getText(_cursorIndexOfTeaserBadgeType));
            final Integer _tmpImageCount;
            if (_stmt.isNull(_cursorIndexOfTeaserBadgeImageCount)) {
              _tmpImageCount = null;
            } else {
              _tmpImageCount = (int) (_stmt.getLong(_cursorIndexOfTeaserBadgeImageCount));
            }
            _tmpTeaserBadge = new DbTeaserBadge(_tmpType,_tmpImageCount);
          }
          final DbFooter _tmpFooter;
          // Footer is null only when title, text and footnote are all NULL.
          if (_stmt.isNull(_cursorIndexOfFooterTitle) && _stmt.isNull(_cursorIndexOfFooterText) && _stmt.isNull(_cursorIndexOfFooterFootnote)) {
            _tmpFooter = null;
          } else {
            final String _tmpTitle_3;
            if (_stmt.isNull(_cursorIndexOfFooterTitle)) {
              _tmpTitle_3 = null;
            } else {
              _tmpTitle_3 = _stmt.getText(_cursorIndexOfFooterTitle);
            }
            final String _tmpText;
            if (_stmt.isNull(_cursorIndexOfFooterText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_cursorIndexOfFooterText);
            }
            final String _tmpFootnote;
            if (_stmt.isNull(_cursorIndexOfFooterFootnote)) {
              _tmpFootnote = null;
            } else {
              _tmpFootnote = _stmt.getText(_cursorIndexOfFooterFootnote);
            }
            _tmpFooter = new DbFooter(_tmpTitle_3,_tmpText,_tmpFootnote);
          }
          final DbAudioInfo.Podcast _tmpPodcast;
          // The podcast info is null only when all six podcast columns are NULL. Episode and
          // podcast ids are read as text.
          if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastTitle) && _stmt.isNull(_cursorIndexOfAudioInfoPodcastUrl) && _stmt.isNull(_cursorIndexOfAudioInfoPodcastLengthInSeconds) && _stmt.isNull(_cursorIndexOfAudioInfoPodcastEpisodeId) && _stmt.isNull(_cursorIndexOfAudioInfoPodcastPodcastId) && _stmt.isNull(_cursorIndexOfAudioInfoPodcastSummary)) {
            _tmpPodcast = null;
          } else {
            final String _tmpTitle_4;
            if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastTitle)) {
              _tmpTitle_4 = null;
            } else {
              _tmpTitle_4 = _stmt.getText(_cursorIndexOfAudioInfoPodcastTitle);
            }
            final String _tmpUrl_4;
            if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastUrl)) {
              _tmpUrl_4 = null;
            } else {
              _tmpUrl_4 = _stmt.getText(_cursorIndexOfAudioInfoPodcastUrl);
            }
            final Long _tmpLengthInSeconds_1;
            if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastLengthInSeconds)) {
              _tmpLengthInSeconds_1 = null;
            } else {
              _tmpLengthInSeconds_1 = _stmt.getLong(_cursorIndexOfAudioInfoPodcastLengthInSeconds);
            }
            final String _tmpEpisodeId;
            if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _stmt.getText(_cursorIndexOfAudioInfoPodcastEpisodeId);
            }
            final String _tmpPodcastId;
            if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastPodcastId)) {
              _tmpPodcastId = null;
            } else {
              _tmpPodcastId = _stmt.getText(_cursorIndexOfAudioInfoPodcastPodcastId);
            }
            final String _tmpSummary;
            if (_stmt.isNull(_cursorIndexOfAudioInfoPodcastSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _stmt.getText(_cursorIndexOfAudioInfoPodcastSummary);
            }
            _tmpPodcast = new DbAudioInfo.Podcast(_tmpTitle_4,_tmpUrl_4,_tmpLengthInSeconds_1,_tmpEpisodeId,_tmpPodcastId,_tmpSummary);
          }
          final DbTokens _tmpTokens;
          // Tokens are null only when all three token columns are NULL; any single token being set
          // yields a DbTokens with the others null.
          if (_stmt.isNull(_cursorIndexOfTokensPurToken) && _stmt.isNull(_cursorIndexOfTokensPremiumToken) && _stmt.isNull(_cursorIndexOfTokensShareToken)) {
            _tmpTokens = null;
          } else {
            final String _tmpPurToken;
            if (_stmt.isNull(_cursorIndexOfTokensPurToken)) {
              _tmpPurToken = null;
            } else {
              _tmpPurToken = _stmt.getText(_cursorIndexOfTokensPurToken);
            }
            final String _tmpPremiumToken;
            if (_stmt.isNull(_cursorIndexOfTokensPremiumToken)) {
              _tmpPremiumToken = null;
            } else {
              _tmpPremiumToken = _stmt.getText(_cursorIndexOfTokensPremiumToken);
            }
            final String _tmpShareToken;
            if (_stmt.isNull(_cursorIndexOfTokensShareToken)) {
              _tmpShareToken = null;
            } else {
              _tmpShareToken = _stmt.getText(_cursorIndexOfTokensShareToken);
            }
            _tmpTokens = new DbTokens(_tmpPurToken,_tmpPremiumToken,_tmpShareToken);
          }
          final DbAdData _tmpAdData;
          // hideTaboola is part of the all-NULL check, but it is read below as a plain boolean. A
          // row with any other ad column set and hideTaboola NULL gets hideTaboola = false,
          // because SQLite returns 0 for a NULL read as an integer.
          if (_stmt.isNull(_cursorIndexOfAdDataAdIdentifier) && _stmt.isNull(_cursorIndexOfAdDataKeywords) && _stmt.isNull(_cursorIndexOfAdDataHideTaboola) && _stmt.isNull(_cursorIndexOfAdDataTopAdItemType) && _stmt.isNull(_cursorIndexOfAdDataTopAdItemIdentifier) && _stmt.isNull(_cursorIndexOfAdDataTopAdItemVisibleToSubscribers) && _stmt.isNull(_cursorIndexOfAdDataBottomAdItemType) && _stmt.isNull(_cursorIndexOfAdDataBottomAdItemIdentifier) && _stmt.isNull(_cursorIndexOfAdDataBottomAdItemVisibleToSubscribers)) {
            _tmpAdData = null;
          } else {
            final String _tmpAdIdentifier;
            if (_stmt.isNull(_cursorIndexOfAdDataAdIdentifier)) {
              _tmpAdIdentifier = null;
            } else {
              _tmpAdIdentifier = _stmt.getText(_cursorIndexOfAdDataAdIdentifier);
            }
            final String _tmpKeywords;
            if (_stmt.isNull(_cursorIndexOfAdDataKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _stmt.getText(_cursorIndexOfAdDataKeywords);
            }
            final boolean _tmpHideTaboola;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfAdDataHideTaboola));
            _tmpHideTaboola = _tmp_9 != 0;
            final DbAdItem _tmpTopAdItem;
            // The top ad item is null only when its type, identifier and visibility columns are
            // all NULL. visibleToSubscribers NULL reads as false.
            if (_stmt.isNull(_cursorIndexOfAdDataTopAdItemType) && _stmt.isNull(_cursorIndexOfAdDataTopAdItemIdentifier) && _stmt.isNull(_cursorIndexOfAdDataTopAdItemVisibleToSubscribers)) {
              _tmpTopAdItem = null;
            } else {
              final AdType _tmpType_1;
              final String _tmp_10;
              if (_stmt.isNull(_cursorIndexOfAdDataTopAdItemType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _stmt.getText(_cursorIndexOfAdDataTopAdItemType);
              }
              // The ad type goes through the converter even when its column is NULL, so the
              // converter's null handling decides the result.
              _tmpType_1 = __adTypeTypeConverter.to(_tmp_10);
              final String _tmpIdentifier;
              if (_stmt.isNull(_cursorIndexOfAdDataTopAdItemIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _stmt.getText(_cursorIndexOfAdDataTopAdItemIdentifier);
              }
              final boolean _tmpVisibleToSubscribers;
              final int _tmp_11;
              _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfAdDataTopAdItemVisibleToSubscribers));
              _tmpVisibleToSubscribers = _tmp_11 != 0;
              _tmpTopAdItem = new DbAdItem(_tmpType_1,_tmpIdentifier,_tmpVisibleToSubscribers);
            }
            final DbAdItem _tmpBottomAdItem;
            // The bottom ad item follows the same rule as the top one, using its own three
            // columns.
            if (_stmt.isNull(_cursorIndexOfAdDataBottomAdItemType) && _stmt.isNull(_cursorIndexOfAdDataBottomAdItemIdentifier) && _stmt.isNull(_cursorIndexOfAdDataBottomAdItemVisibleToSubscribers)) {
              _tmpBottomAdItem = null;
            } else {
              final AdType _tmpType_2;
              final String _tmp_12;
              if (_stmt.isNull(_cursorIndexOfAdDataBottomAdItemType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _stmt.getText(_cursorIndexOfAdDataBottomAdItemType);
              }
              _tmpType_2 = __adTypeTypeConverter.to(_tmp_12);
              final String _tmpIdentifier_1;
              if (_stmt.isNull(_cursorIndexOfAdDataBottomAdItemIdentifier)) {
                _tmpIdentifier_1 = null;
              } else {
                _tmpIdentifier_1 = _stmt.getText(_cursorIndexOfAdDataBottomAdItemIdentifier);
              }
              final boolean _tmpVisibleToSubscribers_1;
              final int _tmp_13;
              _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfAdDataBottomAdItemVisibleToSubscribers));
              _tmpVisibleToSubscribers_1 = _tmp_13 != 0;
              _tmpBottomAdItem = new DbAdItem(_tmpType_2,_tmpIdentifier_1,_tmpVisibleToSubscribers_1);
            }
            // The constructor takes hideTaboola last, after both ad items, unlike the column
            // order.
            _tmpAdData = new DbAdData(_tmpAdIdentifier,_tmpKeywords,_tmpTopAdItem,_tmpBottomAdItem,_tmpHideTaboola);
          }
          final DbTrackingData _tmpTrackingData;
          // Tracking data is null only when its three own columns and all twelve adobe columns are
          // NULL.
          if (_stmt.isNull(_cursorIndexOfTrackingDataKeyword) && _stmt.isNull(_cursorIndexOfTrackingDataSubressort) && _stmt.isNull(_cursorIndexOfTrackingDataTemplate) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleAuthor) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleCharacterCount) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedFirst) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedLast) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleUntouched) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageName) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageRessort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort2) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageTitle)) {
            _tmpTrackingData = null;
          } else {
            final String _tmpKeyword;
            if (_stmt.isNull(_cursorIndexOfTrackingDataKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _stmt.getText(_cursorIndexOfTrackingDataKeyword);
            }
            final String _tmpSubressort;
            if (_stmt.isNull(_cursorIndexOfTrackingDataSubressort)) {
              _tmpSubressort = null;
            } else {
              _tmpSubressort = _stmt.getText(_cursorIndexOfTrackingDataSubressort);
            }
            final String _tmpTemplate;
            if (_stmt.isNull(_cursorIndexOfTrackingDataTemplate)) {
              _tmpTemplate = null;
            } else {
              _tmpTemplate = _stmt.getText(_cursorIndexOfTrackingDataTemplate);
            }
            final DbAdobeData _tmpAdobe;
            // The adobe data is null only when every article and page column is NULL. If one part
            // has data, the other part can still be null inside it.
            if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleAuthor) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleCharacterCount) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedFirst) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedLast) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleUntouched) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageName) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageRessort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort2) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageTitle)) {
              _tmpAdobe = null;
            } else {
              final DbAdobeData.Article _tmpArticle;
              // The adobe article part is checked on its own six columns, so page data alone
              // leaves it null.
              if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleAuthor) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleCharacterCount) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedFirst) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedLast) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleUntouched)) {
                _tmpArticle = null;
              } else {
                final String _tmpAuthor;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleAuthor)) {
                  _tmpAuthor = null;
                } else {
                  _tmpAuthor = _stmt.getText(_cursorIndexOfTrackingDataAdobeArticleAuthor);
                }
                final Integer _tmpCharacterCount;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleCharacterCount)) {
                  _tmpCharacterCount = null;
                } else {
                  _tmpCharacterCount = (int) (_stmt.getLong(_cursorIndexOfTrackingDataAdobeArticleCharacterCount));
                }
                final String _tmpPublishedFirst;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedFirst)) {
                  _tmpPublishedFirst = null;
                } else {
                  _tmpPublishedFirst = _stmt.getText(_cursorIndexOfTrackingDataAdobeArticlePublishedFirst);
                }
                final String _tmpPublishedLast;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedLast)) {
                  _tmpPublishedLast = null;
                } else {
                  _tmpPublishedLast = _stmt.getText(_cursorIndexOfTrackingDataAdobeArticlePublishedLast);
                }
                final String _tmpType_3;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleType)) {
                  _tmpType_3 = null;
                } else {
                  _tmpType_3 = _stmt.getText(_cursorIndexOfTrackingDataAdobeArticleType);
                }
                final Boolean _tmpUntouched;
                final Integer _tmp_14;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleUntouched)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfTrackingDataAdobeArticleUntouched));
                }
                // Same three-state mapping as the other nullable flags: NULL gives null, zero
                // gives false, anything else gives true.
                _tmpUntouched = _tmp_14 == null ? null : _tmp_14 != 0;
                _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType_3,_tmpUntouched);
              }
              final DbAdobeData.Page _tmpPage;
              // The adobe page part is checked on its own six columns, independent of the article
              // part.
              if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageName) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageRessort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort2) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageTitle)) {
                _tmpPage = null;
              } else {
                final String _tmpName;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _stmt.getText(_cursorIndexOfTrackingDataAdobePageName);
                }
                final String _tmpRessort;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageRessort)) {
                  _tmpRessort = null;
                } else {
                  _tmpRessort = _stmt.getText(_cursorIndexOfTrackingDataAdobePageRessort);
                }
                final String _tmpSubressort_1;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort)) {
                  _tmpSubressort_1 = null;
                } else {
                  _tmpSubressort_1 = _stmt.getText(_cursorIndexOfTrackingDataAdobePageSubressort);
                }
                final String _tmpSubressort2;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort2)) {
                  _tmpSubressort2 = null;
                } else {
                  _tmpSubressort2 = _stmt.getText(_cursorIndexOfTrackingDataAdobePageSubressort2);
                }
                final String _tmpType_4;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageType)) {
                  _tmpType_4 = null;
                } else {
                  _tmpType_4 = _stmt.getText(_cursorIndexOfTrackingDataAdobePageType);
                }
                final String _tmpTitle_5;
                if (_stmt.isNull(_cursorIndexOfTrackingDataAdobePageTitle)) {
                  _tmpTitle_5 = null;
                } else {
                  _tmpTitle_5 = _stmt.getText(_cursorIndexOfTrackingDataAdobePageTitle);
                }
                _tmpPage = new DbAdobeData.Page(_tmpName,_tmpRessort,_tmpSubressort_1,_tmpSubressort2,_tmpType_4,_tmpTitle_5);
              }
              _tmpAdobe = new DbAdobeData(_tmpArticle,_tmpPage);
            }
            _tmpTrackingData = new DbTrackingData(_tmpKeyword,_tmpSubressort,_tmpTemplate,_tmpAdobe);
          }
          final DbSnacksOrigin _tmpSnacksOrigin;
          // The snacks origin is null only when all four of its columns are NULL. filterId stays a
          // Long.
          if (_stmt.isNull(_cursorIndexOfSnacksOriginDisplayText) && _stmt.isNull(_cursorIndexOfSnacksOriginShortText) && _stmt.isNull(_cursorIndexOfSnacksOriginFilterId) && _stmt.isNull(_cursorIndexOfSnacksOriginFilterName)) {
            _tmpSnacksOrigin = null;
          } else {
            final String _tmpDisplayText;
            if (_stmt.isNull(_cursorIndexOfSnacksOriginDisplayText)) {
              _tmpDisplayText = null;
            } else {
              _tmpDisplayText = _stmt.getText(_cursorIndexOfSnacksOriginDisplayText);
            }
            final String _tmpShortText;
            if (_stmt.isNull(_cursorIndexOfSnacksOriginShortText)) {
              _tmpShortText = null;
            } else {
              _tmpShortText = _stmt.getText(_cursorIndexOfSnacksOriginShortText);
            }
            final Long _tmpFilterId;
            if (_stmt.isNull(_cursorIndexOfSnacksOriginFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _stmt.getLong(_cursorIndexOfSnacksOriginFilterId);
            }
            final String _tmpFilterName;
            if (_stmt.isNull(_cursorIndexOfSnacksOriginFilterName)) {
              _tmpFilterName = null;
            } else {
              _tmpFilterName = _stmt.getText(_cursorIndexOfSnacksOriginFilterName);
            }
            _tmpSnacksOrigin = new DbSnacksOrigin(_tmpDisplayText,_tmpShortText,_tmpFilterId,_tmpFilterName);
          }
          // Arguments are positional and follow the DbArticle constructor, not the column order
          // above. For example, teaserIllustration comes right after requiredPermission.
          // Reordering the constructor parameters needs the same change here.
          _item = new DbArticle(_tmpId,_tmpArticleType,_tmpTitle,_tmpTag,_tmpIntroduction,_tmpRequiredPermission,_tmpTeaserIllustration,_tmpPublishedAt,_tmpTTS,_tmpUrl,_tmpNewsTopic,_tmpTeaserBadge,_tmpReadingTimeInSeconds,_tmpAuthorLine,_tmpIsCommentingEnabled,_tmpSummaryAvailable,_tmpUpdatedAt,_tmpDepartment,_tmpFooter,_tmpSource,_tmpPodcast,_tmpIsGuestArticle,_tmpIsRegwallRelevant,_tmpTokens,_tmpAdData,_tmpTrackingData,_tmpSnacksOrigin,_tmpUseWebview,_tmpVariant);
          ArrayList<DbAuthor> _collectionAuthorItem = null;
          final String _tmpKey_5;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_cursorIndexOfId);
          }
          // For a non-null id the list comes from the map. The first pass put an entry for this
          // same id, so the lookup returns a list, possibly empty. A NULL id has no map entry and
          // gets a fresh empty list, so the author list handed on is never null.
          if (_tmpKey_5 != null) {
            _collectionAuthorItem = _collectionauthor.get(_tmpKey_5);
          } else {
            _collectionAuthorItem = new ArrayList<DbAuthor>();
          }
          DbContentElement _collectionContentElementItem = null;
          final String _tmpKey_6;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _stmt.getText(_cursorIndexOfId);
          }
          // Unlike the lists, a NULL id leaves the content element null, and so does an id the
          // fetch found nothing for.
          if (_tmpKey_6 != null) {
            _collectionContentElementItem = _collectionContentElement.get(_tmpKey_6);
          }
          ArrayList<DbContentElement> _collectionContentElementsItem = null;
          final String _tmpKey_7;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_7 != null) {
            _collectionContentElementsItem = _collectionContentElements.get(_tmpKey_7);
          } else {
            _collectionContentElementsItem = new ArrayList<DbContentElement>();
          }
          ArrayList<DbArticle> _collectionRelatedArticlesItem = null;
          final String _tmpKey_8;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_8 != null) {
            _collectionRelatedArticlesItem = _collectionRelatedArticles.get(_tmpKey_8);
          } else {
            _collectionRelatedArticlesItem = new ArrayList<DbArticle>();
          }
          ArrayList<DbUserComment> _collectionPreviewUserCommentsItem = null;
          final String _tmpKey_9;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_9 != null) {
            _collectionPreviewUserCommentsItem = _collectionPreviewUserComments.get(_tmpKey_9);
          } else {
            _collectionPreviewUserCommentsItem = new ArrayList<DbUserComment>();
          }
          // The relation values come from the maps filled by the fetch calls above. Lists are
          // empty, not null, when nothing was found for a non-null id.
          _result = new DbArticleWithRelations(_item,_collectionAuthorItem,_collectionContentElementItem,_collectionContentElementsItem,_collectionRelatedArticlesItem,_collectionPreviewUserCommentsItem);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closes the statement on every path, including when a converter, a fetch or a column
        // lookup throws.
        _stmt.close();
      }
    });
  }
}
