/*
 * Stores news articles and their related rows in SQLite through Room, and rebuilds them as nested
 * objects. Writes go through one insert adapter per table. Each adapter turns a model object into
 * positional parameters and flattens nested groups into prefixed columns such as teaser_image_url.
 * Reads select the flat article rows and collect their ids in a first pass. They then load
 * authors, content elements, related articles and user comments with batched IN queries keyed by
 * those ids, and build each result in a second pass over the same rows. Delete helpers drop
 * articles outside a keep list and rows that no longer point at an article.
 */
package net.synevio.components.persistence.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import net.synevio.components.persistence.model.DbAdData;
import net.synevio.components.persistence.model.DbAdItem;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbArticle;
import net.synevio.components.persistence.model.DbArticleAuthor;
import net.synevio.components.persistence.model.DbArticleRelatedArticle;
import net.synevio.components.persistence.model.DbAudioInfo;
import net.synevio.components.persistence.model.DbAuthor;
import net.synevio.components.persistence.model.DbContentElement;
import net.synevio.components.persistence.model.DbFooter;
import net.synevio.components.persistence.model.DbImage;
import net.synevio.components.persistence.model.DbImageUrls;
import net.synevio.components.persistence.model.DbSnacksOrigin;
import net.synevio.components.persistence.model.DbTeaserBadge;
import net.synevio.components.persistence.model.DbTeaserIllustration;
import net.synevio.components.persistence.model.DbTokens;
import net.synevio.components.persistence.model.DbTrackingData;
import net.synevio.components.persistence.model.DbUserComment;
import net.synevio.components.persistence.typeConverters.article.ArticleTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ArticleVariantTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ContentTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ImagesTypeConverter;
import net.synevio.components.persistence.typeConverters.article.NewsTopicTypeConverter;
import net.synevio.components.persistence.typeConverters.common.AdTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.common.ImageDisplayTypeTypeConverter;
import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import net.synevio.components.entities.article.ArticleType;
import net.synevio.components.entities.article.ArticleVariant;
import net.synevio.components.entities.article.Image;
import net.synevio.components.entities.article.ImageDisplayType;
import net.synevio.components.entities.common.AdType;
import net.synevio.components.entities.common.NewsTopic;
import net.synevio.components.persistence.model.DbArticleWithRelations;
import net.synevio.components.persistence.model.DbContentType;
import net.synevio.components.persistence.model.DbTeaserBadgeType;

/**
 * Implements the DAO on one RoomDatabase. The converters, the database reference and the six
 * insert adapters are final fields set once, and all methods share them. Nothing else survives
 * between calls: every query method creates its own statements and maps, and closes its statements
 * before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Converters are created once per DAO and shared by all adapters below. Each adapter calls
  // `from` to turn a model value into the stored text, and a null result is always bound as NULL.
  // One converter instance per enum column type, kept for the life of the DAO. Each one turns
  // stored text into its enum and is given null when the column is NULL.
  private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();

  // Used for the article newsTopic column: parameter 9 on insert, and the newsTopic column
  // whenever article rows are read, related articles included.
  private final NewsTopicTypeConverter __newsTopicTypeConverter = new NewsTopicTypeConverter();

  // Used for the variant column: parameter 20 of the article insert, and the variant column on
  // every article read, including the related-article read.
  private final ArticleVariantTypeConverter __articleVariantTypeConverter = new ArticleVariantTypeConverter();

  // Shared by three image groups: the article teaser image (parameter 29), the author image
  // (parameter 11) and the content element image (parameter 27). It also decodes the same columns
  // on every read that rebuilds those images.
  private final ImageDisplayTypeTypeConverter __imageDisplayTypeTypeConverter = new ImageDisplayTypeTypeConverter();

  // Serves every ad item in the schema: the article's top and bottom items (parameters 57 and 60)
  // and the content element's single item (parameter 18), both when writing and when reading.
  private final AdTypeTypeConverter __adTypeTypeConverter = new AdTypeTypeConverter();

  // Converts the content element type column: parameter 2 of its insert, and index 1 in both
  // content element selects.
  private final ContentTypeTypeConverter __contentTypeTypeConverter = new ContentTypeTypeConverter();

  // Packs a content element's whole images list into the single text column images (parameter 13)
  // and unpacks it from index 12 on read. The list is therefore stored as one value, not as
  // separate rows.
  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  // Handed to DBUtil.performBlocking by every public method. performBlocking gets a connection
  // from it and, when asked, wraps the work in a transaction.
  private final RoomDatabase __db;

  // Writes one article row per object into all 81 article columns. Used by saveArticles and
  // saveArticle.
  private final EntityInsertAdapter<DbArticle> __insertAdapterOfDbArticle;

  // Writes author rows, with their embedded image, into 16 columns. Used by saveAuthors.
  private final EntityInsertAdapter<DbAuthor> __insertAdapterOfDbAuthor;

  // Writes articleId/authorId link rows. The author read joins through these rows to find the
  // authors of each article.
  private final EntityInsertAdapter<DbArticleAuthor> __insertAdapterOfDbArticleAuthor;

  // Writes fullArticleId/relatedArticleId link rows. The related-article read joins through them.
  private final EntityInsertAdapter<DbArticleRelatedArticle> __insertAdapterOfDbArticleRelatedArticle;

  // Writes user comment rows with their articleId, which the comment read matches against the
  // collected article ids.
  private final EntityInsertAdapter<DbUserComment> __insertAdapterOfDbUserComment;

  // Writes content element rows. Both content element reads select them back by articleId.
  private final EntityInsertAdapter<DbContentElement> __insertAdapterOfDbContentElement;

  // Builds the six adapters once. Field initializers run before this body, so the converter fields
  // that the bind methods read are already set by the time any adapter is used.
  public ArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the article table. createQuery supplies the SQL and bind fills it for one
    // DbArticle. The statement is positional, so parameter numbers in bind must stay in step with
    // the column list.
    this.__insertAdapterOfDbArticle = new EntityInsertAdapter<DbArticle>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: a row that clashes with a stored one on a uniqueness constraint is
        // removed and the new row is written. Saving an article whose id is already stored
        // therefore overwrites the whole row, and any group missing from the new object becomes
        // NULL columns. There are 81 named columns and 81 placeholders, so adding a column means
        // adding both plus a bind step.
        return "INSERT OR REPLACE INTO `article` (`id`,`articleType`,`title`,`tag`,`introduction`,`requiredPermission`,`publishedAt`,`url`,`newsTopic`,`readingTimeInSeconds`,`authorLine`,`isCommentingEnabled`,`summaryAvailable`,`updatedAt`,`department`,`source`,`isGuestArticle`,`isRegwallRelevant`,`useWebview`,`variant`,`teaser_html`,`teaser_url`,`teaser_image_url`,`teaser_image_title`,`teaser_image_caption`,`teaser_image_description`,`teaser_image_source`,`teaser_image_descriptionTitle`,`teaser_image_displayType`,`teaser_image_imageUrls_originalAspectRatio`,`teaser_image_imageUrls_twoByThree`,`teaser_image_imageUrls_oneByOne`,`teaser_image_imageUrls_sixteenByNine`,`teaser_image_imageUrls_twentyOneByNine`,`audioInfoTts_title`,`audioInfoTts_url`,`audioInfoTts_lengthInSeconds`,`audioInfoTts_teaserUrl`,`audioInfoTts_teaserLengthInSeconds`,`teaserBadge_type`,`teaserBadge_imageCount`,`footer_title`,`footer_text`,`footer_footnote`,`audioInfoPodcast_title`,`audioInfoPodcast_url`,`audioInfoPodcast_lengthInSeconds`,`audioInfoPodcast_episodeId`,`audioInfoPodcast_podcastId`,`audioInfoPodcast_summary`,`tokens_purToken`,`tokens_premiumToken`,`tokens_shareToken`,`adData_adIdentifier`,`adData_keywords`,`adData_hideTaboola`,`adData_topAdItem_type`,`adData_topAdItem_identifier`,`adData_topAdItem_visibleToSubscribers`,`adData_bottomAdItem_type`,`adData_bottomAdItem_identifier`,`adData_bottomAdItem_visibleToSubscribers`,`trackingData_keyword`,`trackingData_subressort`,`trackingData_template`,`trackingData_adobe_article_author`,`trackingData_adobe_article_characterCount`,`trackingData_adobe_article_publishedFirst`,`trackingData_adobe_article_publishedLast`,`trackingData_adobe_article_type`,`trackingData_adobe_article_untouched`,`trackingData_adobe_page_name`,`trackingData_adobe_page_ressort`,`trackingData_adobe_page_subressort`,`trackingData_adobe_page_subressort2`,`trackingData_adobe_page_type`,`trackingData_adobe_page_title`,`snacksOrigin_displayText`,`snacksOrigin_shortText`,`snacksOrigin_filterId`,`snacksOrigin_filterName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 81 parameters on every call, NULLs included. The adapter runs one statement for
      // each item of a list, and resetting a statement does not clear its bindings. Binding every
      // slot means nothing from the previous item can stay bound. Nested objects are walked
      // top-down, and when one is null, every column owned by it and its children is bound NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbArticle entity) {
        // Parameter 1 is the id. A null id is stored as NULL rather than rejected here. Such a row
        // can never be found by getArticle, and no relation read picks it up, because NULL never
        // equals a bound value and the first passes skip null keys.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // The converter decides the stored text. When it returns null, parameter 2 is NULL, and
        // reading the row hands null back to the converter's to method.
        final String _tmp = __articleTypeTypeConverter.from(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // Title, tag and introduction are nullable text. Each null becomes NULL at parameters 3 to
        // 5 and reads back as null, because every reader checks isNull first.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTag());
        }
        if (entity.getIntroduction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIntroduction());
        }
        // requiredPermission is a primitive int, so parameter 6 always holds a number and is never
        // NULL.
        statement.bindLong(6, entity.getRequiredPermission());
        // Nullable Long: NULL when absent, otherwise the stored number. Readers check isNull
        // first, so a NULL comes back as null rather than 0.
        if (entity.getPublishedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPublishedAt());
        }
        // url at parameter 8 follows the same null-to-NULL rule as the other nullable text fields.
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUrl());
        }
        // Same converter pattern as the article type, writing parameter 9.
        final String _tmp_1 = __newsTopicTypeConverter.from(entity.getNewsTopic());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // Reading time is nullable. Parameter 10 is NULL when unknown, and the readers cast the
        // stored long back to int.
        if (entity.getReadingTimeInSeconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReadingTimeInSeconds());
        }
        // authorLine at parameter 11 is nullable text.
        if (entity.getAuthorLine() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAuthorLine());
        }
        // Nullable Boolean flags are stored in three states: null becomes NULL, true becomes 1,
        // false becomes 0. For example, isCommentingEnabled == false binds 0 at parameter 12, and
        // reading 0 gives Boolean.FALSE, not null.
        final Integer _tmp_2;
        if (entity.isCommentingEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isCommentingEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        // summaryAvailable uses the same three states at parameter 13: NULL, 1 or 0.
        final Integer _tmp_3;
        if (entity.getSummaryAvailable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getSummaryAvailable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        // updatedAt at parameter 14 is bound like publishedAt: a long, or NULL when absent.
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getUpdatedAt());
        }
        // department and source go to parameters 15 and 16 as nullable text.
        if (entity.getDepartment() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDepartment());
        }
        if (entity.getSource() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSource());
        }
        // isGuestArticle uses the three-state mapping at parameter 17.
        final Integer _tmp_4;
        if (entity.isGuestArticle() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isGuestArticle() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        // isRegwallRelevant uses the three-state mapping at parameter 18.
        final Integer _tmp_5;
        if (entity.isRegwallRelevant() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isRegwallRelevant() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_5);
        }
        // useWebView is a primitive boolean, so parameter 19 is always 0 or 1. The readers treat
        // any non-zero value as true.
        final int _tmp_6 = entity.getUseWebView() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        // Variant text comes from its converter. A null result stores NULL at parameter 20.
        final String _tmp_7 = __articleVariantTypeConverter.from(entity.getVariant());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_7);
        }
        // The teaser group owns parameters 21 to 34: html and url at 21 and 22, its image at 23 to
        // 29, and the image's ratio URLs at 30 to 34. Each level below is bound only if its parent
        // exists; otherwise its columns are bound NULL.
        final DbTeaserIllustration _tmpTeaser = entity.getTeaserIllustration();
        if (_tmpTeaser != null) {
          // Inside a present teaser, html and url still bind one by one, so either may be NULL on
          // its own.
          if (_tmpTeaser.getHtml() == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpTeaser.getHtml());
          }
          if (_tmpTeaser.getUrl() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpTeaser.getUrl());
          }
          // Image text fields go to 23 through 28, its display type goes through the converter to
          // 29, and its URL set goes to 30 to 34.
          final DbImage _tmpImage = _tmpTeaser.getImage();
          if (_tmpImage != null) {
            if (_tmpImage.getUrl() == null) {
              statement.bindNull(23);
            } else {
              statement.bindText(23, _tmpImage.getUrl());
            }
            if (_tmpImage.getTitle() == null) {
              statement.bindNull(24);
            } else {
              statement.bindText(24, _tmpImage.getTitle());
            }
            if (_tmpImage.getCaption() == null) {
              statement.bindNull(25);
            } else {
              statement.bindText(25, _tmpImage.getCaption());
            }
            if (_tmpImage.getDescription() == null) {
              statement.bindNull(26);
            } else {
              statement.bindText(26, _tmpImage.getDescription());
            }
            if (_tmpImage.getSource() == null) {
              statement.bindNull(27);
            } else {
              statement.bindText(27, _tmpImage.getSource());
            }
            if (_tmpImage.getDescriptionTitle() == null) {
              statement.bindNull(28);
            } else {
              statement.bindText(28, _tmpImage.getDescriptionTitle());
            }
            // The display type converter's output goes to 29, or NULL when the converter returns
            // null.
            final String _tmp_8 = __imageDisplayTypeTypeConverter.from(_tmpImage.getDisplayType());
            if (_tmp_8 == null) {
              statement.bindNull(29);
            } else {
              statement.bindText(29, _tmp_8);
            }
            // Five ratio URLs, one per column from 30 to 34, in the same order the readers take
            // them back.
            final DbImageUrls _tmpUrls = _tmpImage.getUrls();
            if (_tmpUrls != null) {
              if (_tmpUrls.getOriginalAspectRatio() == null) {
                statement.bindNull(30);
              } else {
                statement.bindText(30, _tmpUrls.getOriginalAspectRatio());
              }
              if (_tmpUrls.getTwoByThree() == null) {
                statement.bindNull(31);
              } else {
                statement.bindText(31, _tmpUrls.getTwoByThree());
              }
              if (_tmpUrls.getOneByOne() == null) {
                statement.bindNull(32);
              } else {
                statement.bindText(32, _tmpUrls.getOneByOne());
              }
              if (_tmpUrls.getSixteenByNine() == null) {
                statement.bindNull(33);
              } else {
                statement.bindText(33, _tmpUrls.getSixteenByNine());
              }
              if (_tmpUrls.getTwentyOneByNine() == null) {
                statement.bindNull(34);
              } else {
                statement.bindText(34, _tmpUrls.getTwentyOneByNine());
              }
            } else {
              // With no URL set, its five columns are NULL, and the readers turn that back into a
              // null DbImageUrls.
              statement.bindNull(30);
              statement.bindNull(31);
              statement.bindNull(32);
              statement.bindNull(33);
              statement.bindNull(34);
            }
          } else {
            // With no image, all twelve image columns 23 to 34 are NULL, URL set included. Html
            // and url at 21 and 22 were bound above, so a teaser with only html reads back as a
            // teaser whose image is null.
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
          }
        } else {
          // With no teaser at all, the fourteen columns 21 to 34 are NULL. The readers, finding
          // all fourteen NULL, return a null illustration.
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Text-to-speech audio owns parameters 35 to 39. The two lengths are Longs bound as
        // numbers; the other three values are text.
        final DbAudioInfo.TTS _tmpAudioInfo = entity.getAudioInfo();
        if (_tmpAudioInfo != null) {
          if (_tmpAudioInfo.getTitle() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpAudioInfo.getTitle());
          }
          if (_tmpAudioInfo.getUrl() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpAudioInfo.getUrl());
          }
          // Lengths bind as longs, and a null length is stored as NULL.
          if (_tmpAudioInfo.getLengthInSeconds() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpAudioInfo.getLengthInSeconds());
          }
          if (_tmpAudioInfo.getTeaserUrl() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpAudioInfo.getTeaserUrl());
          }
          if (_tmpAudioInfo.getTeaserLengthInSeconds() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpAudioInfo.getTeaserLengthInSeconds());
          }
        } else {
          // With no text-to-speech audio, 35 to 39 are NULL, which reads back as null because the
          // readers check all five columns.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // A badge fills 40 and 41. Its type is always written as text through the private enum
        // switch, so a stored badge never has a NULL type. The image count may be NULL.
        final DbTeaserBadge _tmpTeaserBadge = entity.getTeaserBadge();
        if (_tmpTeaserBadge != null) {
          statement.bindText(40, __DbTeaserBadgeType_enumToString(_tmpTeaserBadge.getType()));
          // imageCount is nullable, so parameter 41 can be NULL even when a badge is present.
          if (_tmpTeaserBadge.getImageCount() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpTeaserBadge.getImageCount());
          }
        } else {
          // Without a badge both columns are NULL. That is the only case in which the readers
          // return a null badge.
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // Footer fields go to 42 to 44. A footer whose three fields are all null is written as
        // three NULLs, and so it reads back as a null footer, not an empty one.
        final DbFooter _tmpFooter = entity.getFooter();
        if (_tmpFooter != null) {
          if (_tmpFooter.getTitle() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpFooter.getTitle());
          }
          if (_tmpFooter.getText() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpFooter.getText());
          }
          if (_tmpFooter.getFootnote() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpFooter.getFootnote());
          }
        } else {
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // Podcast audio owns 45 to 50. The length at 47 is a Long; the rest is text.
        final DbAudioInfo.Podcast _tmpPodcastAudioInfo = entity.getPodcastAudioInfo();
        if (_tmpPodcastAudioInfo != null) {
          if (_tmpPodcastAudioInfo.getTitle() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpPodcastAudioInfo.getTitle());
          }
          if (_tmpPodcastAudioInfo.getUrl() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpPodcastAudioInfo.getUrl());
          }
          if (_tmpPodcastAudioInfo.getLengthInSeconds() == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmpPodcastAudioInfo.getLengthInSeconds());
          }
          if (_tmpPodcastAudioInfo.getEpisodeId() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpPodcastAudioInfo.getEpisodeId());
          }
          if (_tmpPodcastAudioInfo.getPodcastId() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpPodcastAudioInfo.getPodcastId());
          }
          if (_tmpPodcastAudioInfo.getSummary() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpPodcastAudioInfo.getSummary());
          }
        } else {
          // With no podcast, six NULLs fill 45 to 50.
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
        }
        // Three token strings go to 51 to 53. Those are the only token columns this table has.
        final DbTokens _tmpTokens = entity.getTokens();
        if (_tmpTokens != null) {
          if (_tmpTokens.getPurToken() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpTokens.getPurToken());
          }
          if (_tmpTokens.getPremiumToken() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpTokens.getPremiumToken());
          }
          if (_tmpTokens.getShareToken() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, _tmpTokens.getShareToken());
          }
        } else {
          // With no tokens, 51 to 53 are NULL, and the readers return null tokens.
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        // Ad data owns 54 to 62: identifier and keywords at 54 and 55, the hide flag at 56, the
        // top item at 57 to 59 and the bottom item at 60 to 62.
        final DbAdData _tmpAdData = entity.getAdData();
        if (_tmpAdData != null) {
          if (_tmpAdData.getAdIdentifier() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpAdData.getAdIdentifier());
          }
          if (_tmpAdData.getKeywords() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpAdData.getKeywords());
          }
          // The hide flag is a primitive, so whenever ad data exists, parameter 56 holds 0 or 1.
          // That non-NULL value makes the readers rebuild the ad data even when every other ad
          // field was null. For example, an object holding only the flag false reads back as ad
          // data with false and two null items.
          final int _tmp_9 = _tmpAdData.getHideTaboola() ? 1 : 0;
          statement.bindLong(56, _tmp_9);
          // Top item: type through the ad type converter at 57, identifier at 58, visibility at
          // 59.
          final DbAdItem _tmpTopAd = _tmpAdData.getTopAdItem();
          if (_tmpTopAd != null) {
            final String _tmp_10 = __adTypeTypeConverter.from(_tmpTopAd.getType());
            if (_tmp_10 == null) {
              statement.bindNull(57);
            } else {
              statement.bindText(57, _tmp_10);
            }
            if (_tmpTopAd.getIdentifier() == null) {
              statement.bindNull(58);
            } else {
              statement.bindText(58, _tmpTopAd.getIdentifier());
            }
            // Visibility is a primitive, so a present item always stores 0 or 1 at 59. It is
            // therefore rebuilt on read even when its identifier is null and its type converts to
            // NULL.
            final int _tmp_11 = _tmpTopAd.getVisibleToSubscribers() ? 1 : 0;
            statement.bindLong(59, _tmp_11);
          } else {
            // With no top item, 57 to 59 are NULL, so the readers rebuild a null top item.
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
          }
          // The bottom item mirrors the top one, shifted to 60 to 62.
          final DbAdItem _tmpBottomAd = _tmpAdData.getBottomAdItem();
          if (_tmpBottomAd != null) {
            final String _tmp_12 = __adTypeTypeConverter.from(_tmpBottomAd.getType());
            if (_tmp_12 == null) {
              statement.bindNull(60);
            } else {
              statement.bindText(60, _tmp_12);
            }
            if (_tmpBottomAd.getIdentifier() == null) {
              statement.bindNull(61);
            } else {
              statement.bindText(61, _tmpBottomAd.getIdentifier());
            }
            final int _tmp_13 = _tmpBottomAd.getVisibleToSubscribers() ? 1 : 0;
            statement.bindLong(62, _tmp_13);
          } else {
            // With no bottom item, 60 to 62 are NULL and read back as null.
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
          }
        } else {
          // With no ad data, all nine columns are NULL, the nested items included.
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
        }
        // Tracking data owns 63 to 77: three strings at 63 to 65, then a nested object split into
        // an article part (66 to 71) and a page part (72 to 77).
        final DbTrackingData _tmpTrackingData = entity.getTrackingData();
        if (_tmpTrackingData != null) {
          if (_tmpTrackingData.getKeyword() == null) {
            statement.bindNull(63);
          } else {
            statement.bindText(63, _tmpTrackingData.getKeyword());
          }
          if (_tmpTrackingData.getSubressort() == null) {
            statement.bindNull(64);
          } else {
            statement.bindText(64, _tmpTrackingData.getSubressort());
          }
          if (_tmpTrackingData.getTemplate() == null) {
            statement.bindNull(65);
          } else {
            statement.bindText(65, _tmpTrackingData.getTemplate());
          }
          // The nested object is optional. If it is null, all twelve columns 66 to 77 become NULL
          // in the else branch below.
          final DbAdobeData _tmpAdobeData = _tmpTrackingData.getAdobeData();
          if (_tmpAdobeData != null) {
            // The article part stores author, character count, two publish texts, a type and a
            // three-state untouched flag at 66 to 71.
            final DbAdobeData.Article _tmpArticle = _tmpAdobeData.getArticle();
            if (_tmpArticle != null) {
              if (_tmpArticle.getAuthor() == null) {
                statement.bindNull(66);
              } else {
                statement.bindText(66, _tmpArticle.getAuthor());
              }
              if (_tmpArticle.getCharacterCount() == null) {
                statement.bindNull(67);
              } else {
                statement.bindLong(67, _tmpArticle.getCharacterCount());
              }
              if (_tmpArticle.getPublishedFirst() == null) {
                statement.bindNull(68);
              } else {
                statement.bindText(68, _tmpArticle.getPublishedFirst());
              }
              if (_tmpArticle.getPublishedLast() == null) {
                statement.bindNull(69);
              } else {
                statement.bindText(69, _tmpArticle.getPublishedLast());
              }
              if (_tmpArticle.getType() == null) {
                statement.bindNull(70);
              } else {
                statement.bindText(70, _tmpArticle.getType());
              }
              // Same three-state Boolean mapping as the article flags: null gives NULL, true 1 and
              // false 0, at parameter 71.
              final Integer _tmp_14;
              if (_tmpArticle.getUntouched() == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmpArticle.getUntouched() ? 1 : 0;
              }
              if (_tmp_14 == null) {
                statement.bindNull(71);
              } else {
                statement.bindLong(71, _tmp_14);
              }
            } else {
              // With no article part, 66 to 71 are NULL while the page part is still bound on its
              // own.
              statement.bindNull(66);
              statement.bindNull(67);
              statement.bindNull(68);
              statement.bindNull(69);
              statement.bindNull(70);
              statement.bindNull(71);
            }
            // The page part stores six strings at 72 to 77.
            final DbAdobeData.Page _tmpPage = _tmpAdobeData.getPage();
            if (_tmpPage != null) {
              if (_tmpPage.getName() == null) {
                statement.bindNull(72);
              } else {
                statement.bindText(72, _tmpPage.getName());
              }
              if (_tmpPage.getRessort() == null) {
                statement.bindNull(73);
              } else {
                statement.bindText(73, _tmpPage.getRessort());
              }
              if (_tmpPage.getSubressort() == null) {
                statement.bindNull(74);
              } else {
                statement.bindText(74, _tmpPage.getSubressort());
              }
              if (_tmpPage.getSubressort2() == null) {
                statement.bindNull(75);
              } else {
                statement.bindText(75, _tmpPage.getSubressort2());
              }
              if (_tmpPage.getType() == null) {
                statement.bindNull(76);
              } else {
                statement.bindText(76, _tmpPage.getType());
              }
              if (_tmpPage.getTitle() == null) {
                statement.bindNull(77);
              } else {
                statement.bindText(77, _tmpPage.getTitle());
              }
            } else {
              // With no page part, 72 to 77 are NULL.
              statement.bindNull(72);
              statement.bindNull(73);
              statement.bindNull(74);
              statement.bindNull(75);
              statement.bindNull(76);
              statement.bindNull(77);
            }
          } else {
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
            statement.bindNull(71);
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
            statement.bindNull(77);
          }
        } else {
          // With no tracking data, all fifteen columns 63 to 77 are NULL.
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
        }
        // Snacks origin fills 78 to 81. filterId at 80 is a Long and the rest is text. Parameter
        // 81 is the last of the 81 placeholders.
        final DbSnacksOrigin _tmpSnacksOrigin = entity.getSnacksOrigin();
        if (_tmpSnacksOrigin != null) {
          if (_tmpSnacksOrigin.getDisplayText() == null) {
            statement.bindNull(78);
          } else {
            statement.bindText(78, _tmpSnacksOrigin.getDisplayText());
          }
          if (_tmpSnacksOrigin.getShortText() == null) {
            statement.bindNull(79);
          } else {
            statement.bindText(79, _tmpSnacksOrigin.getShortText());
          }
          if (_tmpSnacksOrigin.getFilterId() == null) {
            statement.bindNull(80);
          } else {
            statement.bindLong(80, _tmpSnacksOrigin.getFilterId());
          }
          if (_tmpSnacksOrigin.getFilterName() == null) {
            statement.bindNull(81);
          } else {
            statement.bindText(81, _tmpSnacksOrigin.getFilterName());
          }
        } else {
          // With no snacks origin, 78 to 81 are NULL.
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
        }
      }
    };
    // Adapter for the author table. It uses INSERT OR REPLACE, so saving an author whose id is
    // already stored overwrites that row.
    this.__insertAdapterOfDbAuthor = new EntityInsertAdapter<DbAuthor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 16 columns: four author strings, then the embedded image flattened with an image_
        // prefix.
        return "INSERT OR REPLACE INTO `author` (`id`,`name`,`portrayal`,`fazId`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters 1 to 4 are the plain author fields. The image group spans 5 to 16 and is bound
      // either fully or fully NULL, so the reused statement carries nothing over from the previous
      // author.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbAuthor entity) {
        // The author id at 1 may be NULL. Such an author is never matched by the link join, which
        // compares ids with = and NULL equals nothing.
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
        if (entity.getPortrayal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPortrayal());
        }
        if (entity.getFazId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFazId());
        }
        // Image strings go to 5 to 10, the display type through the converter to 11, and the URL
        // set to 12 to 16.
        final DbImage _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(5, _tmpImage.getUrl());
          }
          if (_tmpImage.getTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindText(6, _tmpImage.getTitle());
          }
          if (_tmpImage.getCaption() == null) {
            statement.bindNull(7);
          } else {
            statement.bindText(7, _tmpImage.getCaption());
          }
          if (_tmpImage.getDescription() == null) {
            statement.bindNull(8);
          } else {
            statement.bindText(8, _tmpImage.getDescription());
          }
          if (_tmpImage.getSource() == null) {
            statement.bindNull(9);
          } else {
            statement.bindText(9, _tmpImage.getSource());
          }
          if (_tmpImage.getDescriptionTitle() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpImage.getDescriptionTitle());
          }
          final String _tmp = __imageDisplayTypeTypeConverter.from(_tmpImage.getDisplayType());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmp);
          }
          final DbImageUrls _tmpUrls = _tmpImage.getUrls();
          if (_tmpUrls != null) {
            if (_tmpUrls.getOriginalAspectRatio() == null) {
              statement.bindNull(12);
            } else {
              statement.bindText(12, _tmpUrls.getOriginalAspectRatio());
            }
            if (_tmpUrls.getTwoByThree() == null) {
              statement.bindNull(13);
            } else {
              statement.bindText(13, _tmpUrls.getTwoByThree());
            }
            if (_tmpUrls.getOneByOne() == null) {
              statement.bindNull(14);
            } else {
              statement.bindText(14, _tmpUrls.getOneByOne());
            }
            if (_tmpUrls.getSixteenByNine() == null) {
              statement.bindNull(15);
            } else {
              statement.bindText(15, _tmpUrls.getSixteenByNine());
            }
            if (_tmpUrls.getTwentyOneByNine() == null) {
              statement.bindNull(16);
            } else {
              statement.bindText(16, _tmpUrls.getTwentyOneByNine());
            }
          } else {
            // With no URL set, 12 to 16 are NULL and read back as null.
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
          }
        } else {
          // With no image, all twelve columns 5 to 16 are NULL, and the author read then builds
          // the author with a null image.
          statement.bindNull(5);
          statement.bindNull(6);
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
        }
      }
    };
    // Adapter for article-author link rows.
    this.__insertAdapterOfDbArticleAuthor = new EntityInsertAdapter<DbArticleAuthor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE: a link that conflicts with a constraint is skipped without error, so
        // the rest of a list is still written. Unlike REPLACE, an existing link row is left
        // untouched.
        return "INSERT OR IGNORE INTO `articleAuthor` (`articleId`,`authorId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbArticleAuthor entity) {
        // Both ids may be bound NULL. A link with a NULL articleId is never picked up by the
        // author read, whose IN filter NULL cannot match. deleteOrphanedArticleAuthors removes
        // such a link because no article id equals NULL.
        if (entity.getArticleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getArticleId());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAuthorId());
        }
      }
    };
    // Adapter for links from a full article to its related articles.
    this.__insertAdapterOfDbArticleRelatedArticle = new EntityInsertAdapter<DbArticleRelatedArticle>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Also INSERT OR IGNORE, with the same skip-on-conflict behaviour as the author links.
        return "INSERT OR IGNORE INTO `articleRelatedArticle` (`fullArticleId`,`relatedArticleId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbArticleRelatedArticle entity) {
        // fullArticleId is the owning article and relatedArticleId the article it points to. The
        // related read filters on the first and joins on the second.
        if (entity.getFullArticleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFullArticleId());
        }
        if (entity.getRelatedArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRelatedArticleId());
        }
      }
    };
    // Adapter for user comments, written with INSERT OR REPLACE.
    this.__insertAdapterOfDbUserComment = new EntityInsertAdapter<DbUserComment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight columns, including an order column whose value is stored but is not used to sort
        // comments on read.
        return "INSERT OR REPLACE INTO `userComment` (`authorName`,`createdAt`,`text`,`likeCount`,`dislikeCount`,`loveCount`,`articleId`,`order`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbUserComment entity) {
        // authorName and text are the nullable text columns of a comment.
        if (entity.getAuthorName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAuthorName());
        }
        // createdAt and the three counts are primitives, so parameters 2, 4, 5 and 6 are never
        // NULL.
        statement.bindLong(2, entity.getCreatedAt());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText());
        }
        statement.bindLong(4, entity.getLikeCount());
        statement.bindLong(5, entity.getDislikeCount());
        statement.bindLong(6, entity.getLoveCount());
        // articleId links the comment to its article. The comment read groups rows by this value,
        // and the orphan delete removes rows whose value matches no article.
        if (entity.getArticleId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getArticleId());
        }
        // order is a primitive int at parameter 8.
        statement.bindLong(8, entity.getOrder());
      }
    };
    // Adapter for content elements, written with INSERT OR REPLACE.
    this.__insertAdapterOfDbContentElement = new EntityInsertAdapter<DbContentElement>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 32 columns: 17 plain fields, an ad item at 18 to 20 and an embedded image at 21 to 32.
        return "INSERT OR REPLACE INTO `contentElement` (`id`,`type`,`html`,`videoId`,`videoTrackingTitle`,`videoTrackingId`,`hideWhenBlocked`,`url`,`source`,`caption`,`title`,`tag`,`images`,`gdprVendorName`,`widgetName`,`articleId`,`order`,`adItem_type`,`adItem_identifier`,`adItem_visibleToSubscribers`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbContentElement entity) {
        // id is a primitive int, so parameter 1 always has a value. A conflicting id replaces the
        // stored element.
        statement.bindLong(1, entity.getId());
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
        if (entity.getVideoId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVideoId());
        }
        if (entity.getVideoTrackingTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideoTrackingTitle());
        }
        if (entity.getVideoTrackingId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVideoTrackingId());
        }
        // hideWhenBlocked uses the three-state mapping: null to NULL, true to 1, false to 0.
        final Integer _tmp_1;
        if (entity.getHideWhenBlocked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getHideWhenBlocked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUrl());
        }
        if (entity.getSource() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSource());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCaption());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTitle());
        }
        if (entity.getTag() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTag());
        }
        // The images list becomes one text value through the converter. A null result stores NULL
        // at 13.
        final String _tmp_2 = __imagesTypeConverter.from(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        if (entity.getGdprVendorName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getGdprVendorName());
        }
        if (entity.getWidgetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getWidgetName());
        }
        // articleId ties the element to its article, and both content element reads select by it.
        if (entity.getArticleId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getArticleId());
        }
        // order is stored at 17, but neither content element read sorts by it.
        statement.bindLong(17, entity.getOrder());
        // Ad item: type through the ad type converter at 18, identifier at 19, visibility as 0 or
        // 1 at 20.
        final DbAdItem _tmpAdItem = entity.getAdItem();
        if (_tmpAdItem != null) {
          final String _tmp_3 = __adTypeTypeConverter.from(_tmpAdItem.getType());
          if (_tmp_3 == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _tmp_3);
          }
          if (_tmpAdItem.getIdentifier() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpAdItem.getIdentifier());
          }
          final int _tmp_4 = _tmpAdItem.getVisibleToSubscribers() ? 1 : 0;
          statement.bindLong(20, _tmp_4);
        } else {
          // With no ad item, 18 to 20 are NULL and read back as null.
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // Embedded image strings go to 21 to 26, the display type to 27, and the URL set to 28 to
        // 32.
        final DbImage _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpImage.getUrl());
          }
          if (_tmpImage.getTitle() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpImage.getTitle());
          }
          if (_tmpImage.getCaption() == null) {
            statement.bindNull(23);
          } else {
            statement.bindText(23, _tmpImage.getCaption());
          }
          if (_tmpImage.getDescription() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpImage.getDescription());
          }
          if (_tmpImage.getSource() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpImage.getSource());
          }
          if (_tmpImage.getDescriptionTitle() == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmpImage.getDescriptionTitle());
          }
          final String _tmp_5 = __imageDisplayTypeTypeConverter.from(_tmpImage.getDisplayType());
          if (_tmp_5 == null) {
            statement.bindNull(27);
          } else {
            statement.bindText(27, _tmp_5);
          }
          final DbImageUrls _tmpUrls = _tmpImage.getUrls();
          if (_tmpUrls != null) {
            if (_tmpUrls.getOriginalAspectRatio() == null) {
              statement.bindNull(28);
            } else {
              statement.bindText(28, _tmpUrls.getOriginalAspectRatio());
            }
            if (_tmpUrls.getTwoByThree() == null) {
              statement.bindNull(29);
            } else {
              statement.bindText(29, _tmpUrls.getTwoByThree());
            }
            if (_tmpUrls.getOneByOne() == null) {
              statement.bindNull(30);
            } else {
              statement.bindText(30, _tmpUrls.getOneByOne());
            }
            if (_tmpUrls.getSixteenByNine() == null) {
              statement.bindNull(31);
            } else {
              statement.bindText(31, _tmpUrls.getSixteenByNine());
            }
            if (_tmpUrls.getTwentyOneByNine() == null) {
              statement.bindNull(32);
            } else {
              statement.bindText(32, _tmpUrls.getTwentyOneByNine());
            }
          } else {
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
          }
        } else {
          // With no image, twelve NULLs fill 21 to 32.
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    };
  }


  // Inserts every article of the list with the article adapter. The performBlocking arguments ask
  // for a writable connection (false for read-only) inside a transaction (true). The whole list is
  // therefore written together, and if a row throws, the exception leaves the transaction
  // uncommitted.
  @Override
  public void saveArticles(final List<DbArticle> articles) {
    // getClass() on a null list throws NullPointerException here, before any connection is taken.
    articles.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticle.insert(_connection, articles);
      return null;
    });
  }

  // Single-article form of saveArticles, with the same null check and write transaction.
  @Override
  public void saveArticle(final DbArticle article) {
    article.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticle.insert(_connection, article);
      return null;
    });
  }

  // Inserts all authors in one write transaction. Authors whose ids are already stored are
  // overwritten.
  @Override
  public void saveAuthors(final List<DbAuthor> authors) {
    authors.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbAuthor.insert(_connection, authors);
      return null;
    });
  }

  // Writes link rows in one transaction. Conflicting links are skipped by INSERT OR IGNORE instead
  // of failing the batch.
  @Override
  public void saveArticleAuthors(final List<DbArticleAuthor> articleAuthors) {
    articleAuthors.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticleAuthor.insert(_connection, articleAuthors);
      return null;
    });
  }

  // Same as saveArticleAuthors, for related-article links.
  @Override
  public void saveArticleRelatedArticles(final List<DbArticleRelatedArticle> articleRelatedArticles) {
    articleRelatedArticles.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticleRelatedArticle.insert(_connection, articleRelatedArticles);
      return null;
    });
  }

  // Writes all comments in one transaction with INSERT OR REPLACE.
  @Override
  public void saveUserComments(final List<DbUserComment> userComments) {
    userComments.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbUserComment.insert(_connection, userComments);
      return null;
    });
  }

  // Writes one content element in its own write transaction.
  @Override
  public void saveContentElement(final DbContentElement contentElement) {
    contentElement.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbContentElement.insert(_connection, contentElement);
      return null;
    });
  }

  // Writes a list of content elements in one transaction, through one reused statement.
  @Override
  public void saveContentElements(final List<DbContentElement> contentElements) {
    contentElements.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbContentElement.insert(_connection, contentElements);
      return null;
    });
  }

  // Runs ArticleDao's default saveArticlesWithRelations body inside a write transaction opened
  // here. The lambda ignores the connection it receives and returns Unit, which performBlocking
  // hands back and this method discards.
  @Override
  public void saveArticlesWithRelations(final List<DbArticleWithRelations> articles) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ArticleDao.super.saveArticlesWithRelations(articles);
      return kotlin.Unit.INSTANCE;
    });
  }

  // Single-object counterpart: runs the default saveArticleWithRelations body inside a write
  // transaction opened here.
  @Override
  public void saveArticleWithRelations(final DbArticleWithRelations articleWithRelations) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ArticleDao.super.saveArticleWithRelations(articleWithRelations);
      return kotlin.Unit.INSTANCE;
    });
  }

  // Runs the default deleteArticlesAndReferences body inside one write transaction, so whatever it
  // changes is committed together.
  @Override
  public void deleteArticlesAndReferences(final List<String> articleIdsToKeep) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ArticleDao.super.deleteArticlesAndReferences(articleIdsToKeep);
      return kotlin.Unit.INSTANCE;
    });
  }

    // Returns every stored article with its relations. The statement is stepped twice. The first
    // pass only collects article ids into five maps; the relation reads then fill those maps; the
    // second pass builds each DbArticleWithRelations from the row and its id's map entries. There
    // is one entry per row, in the order SQLite returns them, since the query has no ORDER BY.
    @Override
    public List<DbArticleWithRelations> getAll() {
        // Read-only with a transaction, so the article query and the five relation queries that
        // follow run in one transaction on one connection.
        return DBUtil.performBlocking(__db, true, true, connection -> {
            // With SELECT *, column positions are not fixed by this code, so each index is looked
            // up by name below.
            SQLiteStatement statement = connection.prepare("SELECT * FROM article");
            List<DbArticleWithRelations> list;
            try {
                // getColumnIndexOrThrow throws if the named column is missing, so a table lacking
                // any of these 81 columns fails before any row is read.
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
                // Five maps keyed by article id, one per relation. The relation reads get only the
                // key sets and put their results into the values, so each map is both the request
                // and the answer.
                ArrayMap<String, ArrayList<DbAuthor>> authorMap = new ArrayMap<>();
                // Unlike the others, this map holds a single content element per article, not a
                // list. Each value starts out null.
                ArrayMap<String, DbContentElement> contentElementMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbContentElement>> contentElementsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbArticle>> articlesMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbUserComment>> userCommentsMap = new ArrayMap<>();
                // First pass: collect the article ids the relations are loaded for
                while (statement.step()) {
                    // The id is read once per map, and all five keys are the same article id. A
                    // row with a NULL id adds no key to any map.
                    String authorKey;
                    if (statement.isNull(idIndex)) {
                        authorKey = null;
                    } else {
                        authorKey = statement.getText(idIndex);
                    }
                    // The containsKey guard keeps one list per id, so two rows with the same id
                    // would end up sharing that list.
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
                        // put with null registers the key. The single-element fetch replaces the
                        // null when it finds an element for that id.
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
                // Rewinds the statement so the second loop steps through the same rows again from
                // the first. The query and its bindings are unchanged.
                statement.reset();
                // The relation reads must finish before the second pass, because that pass only
                // looks up what they leave in the maps. Each read uses the open connection and its
                // own statement.
                __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(connection, authorMap);
                // Fills the single content element per article. If an article has several
                // elements, each row found overwrites the previous value, so the last one returned
                // wins.
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(connection, contentElementMap);
                // Fills the full content element list of each article.
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(connection, contentElementsMap);
                // Fills related articles through the articleRelatedArticle link table.
                __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(connection, articlesMap);
                // Fills user comments matched by articleId.
                __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(connection, userCommentsMap);
                list = new ArrayList<>();
                // Second pass: build the rows together with their loaded relations
                while (statement.step()) {
                    // Each column read below turns a NULL into null before the value reaches a
                    // converter or constructor.
                    String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                    String articleTypeValue = statement.isNull(articleTypeIndex) ? null : statement.getText(articleTypeIndex);
                    // The converter's to method receives the text, or null for a NULL column, and
                    // returns the enum value.
                    ArticleType articleType = __articleTypeTypeConverter.to(articleTypeValue);
                    String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                    String tag = statement.isNull(tagIndex) ? null : statement.getText(tagIndex);
                    String introduction = statement.isNull(introductionIndex) ? null : statement.getText(introductionIndex);
                    // A primitive column read with getLong and no NULL check, so a NULL here would
                    // come back as 0. The int cast keeps only the low 32 bits of the stored long.
                    int requiredPermission = (int) statement.getLong(requiredPermissionIndex);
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
                        readingTime = (int) statement.getLong(readingTimeIndex);
                    }
                    String authorLine = statement.isNull(authorLineIndex) ? null : statement.getText(authorLineIndex);
                    Integer commentingEnabledValue;
                    if (statement.isNull(commentingEnabledIndex)) {
                        commentingEnabledValue = null;
                    } else {
                        commentingEnabledValue = (int) statement.getLong(commentingEnabledIndex);
                    }
                    // Three-state read: NULL gives null, 0 gives false, and any other number gives
                    // true. A stored 2 would read as true.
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
                    // Primitive flag read without an isNull check, so NULL and 0 both read as
                    // false.
                    boolean useWebview = (int) statement.getLong(useWebviewIndex) != 0;
                    String variantValue = statement.isNull(variantIndex) ? null : statement.getText(variantIndex);
                    // The variant text, null included, is handed to the converter.
                    ArticleVariant variant = __articleVariantTypeConverter.to(variantValue);
                    DbTeaserIllustration illustration;
                    // The illustration is null only when all fourteen teaser columns are NULL. Any
                    // single non-NULL value, even deep in the URL set, makes the reader build one.
                    // A teaser written with every field null therefore comes back as null.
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
                        // Inside a present teaser, the image is built only if one of its twelve
                        // columns is non-NULL. A teaser with only html gets a null image.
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
                            // The URL set is null when all five ratio columns are NULL. For
                            // example, with only sixteenByNine stored, the reader builds a
                            // DbImageUrls holding that one URL and nulls elsewhere.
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
                                // columns; this schema has no twentyByNine column (null). The same holds
                                // below for the premiumAdFreeToken, isDynamic, url and articleTopLogo values.
                                urls = new DbImageUrls(originalAspectRatio, twoByThree, oneByOne, sixteenByNine,
                                        twentyOneByNine, null);
                            }
                            // DbImage takes the URL set first and the display type last, not in
                            // column order.
                            image = new DbImage(urls, imageUrl, imageTitle, imageCaption, imageDescription, imageSource,
                                    imageDescriptionTitle, displayType);
                        }
                        // DbTeaserIllustration takes the image first, then html and url, although
                        // their columns come before the image columns.
                        illustration = new DbTeaserIllustration(image, teaserHtml, teaserUrl);
                    }
                    DbAudioInfo.TTS tts;
                    // Text-to-speech audio is null only when all five of its columns are NULL.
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
                    // The badge exists if either of its two columns is non-NULL. The write side
                    // always stores a type for a present badge, so the type is read with getText
                    // and no isNull check.
                    if (statement.isNull(badgeTypeIndex) && statement.isNull(badgeImageCountIndex)) {
                        badge = null;
                    } else {
                        // Converted by the private switch, which accepts only the four exact
                        // constant names.
                        DbTeaserBadgeType badgeType = __DbTeaserBadgeType_stringToEnum(statement.getText(badgeTypeIndex));
                        Integer imageCount;
                        if (statement.isNull(badgeImageCountIndex)) {
                            imageCount = null;
                        } else {
                            imageCount = (int) statement.getLong(badgeImageCountIndex);
                        }
                        badge = new DbTeaserBadge(badgeType, imageCount);
                    }
                    DbFooter footer;
                    // Same rule for the footer: one non-NULL column out of three builds it. For
                    // example, only footer_text "x" gives DbFooter(null, "x", null).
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
                    // Podcast audio is rebuilt when any of its six columns is non-NULL.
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
                    // Tokens are rebuilt when any of the three token columns is non-NULL.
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
                        tokens = new DbTokens(purToken, premiumToken, null, shareToken);
                    }
                    DbAdData adData;
                    // Ad data is rebuilt when any of its nine columns is non-NULL. The writer
                    // stores the hide flag as 0 or 1 whenever ad data exists, so ad data saved by
                    // the adapter above always passes this test.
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
                        // Read without an isNull check. In rows written by the adapter above, the
                        // flag is 0 or 1 whenever this branch is reached.
                        boolean hideTaboola = (int) statement.getLong(hideTaboolaIndex) != 0;
                        DbAdItem topAdItem;
                        // Each ad item is rebuilt when any of its three columns is non-NULL. A
                        // present item always has its visibility stored, so it always comes back.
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
                        // DbAdData takes identifier, keywords, top item, bottom item and then the
                        // hide flag, which differs from column order.
                        adData = new DbAdData(adIdentifier, adKeywords, topAdItem, bottomAdItem, hideTaboola);
                    }
                    DbTrackingData trackingData;
                    // Tracking data is null only when all fifteen columns 63 to 77 are NULL. The
                    // nested object and its two parts apply the same rule to their own columns
                    // below.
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
                        // The nested object exists if any of its twelve columns is non-NULL. Its
                        // article part and page part are then each null or built from their own
                        // six columns.
                        if (statement.isNull(adobeAuthorIndex) && statement.isNull(adobeCharacterCountIndex)
                                && statement.isNull(adobePublishedFirstIndex) && statement.isNull(adobePublishedLastIndex)
                                && statement.isNull(adobeArticleTypeIndex) && statement.isNull(adobeUntouchedIndex)
                                && statement.isNull(pageNameIndex) && statement.isNull(pageRessortIndex)
                                && statement.isNull(pageSubressortIndex) && statement.isNull(pageSubressort2Index)
                                && (statement.isNull(pageTypeIndex) && statement.isNull(pageTitleIndex))) {
                            adobeData = null;
                        } else {
                            DbAdobeData.Article adobeArticle;
                            // The article part needs one of its six columns (66 to 71) to be
                            // non-NULL. The page part is judged on the other six.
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
                                adobeArticle = new DbAdobeData.Article(adobeAuthor, characterCount, publishedFirst,
                                        publishedLast, adobeArticleType, untouched, null);
                            }
                            DbAdobeData.Page page;
                            // The page part is built from columns 72 to 77 under the same rule.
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
                                page = new DbAdobeData.Page(pageName, pageRessort, pageSubressort, pageSubressort2,
                                        pageType, pageTitle);
                            }
                            adobeData = new DbAdobeData(adobeArticle, page);
                        }
                        trackingData = new DbTrackingData(trackingKeyword, trackingSubressort, trackingTemplate, adobeData);
                    }
                    DbSnacksOrigin origin;
                    // Snacks origin exists when any of its four columns is non-NULL.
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
                            // The long is autoboxed into the Long filterId.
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
                    // DbArticle's argument order does not follow column order. For example, the
                    // illustration is the seventh argument although its columns come after
                    // variant, and useWebview and variant sit just before the final argument.
                    DbArticle dbArticle = new DbArticle(id, articleType, title, tag, introduction, requiredPermission,
                            illustration, publishedAt, tts, url, newsTopic, badge, readingTime, authorLine,
                            commentingEnabled, summaryAvailable, updatedAt, department, footer, source, podcast,
                            guestArticle, regwallRelevant, tokens, adData, trackingData, origin, useWebview, variant, null);
                    // Relations are looked up by the same id used in the first pass. A NULL id
                    // gets fresh empty lists and a null content element, so the lists handed to
                    // the result are never null.
                    String authorKey;
                    if (statement.isNull(idIndex)) {
                        authorKey = null;
                    } else {
                        authorKey = statement.getText(idIndex);
                    }
                    ArrayList<DbAuthor> authors;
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
                        // May be null: the single-element map keeps null for an article with no
                        // content element.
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
                        // Entry of the list map. Like the author list, it is never null for a
                        // stored id, because the first pass created it.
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
                    // Related-article list for this id, empty if no link row matched.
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
                    // Comment list for this id, empty if no comment matched.
                    if (userCommentsKey != null) {
                        userComments = userCommentsMap.get(userCommentsKey);
                    } else {
                        userComments = new ArrayList<>();
                    }
                    // Combines the article with its five relation values. The related articles
                    // inside carry no relations of their own.
                    list.add(new DbArticleWithRelations(dbArticle, authors, contentElement, contentElements, articles,
                            userComments));
                }
            } finally {
                // Closes the statement even when a column lookup or a converter throws.
                statement.close();
            }
            return list;
        });
    }

  /*
 * Room-backed implementation of ArticleDao. It reads the flat article table, rebuilds the nested
 * embedded objects from prefixed columns, and attaches the author, content-element,
 * related-article and user-comment relations by article id.
 */
  // Loads one article and all its relations by id, or returns null when no row has that id or the
  // id is null. Blocks the calling thread until the work is done.
  @Override
  public DbArticleWithRelations getArticle(final String articleId) {
    // Selects by id with one bound parameter. If several rows matched, only the first stepped row
    // would become the result.
    final String _sql = "SELECT * FROM article WHERE id = ?";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the condition id = NULL, which is never true in SQL, so the query
        // then returns no rows.
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, articleId);
        }
        // Indexes are resolved by name because SELECT * fixes no positions. Any missing column
        // throws before the first step.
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
        // The same five id-keyed maps as getAll. For a single id, each map gets at most one key.
        final ArrayMap<String, ArrayList<DbAuthor>> _collectionauthor = new ArrayMap<String, ArrayList<DbAuthor>>();
        final ArrayMap<String, DbContentElement> _collectionContentElement = new ArrayMap<String, DbContentElement>();
        final ArrayMap<String, ArrayList<DbContentElement>> _collectionContentElements = new ArrayMap<String, ArrayList<DbContentElement>>();
        final ArrayMap<String, ArrayList<DbArticle>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<DbArticle>>();
        final ArrayMap<String, ArrayList<DbUserComment>> _collectionPreviewUserComments = new ArrayMap<String, ArrayList<DbUserComment>>();
        // First pass: registers the article's id in each map without building anything.
        while (_stmt.step()) {
          final String _key;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _key = null;
          } else {
            _key = _stmt.getText(_cursorIndexOfId);
          }
          if (_key != null) {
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
            // The value stays null until the single-element fetch fills it.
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
        // Rewinds so the row can be stepped again after the relation reads have run.
        _stmt.reset();
        // All five relation reads run before the row is built, each on the same connection.
        __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(_connection, _collectionauthor);
        __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(_connection, _collectionContentElement);
        __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(_connection, _collectionContentElements);
        __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(_connection, _collectionRelatedArticles);
        __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(_connection, _collectionPreviewUserComments);
        final DbArticleWithRelations _result;
        // Only the first row is built; any further rows are not read.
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
          // Primitive column read without a NULL check.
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
          // Three-state Boolean: NULL to null, zero to false, anything else to true.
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
          // Any non-zero value reads as true. A NULL reads as 0 and so as false.
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfUseWebview));
          _tmpUseWebview = _tmp_6 != 0;
          final ArticleVariant _tmpVariant;
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfVariant)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfVariant);
          }
          // The variant converter gets null for a NULL column.
          _tmpVariant = __articleVariantTypeConverter.to(_tmp_7);
          final DbTeaserIllustration _tmpTeaserIllustration;
          // The teaser is null only if all fourteen of its columns are NULL, the same rule getAll
          // applies.
          if (_stmt.isNull(_cursorIndexOfTeaserHtml) && _stmt.isNull(_cursorIndexOfTeaserUrl) && _stmt.isNull(_cursorIndexOfTeaserImageUrl) && _stmt.isNull(_cursorIndexOfTeaserImageTitle) && _stmt.isNull(_cursorIndexOfTeaserImageCaption) && _stmt.isNull(_cursorIndexOfTeaserImageDescription) && _stmt.isNull(_cursorIndexOfTeaserImageSource) && _stmt.isNull(_cursorIndexOfTeaserImageDescriptionTitle) && _stmt.isNull(_cursorIndexOfTeaserImageDisplayType) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwoByThree) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOneByOne) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsSixteenByNine) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine)) {
            _tmpTeaserIllustration = null;
          } else {
            final DbImage _tmpImage;
            // The image needs at least one of its twelve columns non-NULL.
            if (_stmt.isNull(_cursorIndexOfTeaserImageUrl) && _stmt.isNull(_cursorIndexOfTeaserImageTitle) && _stmt.isNull(_cursorIndexOfTeaserImageCaption) && _stmt.isNull(_cursorIndexOfTeaserImageDescription) && _stmt.isNull(_cursorIndexOfTeaserImageSource) && _stmt.isNull(_cursorIndexOfTeaserImageDescriptionTitle) && _stmt.isNull(_cursorIndexOfTeaserImageDisplayType) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOriginalAspectRatio) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwoByThree) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsOneByOne) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsSixteenByNine) && _stmt.isNull(_cursorIndexOfTeaserImageImageUrlsTwentyOneByNine)) {
              _tmpImage = null;
            } else {
              final DbImageUrls _tmpImageUrls;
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
                _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine, null);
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
              // Constructor order is URL set first, then url, title, caption, description, source,
              // description title and display type.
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
          // Text-to-speech audio needs at least one of its five columns non-NULL.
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
          // The badge is present if either column is non-NULL. Its type is then converted by the
          // exact-name switch.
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
          // The footer needs at least one of its three columns non-NULL.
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
          // Podcast audio needs at least one of its six columns non-NULL.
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
          // Tokens need at least one of their three columns non-NULL.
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
            _tmpTokens = new DbTokens(_tmpPurToken,_tmpPremiumToken, null,_tmpShareToken);
          }
          final DbAdData _tmpAdData;
          // Ad data, the top item and the bottom item each require at least one non-NULL column of
          // their own.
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
            // The hide flag is a primitive, so a NULL reads as 0 and thus false.
            _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfAdDataHideTaboola));
            _tmpHideTaboola = _tmp_9 != 0;
            final DbAdItem _tmpTopAdItem;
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
              _tmpType_1 = __adTypeTypeConverter.to(_tmp_10);
              final String _tmpIdentifier;
              if (_stmt.isNull(_cursorIndexOfAdDataTopAdItemIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _stmt.getText(_cursorIndexOfAdDataTopAdItemIdentifier);
              }
              final boolean _tmpVisibleToSubscribers;
              final int _tmp_11;
              // Item visibility is read as a primitive, so a NULL reads as false.
              _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfAdDataTopAdItemVisibleToSubscribers));
              _tmpVisibleToSubscribers = _tmp_11 != 0;
              _tmpTopAdItem = new DbAdItem(_tmpType_1,_tmpIdentifier,_tmpVisibleToSubscribers);
            }
            final DbAdItem _tmpBottomAdItem;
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
            _tmpAdData = new DbAdData(_tmpAdIdentifier,_tmpKeywords,_tmpTopAdItem,_tmpBottomAdItem,_tmpHideTaboola);
          }
          final DbTrackingData _tmpTrackingData;
          // Tracking data, its nested object, and the nested article and page parts are each built
          // only when at least one of their own columns is non-NULL.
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
            if (_stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleAuthor) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleCharacterCount) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedFirst) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticlePublishedLast) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobeArticleUntouched) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageName) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageRessort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageSubressort2) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageType) && _stmt.isNull(_cursorIndexOfTrackingDataAdobePageTitle)) {
              _tmpAdobe = null;
            } else {
              final DbAdobeData.Article _tmpArticle;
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
                _tmpUntouched = _tmp_14 == null ? null : _tmp_14 != 0;
                _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType_3,_tmpUntouched, null);
              }
              final DbAdobeData.Page _tmpPage;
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
          // Snacks origin needs at least one of its four columns non-NULL.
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
          // The article object is complete before any relation is attached, so the lookups below
          // depend only on the id column.
          _item = new DbArticle(_tmpId,_tmpArticleType,_tmpTitle,_tmpTag,_tmpIntroduction,_tmpRequiredPermission,_tmpTeaserIllustration,_tmpPublishedAt,_tmpTTS,_tmpUrl,_tmpNewsTopic,_tmpTeaserBadge,_tmpReadingTimeInSeconds,_tmpAuthorLine,_tmpIsCommentingEnabled,_tmpSummaryAvailable,_tmpUpdatedAt,_tmpDepartment,_tmpFooter,_tmpSource,_tmpPodcast,_tmpIsGuestArticle,_tmpIsRegwallRelevant,_tmpTokens,_tmpAdData,_tmpTrackingData,_tmpSnacksOrigin,_tmpUseWebview,_tmpVariant, null);
          // Each relation is looked up by the same id. A NULL id would get new empty lists, but
          // that case cannot reach here: a NULL id matches no row, and a row matching a bound id
          // has that id.
          ArrayList<DbAuthor> _collectionAuthorItem = null;
          final String _tmpKey_5;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_cursorIndexOfId);
          }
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
          // The single element stays null when no content element has this article id.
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
            // The list map always holds a list for a non-null id, so this get is not null here.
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
          // Inside each list, relations appear in whatever order the relation queries returned
          // their rows.
          _result = new DbArticleWithRelations(_item,_collectionAuthorItem,_collectionContentElementItem,_collectionContentElementsItem,_collectionRelatedArticlesItem,_collectionPreviewUserCommentsItem);
        } else {
          // No row gives null, including when the id was NULL.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed only after the relation reads, which ran their own statements on
        // the same connection.
        _stmt.close();
      }
    });
  }

    // Lists the id column of every article row, in the order SQLite returns them.
    @Override
    public List<String> getAvailableArticleIds() {
        final String _sql = "SELECT id FROM article";
        // Read-only and, unlike the other reads, without a transaction, since it runs a single
        // statement.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final List<String> _result = new ArrayList<String>();
                while (_stmt.step()) {
                    final String _item;
                    // Column 0 is the only column selected. A NULL id adds a null entry, so the
                    // list size always equals the row count.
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

    // Deletes every article whose id is not in articlesToKeep, in one write transaction. Rows that
    // point at the deleted articles are not touched here; the orphan deletes below handle them.
    @Override
    public void deleteAllExceptKeepList(final List<String> articlesToKeep) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The SQL is built on each call because the number of placeholders depends on the list
        // size.
        _stringBuilder.append("DELETE FROM article WHERE id NOT IN (");
        // size() on a null list throws NullPointerException before any SQL is built or any
        // connection is taken.
        final int _inputSize = articlesToKeep.size();
        // Appends one ? per id, separated by commas: three ids give NOT IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Writable connection inside a transaction, as for the save methods.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Binds ids in list order starting at parameter 1, matching the placeholders one
                // to one.
                for (String _item : articlesToKeep) {
                    // A null entry binds NULL. Under SQL rules, x NOT IN (..., NULL) is never
                    // true, so one null in the list keeps every article. For example, keeping
                    // ["a", null] deletes nothing, not even "b".
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // One step runs the DELETE, which returns no rows.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    // Removes article-author links whose articleId matches no article row.
    @Override
    public void deleteOrphanedArticleAuthors() {
        // Correlated NOT EXISTS. A link whose articleId is NULL matches nothing, because NULL
        // never equals a value, so it is removed too.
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

    // Removes authors that no link row references. Authors whose only links belonged to deleted
    // articles are caught only if deleteOrphanedArticleAuthors has already removed those links.
    @Override
    public void deleteOrphanedAuthors() {
        // An author with a NULL id matches no link and is removed as well.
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

    // Removes content elements whose articleId matches no article, including those with a NULL
    // articleId.
    @Override
    public void deleteOrphanedContentElements() {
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

    // Removes related-article links whose owning fullArticleId no longer exists. Only that side is
    // checked: a link whose relatedArticleId names a missing article stays, and the related read's
    // INNER JOIN yields nothing for it.
    @Override
    public void deleteOrphanedArticleRelatedArticles() {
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

    // Removes user comments whose articleId matches no article, including NULL ones.
    @Override
    public void deleteOrphanedUserComments() {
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

    // Reports no converter classes. The converters this DAO uses are created as its own fields.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Turns a badge type into the text stored at parameter 40. The text is the constant's exact
    // name, which __DbTeaserBadgeType_stringToEnum matches back.
    private String __DbTeaserBadgeType_enumToString(final DbTeaserBadgeType _value) {
        switch (_value) {
            case GALLERY: return "GALLERY";
            case INTERACTIVE: return "INTERACTIVE";
            case VIDEO: return "VIDEO";
            case AUDIO: return "AUDIO";
            // Any constant beyond these four throws here, which aborts the insert and its
            // transaction.
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Fills each article id's author list through the articleAuthor link table. Only the map's
    // keys are read; each author found is appended to the list already stored under the link's
    // articleId.
    private void __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(
            final SQLiteConnection _connection,
            final ArrayMap<String, ArrayList<DbAuthor>> _map) {
        // keySet is a live view of the map, and its keys become the IN list.
        final Set<String> _keySet = _map.keySet();
        // With no ids there is no query, and an empty map is left as it is.
        if (_keySet.isEmpty()) {
            return;
        }
        // More than 999 ids are split: RelationUtil calls this method again with smaller maps of
        // at most 999 keys. For example, 2500 ids run as batches of 999, 999 and 502. The true
        // flag marks list-valued maps, whose lists are filled in place and shared with the full
        // map.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipauthorAsnetFazComponentsPersistenceModelDbAuthor(_connection, map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Joins link rows to authors and also selects the link's articleId, at index 16, after the
        // sixteen author columns 0 to 15. That extra column tells which list each author belongs
        // to.
        _stringBuilder.append("SELECT `author`.`id` AS `id`,`author`.`name` AS `name`,`author`.`portrayal` AS `portrayal`,`author`.`fazId` AS `fazId`,`author`.`image_url` AS `image_url`,`author`.`image_title` AS `image_title`,`author`.`image_caption` AS `image_caption`,`author`.`image_description` AS `image_description`,`author`.`image_source` AS `image_source`,`author`.`image_descriptionTitle` AS `image_descriptionTitle`,`author`.`image_displayType` AS `image_displayType`,`author`.`image_imageUrls_originalAspectRatio` AS `image_imageUrls_originalAspectRatio`,`author`.`image_imageUrls_twoByThree` AS `image_imageUrls_twoByThree`,`author`.`image_imageUrls_oneByOne` AS `image_imageUrls_oneByOne`,`author`.`image_imageUrls_sixteenByNine` AS `image_imageUrls_sixteenByNine`,`author`.`image_imageUrls_twentyOneByNine` AS `image_imageUrls_twentyOneByNine`,_junction.`articleId` FROM `articleAuthor` AS _junction INNER JOIN `author` ON (_junction.`authorId` = `author`.`id`) WHERE _junction.`articleId` IN (");
        // Size of the IN list, at most 999 here because larger maps were split above.
        final int _inputSize = _keySet == null ? 1 : _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Prepared on the connection passed in, so it runs inside the caller's transaction.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        if (_keySet == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Binds the keys in key-set order, one per placeholder.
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
            // One result row per link. An author linked to two requested articles is built twice,
            // once for each list.
            while (_stmt.step()) {
                final String _tmpKey;
                // Index 16 is the link's articleId, which picks the target list.
                if (_stmt.isNull(16)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(16);
                }
                if (_tmpKey != null) {
                    final ArrayList<DbAuthor> _tmpRelation = _map.get(_tmpKey);
                    // Rows for ids outside this batch's map are skipped, because get returns null
                    // for them.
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
                        // The image is null when all twelve image columns 4 to 15 are NULL, which
                        // matches how the author adapter writes a missing image.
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
                            // The display type comes from the converter, null for a NULL column.
                            _tmpDisplayType = __imageDisplayTypeTypeConverter.to(_tmp);
                            final DbImageUrls _tmpImageUrls;
                            // URL set from columns 11 to 15, null when all five are NULL.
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
                                _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine, null);
                            }
                            _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl,_tmpTitle,_tmpCaption,_tmpDescription,_tmpSource,_tmpDescriptionTitle,_tmpDisplayType);
                        }
                        // DbAuthor takes id, name and portrayal, then the image, then the value of
                        // column 3, and a final null. Argument order differs from column order.
                        _item_1 = new DbAuthor(_tmpId,_tmpName,_tmpPortrayal,_tmpImage,_tmpFazId, null);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the statement whether or not the loop threw.
            _stmt.close();
        }
    }

    // Fills the single-element map: for each requested article id, one content element with that
    // articleId, or null if there is none.
    private void __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(
            final SQLiteConnection _connection,
            final ArrayMap<String, DbContentElement> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false marks a single-value map. Each batch's results are copied back into the full
            // map, unlike list maps, whose lists are shared.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement(_connection, map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // 32 content element columns in table order. There is no ORDER BY, so SQLite decides the
        // order of elements per article.
        _stringBuilder.append("SELECT `id`,`type`,`html`,`videoId`,`videoTrackingTitle`,`videoTrackingId`,`hideWhenBlocked`,`url`,`source`,`caption`,`title`,`tag`,`images`,`gdprVendorName`,`widgetName`,`articleId`,`order`,`adItem_type`,`adItem_identifier`,`adItem_visibleToSubscribers`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine` FROM `contentElement` WHERE `articleId` IN (");
        // IN list size, at most 999 after the split above.
        final int _inputSize = _keySet == null ? 1 : _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        if (_keySet == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Keys are bound in key-set order, one per placeholder.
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
            // articleId is found by name (index 15 in this column list). If it were missing, the
            // method would return with every value still null.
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
                // Only ids in this map are used. put overwrites, so when an article's elements A
                // and then B are returned in that order, the map ends with B.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final DbContentElement _item_1;
                    final int _tmpId;
                    // Primitive id read without a NULL check and cast to int.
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
                    // Three-state Boolean: NULL to null, 0 to false, other values to true.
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
                    // The converter rebuilds the images list from its single text column.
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
                    // order is read without a NULL check, so a NULL would read as 0.
                    _tmpOrder = (int) (_stmt.getLong(16));
                    final DbAdItem _tmpAdItem;
                    // The ad item is null only when its three columns 17 to 19 are all NULL.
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
                        // Visibility is read as a primitive, so a NULL reads as false.
                        _tmpVisibleToSubscribers = (int) (_stmt.getLong(19)) != 0;
                        _tmpAdItem = new DbAdItem(_tmpType_1,_tmpIdentifier,_tmpVisibleToSubscribers);
                    }
                    final DbImage _tmpImage;
                    // The image is null only when all twelve columns 20 to 31 are NULL.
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
                            _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine, null);
                        }
                        _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_1,_tmpTitle_1,_tmpCaption_1,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
                    }
                    // Argument order differs from column order: the ad item is fourth, and the
                    // images list comes just before the single image.
                    _item_1 = new DbContentElement(_tmpId,_tmpType,_tmpHtml,_tmpAdItem,_tmpVideoId,_tmpVideoTrackingTitle,_tmpVideoTrackingId,_tmpHideWhenBlocked,_tmpUrl,_tmpSource,_tmpCaption,_tmpTitle,_tmpTag,_tmpImages,_tmpImage,_tmpGdprVendorName,_tmpWidgetName,_tmpArticleId,_tmpOrder);
                    // Overwrites whatever an earlier row for the same article stored.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    // Fills the list-valued map: every content element whose articleId matches a requested id is
    // appended to that id's list.
    private void __fetchRelationshipcontentElementAsnetFazComponentsPersistenceModelDbContentElement_1(
            final SQLiteConnection _connection,
            final ArrayMap<String, ArrayList<DbContentElement>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true: lists are filled in place, so the batches need no copying back.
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
            // articleId is located by name. A missing column would leave all lists as they were.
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
                // Rows with a NULL articleId or an id outside the map are skipped.
                if (_tmpKey != null) {
                    final ArrayList<DbContentElement> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final DbContentElement _item_1;
                        final int _tmpId;
                        // Decodes each row exactly as the single-element fetch does. The two
                        // differ only in how results are stored.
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
                                _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine, null);
                            }
                            _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_1,_tmpTitle_1,_tmpCaption_1,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
                        }
                        _item_1 = new DbContentElement(_tmpId,_tmpType,_tmpHtml,_tmpAdItem,_tmpVideoId,_tmpVideoTrackingTitle,_tmpVideoTrackingId,_tmpHideWhenBlocked,_tmpUrl,_tmpSource,_tmpCaption,_tmpTitle,_tmpTag,_tmpImages,_tmpImage,_tmpGdprVendorName,_tmpWidgetName,_tmpArticleId,_tmpOrder);
                        // Appends in query order. The order column is read into each element, but
                        // the list is not sorted by it.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }

    // Maps stored badge text back to its constant by exact match, the inverse of
    // __DbTeaserBadgeType_enumToString. Any other text, such as lowercase video, throws
    // IllegalArgumentException and aborts the whole read. A null value would make the switch
    // itself throw NullPointerException.
    private DbTeaserBadgeType __DbTeaserBadgeType_stringToEnum(final String _value) {
        switch (_value) {
            case "GALLERY": return DbTeaserBadgeType.GALLERY;
            case "INTERACTIVE": return DbTeaserBadgeType.INTERACTIVE;
            case "VIDEO": return DbTeaserBadgeType.VIDEO;
            case "AUDIO": return DbTeaserBadgeType.AUDIO;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

  // Fills each requested article id's list with the articles it links to through
  // articleRelatedArticle. Each related article is built from its own row only; its authors,
  // content and comments are not loaded.
  private void __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<DbArticle>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 ids are split as in the author read.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiparticleAsnetFazComponentsPersistenceModelDbArticle(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SELECT is assembled one aliased column at a time so positions are known: 81 article
    // columns at indexes 0 to 80, then the link's fullArticleId at 81.
    final StringBuilder _stringBuilder = new StringBuilder();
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
    _stringBuilder.append(",_junction.`fullArticleId`");
    _stringBuilder.append(" FROM `articleRelatedArticle` AS _junction");
    // INNER JOIN on relatedArticleId. A link whose related article no longer exists produces no
    // row, so it adds nothing to the list.
    _stringBuilder.append(" INNER JOIN `article` ON (_junction.`relatedArticleId` = `article`.`id`)");
    // Filters by the owning article id, which is the key of the map.
    _stringBuilder.append(" WHERE _junction.`fullArticleId` IN (");
    // This batch's key count becomes the placeholder count.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Prepared on the connection passed in, so it runs inside the caller's transaction.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds keys in the order the key set iterates.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // _junction.fullArticleId
      final int _itemKeyIndex = 81;
      // Indexes are fixed numbers rather than name lookups. Each equals the column's position in
      // the append sequence above, so reordering or adding an append means updating them. For
      // example, teaser_html is the 21st column appended and uses index 20.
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
      while (_stmt.step()) {
        final String _tmpKey;
        // Index 81 holds fullArticleId, which selects the list to append to.
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys present in this batch's map get an article.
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
            // Article type converter, given null for a NULL column.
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
            // Three-state Boolean, as in the other article reads.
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
            // useWebview: any non-zero value is true.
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
            // The same all-NULL rules as in the other article reads decide which nested objects
            // exist.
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
              // Within a present teaser, the image needs one of its twelve columns non-NULL.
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
                // The URL set needs one of its five ratio columns non-NULL.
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
                  // Same DbImageUrls argument order as its columns.
                  _tmpImageUrls = new DbImageUrls(_tmpOriginalAspectRatio,_tmpTwoByThree,_tmpOneByOne,_tmpSixteenByNine,_tmpTwentyOneByNine, null);
                }
                _tmpImage = new DbImage(_tmpImageUrls,_tmpUrl_2,_tmpTitle_1,_tmpCaption,_tmpDescription,_tmpSource_1,_tmpDescriptionTitle,_tmpDisplayType);
              }
              _tmpIllustration = new DbTeaserIllustration(_tmpImage,_tmpHtml,_tmpUrl_1);
            }
            final DbAudioInfo.TTS _tmpTts;
            // Text-to-speech audio needs one of its five columns non-NULL.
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
            if (_stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfImageCount)) {
              _tmpTeaserBadge = null;
            } else {
              final DbTeaserBadgeType _tmpType;
              // Badge type read without a NULL check and converted by exact name.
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
            // The footer needs one of its three columns non-NULL.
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
            // Podcast audio needs one of its six columns non-NULL.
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
            // Tokens need one of their three columns non-NULL.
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
              _tmpTokens = new DbTokens(_tmpPurToken,_tmpPremiumToken, null,_tmpShareToken);
            }
            final DbAdData _tmpAdData;
            // Ad data needs one of its nine columns non-NULL, including the hide flag.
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
              _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfHideTaboola));
              // The hide flag is a primitive, so a NULL reads as false.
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
            // Tracking data needs one of its fifteen columns non-NULL; its nested parts follow the
            // same rule on their own columns.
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
                  _tmpArticle = new DbAdobeData.Article(_tmpAuthor,_tmpCharacterCount,_tmpPublishedFirst,_tmpPublishedLast,_tmpType_3,_tmpUntouched, null);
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
            // Snacks origin needs one of its four columns non-NULL.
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
            // Built as a bare DbArticle with the same argument order as in getAll.
            final DbArticle _item = new DbArticle(_tmpId,_tmpArticleType,_tmpTitle,_tmpTag,_tmpIntroduction,_tmpRequiredPermission,_tmpIllustration,_tmpPublishedAt,_tmpTts,_tmpUrl,_tmpNewsTopic,_tmpTeaserBadge,_tmpReadingTimeInSeconds,_tmpAuthorLine,_tmpIsCommentingEnabled,_tmpSummaryAvailable,_tmpUpdatedAt,_tmpDepartment,_tmpFooter,_tmpSource,_tmpPodcast,_tmpIsGuestArticle,_tmpIsRegwallRelevant,_tmpTokens,_tmpAdData,_tmpTrackingData,_tmpSnacksOrigin,_tmpUseWebview,_tmpVariant, null);
            // Appended in the order SQLite returns the joined rows; no sorting is applied.
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills each requested article id's list with its user comments, matched on
  // userComment.articleId.
  private void __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<DbUserComment>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 ids are split the same way as in the other relation reads.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipuserCommentAsnetFazComponentsPersistenceModelDbUserComment(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Eight columns in a fixed order, so the value indexes 0 to 7 below match this list. articleId
    // is index 6.
    _stringBuilder.append("SELECT `authorName`,`createdAt`,`text`,`likeCount`,`dislikeCount`,`loveCount`,`articleId`,`order` FROM `userComment` WHERE `articleId` IN (");
    // IN list size, one placeholder per key.
    final int _inputSize = _mapKeySet == null ? 1 : _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (_mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      // Binds the keys in key-set order.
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
      // The key column is still looked up by name. A result of -1 would end the method with all
      // lists left as they were.
      final int _keyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "articleId");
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
          // Only ids in this batch's map get comments; rows for other ids are skipped.
          final ArrayList<DbUserComment> _collection = _map.get(_tmpKey);
          if (_collection != null) {
            final String _tmpAuthorName;
            if (_stmt.isNull(0)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _stmt.getText(0);
            }
            final long _tmpCreatedAt;
            // createdAt is a primitive read without a NULL check, so a NULL would read as 0.
            _tmpCreatedAt = _stmt.getLong(1);
            final String _tmpText;
            if (_stmt.isNull(2)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(2);
            }
            final int _tmpLikeCount;
            // The three counts are ints cast from the stored longs.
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
            // Appends in query order. order is carried in each comment, but the list is not sorted
            // by it.
            _collection.add(new DbUserComment(_tmpAuthorName,_tmpCreatedAt,_tmpText,_tmpLikeCount,_tmpDislikeCount,_tmpLoveCount,_tmpArticleId,_tmpOrder));
          }
        }
      }
    } finally {
      // The statement is closed on every path, including when a read throws.
      _stmt.close();
    }
  }
}
