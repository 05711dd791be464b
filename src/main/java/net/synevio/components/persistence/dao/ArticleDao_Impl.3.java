package net.synevio.components.persistence.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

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
 * Reads article rows together with their authors, content elements, related articles and user
 * comments. Each embedded group is rebuilt from its prefixed columns. The type converters are
 * created once per DAO instance and reused for every row.
 */
public final class ArticleDao_Impl implements ArticleDao {
    private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();
    private final NewsTopicTypeConverter __newsTopicTypeConverter = new NewsTopicTypeConverter();
    private final ArticleVariantTypeConverter __articleVariantTypeConverter = new ArticleVariantTypeConverter();
    private final ImageDisplayTypeTypeConverter __imageDisplayTypeTypeConverter = new ImageDisplayTypeTypeConverter();
    private final AdTypeTypeConverter __adTypeTypeConverter = new AdTypeTypeConverter();
    private final RoomDatabase __db;

    /**
     * Returns every article row with its five relations. The query has no ORDER BY, so rows come
     * back in whatever order SQLite yields them.
     */
    @Override
    public List<DbArticleWithRelations> getAll() {
        // The whole read runs in one blocking call, read-only and inside a transaction. That way
        // the article query and the five relation queries on the same connection all see the same
        // data. Without the transaction, a write between them could leave an article paired with
        // relation rows from a different state.
        return DBUtil.performBlocking(__db, true, true, connection -> {
            // Selects all columns and resolves them by name below. The same statement serves both
            // passes over the rows.
            SQLiteStatement statement = connection.prepare("SELECT * FROM article");
            List<DbArticleWithRelations> list;
            try {
                // Indexes are resolved by name once, before any row is read, so the order of
                // columns in SELECT * does not matter. A renamed or dropped column throws here,
                // before any value is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int articleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "articleType");
                int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                int introductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "introduction");
                int requiredPermissionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requiredPermission");
                int publishedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publishedAt");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int newsTopicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsTopic");
                int readingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readingTimeInSeconds");
                int authorLineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authorLine");
                int commentingEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCommentingEnabled");
                int summaryAvailableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summaryAvailable");
                int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                int departmentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "department");
                int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                int guestArticleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isGuestArticle");
                int regwallRelevantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRegwallRelevant");
                int useWebviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useWebview");
                int variantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variant");
                int teaserHtmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaser_html");
                int teaserUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaser_url");
                int teaserImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaser_image_url");
                int teaserImageTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaser_image_title");
                int teaserImageCaptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaser_image_caption");
                int teaserImageDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_description");
                int teaserImageSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaser_image_source");
                int teaserImageDescriptionTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_descriptionTitle");
                int teaserImageDisplayTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_displayType");
                int originalAspectRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_imageUrls_originalAspectRatio");
                int twoByThreeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_imageUrls_twoByThree");
                int oneByOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_imageUrls_oneByOne");
                int sixteenByNineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_imageUrls_sixteenByNine");
                int twentyOneByNineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaser_image_imageUrls_twentyOneByNine");
                int ttsTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioInfoTts_title");
                int ttsUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioInfoTts_url");
                int ttsLengthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoTts_lengthInSeconds");
                int ttsTeaserUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoTts_teaserUrl");
                int ttsTeaserLengthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoTts_teaserLengthInSeconds");
                int badgeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "teaserBadge_type");
                int badgeImageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "teaserBadge_imageCount");
                int footerTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "footer_title");
                int footerTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "footer_text");
                int footerFootnoteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "footer_footnote");
                int podcastTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoPodcast_title");
                int podcastUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioInfoPodcast_url");
                int podcastLengthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoPodcast_lengthInSeconds");
                int podcastEpisodeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoPodcast_episodeId");
                int podcastIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoPodcast_podcastId");
                int podcastSummaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "audioInfoPodcast_summary");
                int purTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_purToken");
                int premiumTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_premiumToken");
                int shareTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_shareToken");
                int adIdentifierIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adData_adIdentifier");
                int adKeywordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adData_keywords");
                int hideTaboolaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adData_hideTaboola");
                int topAdTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adData_topAdItem_type");
                int topAdIdentifierIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "adData_topAdItem_identifier");
                int topAdVisibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "adData_topAdItem_visibleToSubscribers");
                int bottomAdTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "adData_bottomAdItem_type");
                int bottomAdIdentifierIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "adData_bottomAdItem_identifier");
                int bottomAdVisibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "adData_bottomAdItem_visibleToSubscribers");
                int trackingKeywordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackingData_keyword");
                int trackingSubressortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_subressort");
                int trackingTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackingData_template");
                int adobeAuthorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_article_author");
                int adobeCharacterCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_article_characterCount");
                int adobePublishedFirstIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_article_publishedFirst");
                int adobePublishedLastIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_article_publishedLast");
                int adobeArticleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_article_type");
                int adobeUntouchedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_article_untouched");
                int pageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_page_name");
                int pageRessortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_page_ressort");
                int pageSubressortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_page_subressort");
                int pageSubressort2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_page_subressort2");
                int pageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_page_type");
                int pageTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "trackingData_adobe_page_title");
                int snacksDisplayTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "snacksOrigin_displayText");
                int snacksShortTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "snacksOrigin_shortText");
                int snacksFilterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snacksOrigin_filterId");
                int snacksFilterNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "snacksOrigin_filterName");
                // One map per relation, all keyed by article id. Four hold lists; the
                // content-element map holds at most one element per id.
                ArrayMap<String, ArrayList<DbAuthor>> authorMap = new ArrayMap<>();
                ArrayMap<String, DbContentElement> contentElementMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbContentElement>> contentElementsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbArticle>> articlesMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbUserComment>> userCommentsMap = new ArrayMap<>();
                // First pass: collect the article ids the relations are loaded for
                while (statement.step()) {
                    String authorKey;
                    // A NULL id yields no key, so that row is left out of every map and never
                    // reaches a loader. In the second pass such a row gets fresh empty lists and a
                    // null content element.
                    if (statement.isNull(idIndex)) {
                        authorKey = null;
                    } else {
                        authorKey = statement.getText(idIndex);
                    }
                    // The key is added once per distinct id, so duplicate ids share one list. The
                    // empty list put here is what an id ends up with if its loader adds nothing to
                    // it.
                    if (authorKey != null && !authorMap.containsKey(authorKey)) {
                        authorMap.put(authorKey, new ArrayList<>());
                    }
                    String contentElementKey;
                    if (statement.isNull(idIndex)) {
                        contentElementKey = null;
                    } else {
                        contentElementKey = statement.getText(idIndex);
                    }
                    if (contentElementKey != null) {
                        // This relation holds a single element per id, so each id starts with a
                        // null placeholder. A second row with the same id just writes null again.
                        // Whatever value is left here after the loaders run, possibly still null,
                        // becomes the row's contentElement.
                        contentElementMap.put(contentElementKey, null);
                    }
                    String contentElementsKey;
                    if (statement.isNull(idIndex)) {
                        contentElementsKey = null;
                    } else {
                        contentElementsKey = statement.getText(idIndex);
                    }
                    if (contentElementsKey != null && !contentElementsMap.containsKey(contentElementsKey)) {
                        contentElementsMap.put(contentElementsKey, new ArrayList<>());
                    }
                    String articlesKey;
                    if (statement.isNull(idIndex)) {
                        articlesKey = null;
                    } else {
                        articlesKey = statement.getText(idIndex);
                    }
                    if (articlesKey != null && !articlesMap.containsKey(articlesKey)) {
                        articlesMap.put(articlesKey, new ArrayList<>());
                    }
                    String userCommentsKey;
                    if (statement.isNull(idIndex)) {
                        userCommentsKey = null;
                    } else {
                        userCommentsKey = statement.getText(idIndex);
                    }
                    if (userCommentsKey != null && !userCommentsMap.containsKey(userCommentsKey)) {
                        userCommentsMap.put(userCommentsKey, new ArrayList<>());
                    }
                }
                // Rewinds the same prepared statement so the second loop starts again at the first
                // row. Both loops rely on the column indexes resolved above, which stay valid
                // across the reset.
                statement.reset();
                // The relation loaders run between the two passes: after every id has been
                // collected, and before any row is built. Each lookup in the second pass then
                // reads a map the loaders have already had. Building rows before this call would
                // hand out only the placeholder values from the first pass.
                __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(connection, authorMap);
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(connection, contentElementMap);
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(connection, contentElementsMap);
                __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(connection, articlesMap);
                __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(connection, userCommentsMap);
                list = new ArrayList<>();
                // Second pass: build the rows together with their loaded relations
                while (statement.step()) {
                    // The id may be NULL here. It is passed to the article as is and also decides
                    // the relation lookups further down.
                    String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                    String articleTypeValue = statement.isNull(articleTypeIndex) ? null : statement.getText(articleTypeIndex);
                    // The converter receives null whenever the column is NULL. What it returns for
                    // null is up to the converter. The same applies to newsTopic, variant,
                    // displayType and the ad types.
                    ArticleType articleType = __articleTypeTypeConverter.to(articleTypeValue);
                    String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                    String tag = statement.isNull(tagIndex) ? null : statement.getText(tagIndex);
                    String introduction = statement.isNull(introductionIndex) ? null : statement.getText(introductionIndex);
                    // Read without a NULL check into a primitive. The long is narrowed to int,
                    // keeping only the low 32 bits.
                    int requiredPermission = (int) statement.getLong(requiredPermissionIndex);
                    // Timestamps are passed on as raw stored longs with no unit conversion. NULL
                    // stays null.
                    Long publishedAt = statement.isNull(publishedAtIndex) ? null
                            : Long.valueOf(statement.getLong(publishedAtIndex));
                    String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                    String newsTopicValue;
                    if (statement.isNull(newsTopicIndex)) {
                        newsTopicValue = null;
                    } else {
                        newsTopicValue = statement.getText(newsTopicIndex);
                    }
                    NewsTopic newsTopic = __newsTopicTypeConverter.to(newsTopicValue);
                    Integer readingTime;
                    if (statement.isNull(readingTimeIndex)) {
                        readingTime = null;
                    } else {
                        // Narrowing cast: a stored value above Integer.MAX_VALUE wraps, e.g.
                        // 2147483648 becomes -2147483648. NULL stays null.
                        readingTime = (int) statement.getLong(readingTimeIndex);
                    }
                    String authorLine = statement.isNull(authorLineIndex) ? null : statement.getText(authorLineIndex);
                    Integer commentingEnabledValue;
                    if (statement.isNull(commentingEnabledIndex)) {
                        commentingEnabledValue = null;
                    } else {
                        commentingEnabledValue = (int) statement.getLong(commentingEnabledIndex);
                    }
                    // Three-state flag: NULL gives null, 0 gives false, and any other integer
                    // gives true, e.g. 2 or -1 both read as true. The same pattern is used for
                    // summaryAvailable, guestArticle, regwallRelevant and untouched.
                    Boolean commentingEnabled = commentingEnabledValue == null ? null
                            : Boolean.valueOf(commentingEnabledValue.intValue() != 0);
                    Integer summaryAvailableValue;
                    if (statement.isNull(summaryAvailableIndex)) {
                        summaryAvailableValue = null;
                    } else {
                        summaryAvailableValue = (int) statement.getLong(summaryAvailableIndex);
                    }
                    Boolean summaryAvailable = summaryAvailableValue == null ? null
                            : Boolean.valueOf(summaryAvailableValue.intValue() != 0);
                    Long updatedAt = statement.isNull(updatedAtIndex) ? null
                            : Long.valueOf(statement.getLong(updatedAtIndex));
                    String department = statement.isNull(departmentIndex) ? null : statement.getText(departmentIndex);
                    String source = statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex);
                    Integer guestArticleValue;
                    if (statement.isNull(guestArticleIndex)) {
                        guestArticleValue = null;
                    } else {
                        guestArticleValue = (int) statement.getLong(guestArticleIndex);
                    }
                    Boolean guestArticle = guestArticleValue == null ? null
                            : Boolean.valueOf(guestArticleValue.intValue() != 0);
                    Integer regwallRelevantValue;
                    if (statement.isNull(regwallRelevantIndex)) {
                        regwallRelevantValue = null;
                    } else {
                        regwallRelevantValue = (int) statement.getLong(regwallRelevantIndex);
                    }
                    Boolean regwallRelevant = regwallRelevantValue == null ? null
                            : Boolean.valueOf(regwallRelevantValue.intValue() != 0);
                    // Unlike the nullable flags above, this one has no null branch. Any non-zero
                    // value means true.
                    boolean useWebview = (int) statement.getLong(useWebviewIndex) != 0;
                    String variantValue = statement.isNull(variantIndex) ? null : statement.getText(variantIndex);
                    ArticleVariant variant = __articleVariantTypeConverter.to(variantValue);
                    DbTeaserIllustration illustration;
                    // An embedded group comes back as null only when every one of its columns is
                    // NULL. If any single column holds a value, the object is built and its other
                    // fields stay null. For the illustration this covers both teaser columns plus
                    // all twelve image columns. So an article whose only non-NULL value is
                    // teaser_image_imageUrls_oneByOne still gets an illustration, wrapping an
                    // image, wrapping urls.
                    if (statement.isNull(teaserHtmlIndex) && statement.isNull(teaserUrlIndex)
                            && (statement.isNull(teaserImageUrlIndex) && (statement.isNull(teaserImageTitleIndex)
                            && (statement.isNull(teaserImageCaptionIndex) && (statement.isNull(teaserImageDescriptionIndex)
                            && (statement.isNull(teaserImageSourceIndex) && (statement.isNull(teaserImageDescriptionTitleIndex)
                            && (statement.isNull(teaserImageDisplayTypeIndex) && (statement.isNull(originalAspectRatioIndex)
                            && (statement.isNull(twoByThreeIndex) && (statement.isNull(oneByOneIndex)
                            && (statement.isNull(sixteenByNineIndex) && statement.isNull(twentyOneByNineIndex))))))))))))) {
                        illustration = null;
                    } else {
                        String teaserHtml;
                        if (statement.isNull(teaserHtmlIndex)) {
                            teaserHtml = null;
                        } else {
                            teaserHtml = statement.getText(teaserHtmlIndex);
                        }
                        String teaserUrl;
                        if (statement.isNull(teaserUrlIndex)) {
                            teaserUrl = null;
                        } else {
                            teaserUrl = statement.getText(teaserUrlIndex);
                        }
                        DbImage image;
                        // The image follows the same all-NULL rule over its own twelve columns. An
                        // illustration with only teaser_html or teaser_url set therefore carries a
                        // null image.
                        if (statement.isNull(teaserImageUrlIndex) && statement.isNull(teaserImageTitleIndex)
                                && statement.isNull(teaserImageCaptionIndex) && statement.isNull(teaserImageDescriptionIndex)
                                && statement.isNull(teaserImageSourceIndex) && statement.isNull(teaserImageDescriptionTitleIndex)
                                && statement.isNull(teaserImageDisplayTypeIndex) && statement.isNull(originalAspectRatioIndex)
                                && statement.isNull(twoByThreeIndex) && statement.isNull(oneByOneIndex)
                                && statement.isNull(sixteenByNineIndex) && statement.isNull(twentyOneByNineIndex)) {
                            image = null;
                        } else {
                            String imageUrl = statement.isNull(teaserImageUrlIndex) ? null
                                    : statement.getText(teaserImageUrlIndex);
                            String imageTitle = statement.isNull(teaserImageTitleIndex) ? null
                                    : statement.getText(teaserImageTitleIndex);
                            String imageCaption = statement.isNull(teaserImageCaptionIndex) ? null
                                    : statement.getText(teaserImageCaptionIndex);
                            String imageDescription = statement.isNull(teaserImageDescriptionIndex) ? null
                                    : statement.getText(teaserImageDescriptionIndex);
                            String imageSource = statement.isNull(teaserImageSourceIndex) ? null
                                    : statement.getText(teaserImageSourceIndex);
                            String imageDescriptionTitle = statement.isNull(teaserImageDescriptionTitleIndex) ? null
                                    : statement.getText(teaserImageDescriptionTitleIndex);
                            String displayTypeValue;
                            if (statement.isNull(teaserImageDisplayTypeIndex)) {
                                displayTypeValue = null;
                            } else {
                                displayTypeValue = statement.getText(teaserImageDisplayTypeIndex);
                            }
                            ImageDisplayType displayType = __imageDisplayTypeTypeConverter.to(displayTypeValue);
                            DbImageUrls urls;
                            // Only the five aspect-ratio columns decide whether urls exists. An
                            // image with a plain url but no ratio variants has null urls.
                            if (statement.isNull(originalAspectRatioIndex) && statement.isNull(twoByThreeIndex)
                                    && statement.isNull(oneByOneIndex) && statement.isNull(sixteenByNineIndex)
                                    && statement.isNull(twentyOneByNineIndex)) {
                                urls = null;
                            } else {
                                String originalAspectRatio = statement.isNull(originalAspectRatioIndex) ? null
                                        : statement.getText(originalAspectRatioIndex);
                                String twoByThree = statement.isNull(twoByThreeIndex) ? null
                                        : statement.getText(twoByThreeIndex);
                                String oneByOne = statement.isNull(oneByOneIndex) ? null
                                        : statement.getText(oneByOneIndex);
                                String sixteenByNine = statement.isNull(sixteenByNineIndex) ? null
                                        : statement.getText(sixteenByNineIndex);
                                String twentyOneByNine = statement.isNull(twentyOneByNineIndex) ? null
                                        : statement.getText(twentyOneByNineIndex);
                                // DbImageUrls takes the five ratio URLs in the same order as their
                                // columns.
                                urls = new DbImageUrls(originalAspectRatio, twoByThree, oneByOne, sixteenByNine,
                                        twentyOneByNine);
                            }
                            // DbImage takes urls first, then the text fields, with displayType
                            // last.
                            image = new DbImage(urls, imageUrl, imageTitle, imageCaption, imageDescription, imageSource,
                                    imageDescriptionTitle, displayType);
                        }
                        illustration = new DbTeaserIllustration(image, teaserHtml, teaserUrl);
                    }
                    DbAudioInfo.TTS tts;
                    // TTS info is null only when all five of its columns are NULL. Its lengths
                    // stay Long without narrowing.
                    if (statement.isNull(ttsTitleIndex) && (statement.isNull(ttsUrlIndex)
                            && (statement.isNull(ttsLengthIndex)
                            && (statement.isNull(ttsTeaserUrlIndex) && statement.isNull(ttsTeaserLengthIndex))))) {
                        tts = null;
                    } else {
                        String ttsTitle = statement.isNull(ttsTitleIndex) ? null
                                : statement.getText(ttsTitleIndex);
                        String ttsUrl = statement.isNull(ttsUrlIndex) ? null
                                : statement.getText(ttsUrlIndex);
                        Long ttsLength = statement.isNull(ttsLengthIndex) ? null
                                : Long.valueOf(statement.getLong(ttsLengthIndex));
                        String ttsTeaserUrl = statement.isNull(ttsTeaserUrlIndex) ? null
                                : statement.getText(ttsTeaserUrlIndex);
                        Long ttsTeaserLength = statement.isNull(ttsTeaserLengthIndex) ? null
                                : Long.valueOf(statement.getLong(ttsTeaserLengthIndex));
                        tts = new DbAudioInfo.TTS(ttsTitle, ttsUrl, ttsLength, ttsTeaserUrl, ttsTeaserLength);
                    }
                    DbTeaserBadge badge;
                    // The badge exists when either of its two columns holds a value.
                    if (statement.isNull(badgeTypeIndex) && statement.isNull(badgeImageCountIndex)) {
                        badge = null;
                    } else {
                        DbTeaserBadgeType badgeType = __DbTeaserBadgeType_stringToEnum(statement.getText(badgeTypeIndex));
                        Integer imageCount;
                        if (statement.isNull(badgeImageCountIndex)) {
                            imageCount = null;
                        } else {
                            // The image count stays null when its column is NULL, even if a badge
                            // type is present.
                            imageCount = (int) statement.getLong(badgeImageCountIndex);
                        }
                        badge = new DbTeaserBadge(badgeType, imageCount);
                    }
                    DbFooter footer;
                    // The footer is built when any of its three text columns holds a value.
                    if (statement.isNull(footerTitleIndex)
                            && (statement.isNull(footerTextIndex) && statement.isNull(footerFootnoteIndex))) {
                        footer = null;
                    } else {
                        String footerTitle;
                        if (statement.isNull(footerTitleIndex)) {
                            footerTitle = null;
                        } else {
                            footerTitle = statement.getText(footerTitleIndex);
                        }
                        String footerText;
                        if (statement.isNull(footerTextIndex)) {
                            footerText = null;
                        } else {
                            footerText = statement.getText(footerTextIndex);
                        }
                        String footerFootnote;
                        if (statement.isNull(footerFootnoteIndex)) {
                            footerFootnote = null;
                        } else {
                            footerFootnote = statement.getText(footerFootnoteIndex);
                        }
                        footer = new DbFooter(footerTitle, footerText, footerFootnote);
                    }
                    DbAudioInfo.Podcast podcast;
                    // The podcast is null only when all six podcast columns are NULL. Its length
                    // stays a Long.
                    if (statement.isNull(podcastTitleIndex) && (statement.isNull(podcastUrlIndex)
                            && (statement.isNull(podcastLengthIndex) && statement.isNull(podcastEpisodeIdIndex)))
                            && (statement.isNull(podcastIdIndex) && statement.isNull(podcastSummaryIndex))) {
                        podcast = null;
                    } else {
                        String podcastTitle = statement.isNull(podcastTitleIndex) ? null
                                : statement.getText(podcastTitleIndex);
                        String podcastUrl = statement.isNull(podcastUrlIndex) ? null
                                : statement.getText(podcastUrlIndex);
                        Long podcastLength = statement.isNull(podcastLengthIndex) ? null
                                : Long.valueOf(statement.getLong(podcastLengthIndex));
                        String episodeId = statement.isNull(podcastEpisodeIdIndex) ? null
                                : statement.getText(podcastEpisodeIdIndex);
                        String podcastId = statement.isNull(podcastIdIndex) ? null
                                : statement.getText(podcastIdIndex);
                        String podcastSummary = statement.isNull(podcastSummaryIndex) ? null
                                : statement.getText(podcastSummaryIndex);
                        podcast = new DbAudioInfo.Podcast(podcastTitle, podcastUrl, podcastLength, episodeId, podcastId,
                                podcastSummary);
                    }
                    DbTokens tokens;
                    // The token group is built when any one of the three tokens is present. The
                    // absent ones stay null.
                    if (statement.isNull(purTokenIndex)
                            && (statement.isNull(premiumTokenIndex) && statement.isNull(shareTokenIndex))) {
                        tokens = null;
                    } else {
                        String purToken;
                        if (statement.isNull(purTokenIndex)) {
                            purToken = null;
                        } else {
                            purToken = statement.getText(purTokenIndex);
                        }
                        String premiumToken;
                        if (statement.isNull(premiumTokenIndex)) {
                            premiumToken = null;
                        } else {
                            premiumToken = statement.getText(premiumTokenIndex);
                        }
                        String shareToken;
                        if (statement.isNull(shareTokenIndex)) {
                            shareToken = null;
                        } else {
                            shareToken = statement.getText(shareTokenIndex);
                        }
                        tokens = new DbTokens(purToken, premiumToken, shareToken);
                    }
                    DbAdData adData;
                    // Ad data is null only when all nine of its columns are NULL, including those
                    // of both ad items.
                    if (statement.isNull(adIdentifierIndex) && (statement.isNull(adKeywordsIndex)
                            && (statement.isNull(hideTaboolaIndex) && statement.isNull(topAdTypeIndex)))
                            && (statement.isNull(topAdIdentifierIndex) && (statement.isNull(topAdVisibleIndex)
                            && (statement.isNull(bottomAdTypeIndex)
                            && (statement.isNull(bottomAdIdentifierIndex) && statement.isNull(bottomAdVisibleIndex)))))) {
                        adData = null;
                    } else {
                        String adIdentifier = statement.isNull(adIdentifierIndex) ? null
                                : statement.getText(adIdentifierIndex);
                        String adKeywords;
                        if (statement.isNull(adKeywordsIndex)) {
                            adKeywords = null;
                        } else {
                            adKeywords = statement.getText(adKeywordsIndex);
                        }
                        // Read without a NULL check into a primitive, even though ad data can be
                        // built from its other columns alone. Any non-zero value means true.
                        boolean hideTaboola = (int) statement.getLong(hideTaboolaIndex) != 0;
                        DbAdItem topAdItem;
                        // Each ad item exists when any of its three columns holds a value. Its
                        // visibleToSubscribers is read without a NULL check, and non-zero means
                        // true.
                        if (statement.isNull(topAdTypeIndex) && statement.isNull(topAdIdentifierIndex)
                                && statement.isNull(topAdVisibleIndex)) {
                            topAdItem = null;
                        } else {
                            String adTypeValue = statement.isNull(topAdTypeIndex) ? null
                                    : statement.getText(topAdTypeIndex);
                            AdType adType = __adTypeTypeConverter.to(adTypeValue);
                            String itemIdentifier = statement.isNull(topAdIdentifierIndex) ? null
                                    : statement.getText(topAdIdentifierIndex);
                            boolean visibleToSubscribers = (int) statement.getLong(topAdVisibleIndex) != 0;
                            topAdItem = new DbAdItem(adType, itemIdentifier, visibleToSubscribers);
                        }
                        DbAdItem bottomAdItem;
                        if (statement.isNull(bottomAdTypeIndex) && statement.isNull(bottomAdIdentifierIndex)
                                && statement.isNull(bottomAdVisibleIndex)) {
                            bottomAdItem = null;
                        } else {
                            String adTypeValue = statement.isNull(bottomAdTypeIndex) ? null
                                    : statement.getText(bottomAdTypeIndex);
                            AdType adType = __adTypeTypeConverter.to(adTypeValue);
                            String itemIdentifier = statement.isNull(bottomAdIdentifierIndex) ? null
                                    : statement.getText(bottomAdIdentifierIndex);
                            boolean visibleToSubscribers = (int) statement.getLong(bottomAdVisibleIndex) != 0;
                            bottomAdItem = new DbAdItem(adType, itemIdentifier, visibleToSubscribers);
                        }
                        // DbAdData takes hideTaboola last and the two items in the middle, which
                        // differs from the column order.
                        adData = new DbAdData(adIdentifier, adKeywords, topAdItem, bottomAdItem, hideTaboola);
                    }
                    DbTrackingData trackingData;
                    // Tracking data spans fifteen columns: its own three plus the twelve adobe
                    // ones. It is null only when all fifteen are NULL.
                    if (statement.isNull(trackingKeywordIndex) && (statement.isNull(trackingSubressortIndex)
                            && (statement.isNull(trackingTemplateIndex) && (statement.isNull(adobeAuthorIndex)
                            && (statement.isNull(adobeCharacterCountIndex)
                            && (statement.isNull(adobePublishedFirstIndex) && statement.isNull(adobePublishedLastIndex))))))
                            && (statement.isNull(adobeArticleTypeIndex) && (statement.isNull(adobeUntouchedIndex)
                            && (statement.isNull(pageNameIndex) && (statement.isNull(pageRessortIndex)
                            && (statement.isNull(pageSubressortIndex) && (statement.isNull(pageSubressort2Index)
                            && (statement.isNull(pageTypeIndex) && statement.isNull(pageTitleIndex))))))))) {
                        trackingData = null;
                    } else {
                        String trackingKeyword;
                        if (statement.isNull(trackingKeywordIndex)) {
                            trackingKeyword = null;
                        } else {
                            trackingKeyword = statement.getText(trackingKeywordIndex);
                        }
                        String trackingSubressort;
                        if (statement.isNull(trackingSubressortIndex)) {
                            trackingSubressort = null;
                        } else {
                            trackingSubressort = statement.getText(trackingSubressortIndex);
                        }
                        String trackingTemplate;
                        if (statement.isNull(trackingTemplateIndex)) {
                            trackingTemplate = null;
                        } else {
                            trackingTemplate = statement.getText(trackingTemplateIndex);
                        }
                        DbAdobeData adobeData;
                        // Whether adobeData exists depends only on the twelve adobe columns.
                        // Tracking data with just a keyword or template carries a null adobeData.
                        if (statement.isNull(adobeAuthorIndex) && statement.isNull(adobeCharacterCountIndex)
                                && statement.isNull(adobePublishedFirstIndex) && statement.isNull(adobePublishedLastIndex)
                                && statement.isNull(adobeArticleTypeIndex) && statement.isNull(adobeUntouchedIndex)
                                && statement.isNull(pageNameIndex) && statement.isNull(pageRessortIndex)
                                && statement.isNull(pageSubressortIndex) && statement.isNull(pageSubressort2Index)
                                && (statement.isNull(pageTypeIndex) && statement.isNull(pageTitleIndex))) {
                            adobeData = null;
                        } else {
                            DbAdobeData.Article adobeArticle;
                            // The article and page parts are checked separately, so either can be
                            // null while the other exists.
                            if (statement.isNull(adobeAuthorIndex) && statement.isNull(adobeCharacterCountIndex)
                                    && statement.isNull(adobePublishedFirstIndex) && statement.isNull(adobePublishedLastIndex)
                                    && statement.isNull(adobeArticleTypeIndex) && statement.isNull(adobeUntouchedIndex)) {
                                adobeArticle = null;
                            } else {
                                String adobeAuthor = statement.isNull(adobeAuthorIndex) ? null
                                        : statement.getText(adobeAuthorIndex);
                                Integer characterCount;
                                if (statement.isNull(adobeCharacterCountIndex)) {
                                    characterCount = null;
                                } else {
                                    // Narrowed from long to int like readingTime; NULL stays null.
                                    characterCount = (int) statement.getLong(adobeCharacterCountIndex);
                                }
                                String publishedFirst = statement.isNull(adobePublishedFirstIndex) ? null
                                        : statement.getText(adobePublishedFirstIndex);
                                String publishedLast = statement.isNull(adobePublishedLastIndex) ? null
                                        : statement.getText(adobePublishedLastIndex);
                                String adobeArticleType = statement.isNull(adobeArticleTypeIndex) ? null
                                        : statement.getText(adobeArticleTypeIndex);
                                Integer untouchedValue;
                                if (statement.isNull(adobeUntouchedIndex)) {
                                    untouchedValue = null;
                                } else {
                                    untouchedValue = (int) statement.getLong(adobeUntouchedIndex);
                                }
                                Boolean untouched = untouchedValue == null ? null
                                        : Boolean.valueOf(untouchedValue.intValue() != 0);
                                // The six adobe article values are passed in column order.
                                // characterCount and untouched may be null.
                                adobeArticle = new DbAdobeData.Article(adobeAuthor, characterCount, publishedFirst,
                                        publishedLast, adobeArticleType, untouched);
                            }
                            DbAdobeData.Page page;
                            if (statement.isNull(pageNameIndex) && statement.isNull(pageRessortIndex)
                                    && statement.isNull(pageSubressortIndex) && statement.isNull(pageSubressort2Index)
                                    && statement.isNull(pageTypeIndex) && statement.isNull(pageTitleIndex)) {
                                page = null;
                            } else {
                                String pageName = statement.isNull(pageNameIndex) ? null
                                        : statement.getText(pageNameIndex);
                                String pageRessort = statement.isNull(pageRessortIndex) ? null
                                        : statement.getText(pageRessortIndex);
                                String pageSubressort = statement.isNull(pageSubressortIndex) ? null
                                        : statement.getText(pageSubressortIndex);
                                String pageSubressort2 = statement.isNull(pageSubressort2Index) ? null
                                        : statement.getText(pageSubressort2Index);
                                String pageType = statement.isNull(pageTypeIndex) ? null
                                        : statement.getText(pageTypeIndex);
                                String pageTitle = statement.isNull(pageTitleIndex) ? null
                                        : statement.getText(pageTitleIndex);
                                // The six page values are passed in column order, each possibly
                                // null.
                                page = new DbAdobeData.Page(pageName, pageRessort, pageSubressort, pageSubressort2,
                                        pageType, pageTitle);
                            }
                            adobeData = new DbAdobeData(adobeArticle, page);
                        }
                        // The three tracking strings may all be null here when only adobe columns
                        // are set.
                        trackingData = new DbTrackingData(trackingKeyword, trackingSubressort, trackingTemplate, adobeData);
                    }
                    DbSnacksOrigin origin;
                    // The origin exists when any of its four columns holds a value.
                    if (statement.isNull(snacksDisplayTextIndex) && (statement.isNull(snacksShortTextIndex)
                            && (statement.isNull(snacksFilterIdIndex) && statement.isNull(snacksFilterNameIndex)))) {
                        origin = null;
                    } else {
                        String displayText = statement.isNull(snacksDisplayTextIndex) ? null
                                : statement.getText(snacksDisplayTextIndex);
                        String shortText;
                        if (statement.isNull(snacksShortTextIndex)) {
                            shortText = null;
                        } else {
                            shortText = statement.getText(snacksShortTextIndex);
                        }
                        Long filterId;
                        if (statement.isNull(snacksFilterIdIndex)) {
                            filterId = null;
                        } else {
                            // filterId is kept as a boxed Long, so NULL and 0 remain distinct.
                            filterId = statement.getLong(snacksFilterIdIndex);
                        }
                        String filterName;
                        if (statement.isNull(snacksFilterNameIndex)) {
                            filterName = null;
                        } else {
                            filterName = statement.getText(snacksFilterNameIndex);
                        }
                        origin = new DbSnacksOrigin(displayText, shortText, filterId, filterName);
                    }
                    // Arguments are positional and follow the DbArticle constructor order, not the
                    // column order above. For example, illustration comes right after
                    // requiredPermission, and tts comes after publishedAt. Many neighbours are
                    // String or nullable wrapper types, so swapping two of them still compiles and
                    // stores values in the wrong fields.
                    DbArticle dbArticle = new DbArticle(id, articleType, title, tag, introduction, requiredPermission,
                            illustration, publishedAt, tts, url, newsTopic, badge, readingTime, authorLine,
                            commentingEnabled, summaryAvailable, updatedAt, department, footer, source, podcast,
                            guestArticle, regwallRelevant, tokens, adData, trackingData, origin, useWebview, variant);
                    String authorKey;
                    if (statement.isNull(idIndex)) {
                        authorKey = null;
                    } else {
                        authorKey = statement.getText(idIndex);
                    }
                    ArrayList<DbAuthor> authors;
                    // Every non-null id seen here was added in the first pass, so get returns the
                    // list prepared for it. A NULL id gets a new empty list that no loader has
                    // touched.
                    if (authorKey != null) {
                        authors = authorMap.get(authorKey);
                    } else {
                        authors = new ArrayList<>();
                    }
                    String contentElementKey;
                    if (statement.isNull(idIndex)) {
                        contentElementKey = null;
                    } else {
                        contentElementKey = statement.getText(idIndex);
                    }
                    DbContentElement contentElement;
                    if (contentElementKey != null) {
                        // Null either for a NULL id or when nothing was left for this id after
                        // loading.
                        contentElement = contentElementMap.get(contentElementKey);
                    } else {
                        contentElement = null;
                    }
                    String contentElementsKey;
                    if (statement.isNull(idIndex)) {
                        contentElementsKey = null;
                    } else {
                        contentElementsKey = statement.getText(idIndex);
                    }
                    ArrayList<DbContentElement> contentElements;
                    if (contentElementsKey != null) {
                        contentElements = contentElementsMap.get(contentElementsKey);
                    } else {
                        contentElements = new ArrayList<>();
                    }
                    String articlesKey;
                    if (statement.isNull(idIndex)) {
                        articlesKey = null;
                    } else {
                        articlesKey = statement.getText(idIndex);
                    }
                    ArrayList<DbArticle> articles;
                    if (articlesKey != null) {
                        articles = articlesMap.get(articlesKey);
                    } else {
                        articles = new ArrayList<>();
                    }
                    String userCommentsKey;
                    if (statement.isNull(idIndex)) {
                        userCommentsKey = null;
                    } else {
                        userCommentsKey = statement.getText(idIndex);
                    }
                    ArrayList<DbUserComment> userComments;
                    if (userCommentsKey != null) {
                        userComments = userCommentsMap.get(userCommentsKey);
                    } else {
                        userComments = new ArrayList<>();
                    }
                    // Rows that share an id receive the same list instances from the maps, so
                    // changing one row's authors or comments also changes the other's.
                    list.add(new DbArticleWithRelations(dbArticle, authors, contentElement, contentElements, articles,
                            userComments));
                }
            } finally {
                // The statement is closed in finally. A missing column thrown by
                // getColumnIndexOrThrow, or a failing relation load, still releases it.
                statement.close();
            }
            // An empty article table yields an empty list, never null. In that case the loaders
            // received empty maps.
            return list;
        });
    }
}
