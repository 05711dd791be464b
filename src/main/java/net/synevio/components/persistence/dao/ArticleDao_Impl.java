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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Converters are created once per DAO and shared by all adapters below. Each adapter calls
  // `from` to turn a model value into the stored text, and a null result is always bound as NULL.
  private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();

  private final NewsTopicTypeConverter __newsTopicTypeConverter = new NewsTopicTypeConverter();

  private final ArticleVariantTypeConverter __articleVariantTypeConverter = new ArticleVariantTypeConverter();

  private final ImageDisplayTypeTypeConverter __imageDisplayTypeTypeConverter = new ImageDisplayTypeTypeConverter();

  private final AdTypeTypeConverter __adTypeTypeConverter = new AdTypeTypeConverter();

  private final ContentTypeTypeConverter __contentTypeTypeConverter = new ContentTypeTypeConverter();

  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<DbArticle> __insertAdapterOfDbArticle;

  private final EntityInsertAdapter<DbAuthor> __insertAdapterOfDbAuthor;

  private final EntityInsertAdapter<DbArticleAuthor> __insertAdapterOfDbArticleAuthor;

  private final EntityInsertAdapter<DbArticleRelatedArticle> __insertAdapterOfDbArticleRelatedArticle;

  private final EntityInsertAdapter<DbUserComment> __insertAdapterOfDbUserComment;

  private final EntityInsertAdapter<DbContentElement> __insertAdapterOfDbContentElement;

  // Builds one insert adapter per entity. Each adapter holds only its SQL and its bind logic, and
  // it stays fixed for the lifetime of this DAO.
  public ArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDbArticle = new EntityInsertAdapter<DbArticle>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is written on each insert. On a key conflict, REPLACE deletes the stored
        // row and inserts this one in full. A field that is null on the entity therefore
        // overwrites a stored value with NULL; nothing is merged with the existing row.
        return "INSERT OR REPLACE INTO `article` (`id`,`articleType`,`title`,`tag`,`introduction`,`requiredPermission`,`publishedAt`,`url`,`newsTopic`,`readingTimeInSeconds`,`authorLine`,`isCommentingEnabled`,`summaryAvailable`,`updatedAt`,`department`,`source`,`isGuestArticle`,`isRegwallRelevant`,`useWebview`,`variant`,`teaser_html`,`teaser_url`,`teaser_image_url`,`teaser_image_title`,`teaser_image_caption`,`teaser_image_description`,`teaser_image_source`,`teaser_image_descriptionTitle`,`teaser_image_displayType`,`teaser_image_imageUrls_originalAspectRatio`,`teaser_image_imageUrls_twoByThree`,`teaser_image_imageUrls_oneByOne`,`teaser_image_imageUrls_sixteenByNine`,`teaser_image_imageUrls_twentyOneByNine`,`audioInfoTts_title`,`audioInfoTts_url`,`audioInfoTts_lengthInSeconds`,`audioInfoTts_teaserUrl`,`audioInfoTts_teaserLengthInSeconds`,`teaserBadge_type`,`teaserBadge_imageCount`,`footer_title`,`footer_text`,`footer_footnote`,`audioInfoPodcast_title`,`audioInfoPodcast_url`,`audioInfoPodcast_lengthInSeconds`,`audioInfoPodcast_episodeId`,`audioInfoPodcast_podcastId`,`audioInfoPodcast_summary`,`tokens_purToken`,`tokens_premiumToken`,`tokens_shareToken`,`adData_adIdentifier`,`adData_keywords`,`adData_hideTaboola`,`adData_topAdItem_type`,`adData_topAdItem_identifier`,`adData_topAdItem_visibleToSubscribers`,`adData_bottomAdItem_type`,`adData_bottomAdItem_identifier`,`adData_bottomAdItem_visibleToSubscribers`,`trackingData_keyword`,`trackingData_subressort`,`trackingData_template`,`trackingData_adobe_article_author`,`trackingData_adobe_article_characterCount`,`trackingData_adobe_article_publishedFirst`,`trackingData_adobe_article_publishedLast`,`trackingData_adobe_article_type`,`trackingData_adobe_article_untouched`,`trackingData_adobe_page_name`,`trackingData_adobe_page_ressort`,`trackingData_adobe_page_subressort`,`trackingData_adobe_page_subressort2`,`trackingData_adobe_page_type`,`trackingData_adobe_page_title`,`snacksOrigin_displayText`,`snacksOrigin_shortText`,`snacksOrigin_filterId`,`snacksOrigin_filterName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one article into the 81 placeholders of the query above. Indexes are 1-based and
      // positional, so each number must equal its column's position in the column list. Adding or
      // removing a column shifts every later index: a new column after `variant` would move the
      // teaser block from 21–34 to 22–35.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbArticle entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // The converter decides the stored text. If it returns null, column 2 is bound to NULL
        // rather than failing the insert.
        final String _tmp = __articleTypeTypeConverter.from(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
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
        // A primitive int, so column 6 always gets a number and is never NULL.
        statement.bindLong(6, entity.getRequiredPermission());
        if (entity.getPublishedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPublishedAt());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUrl());
        }
        final String _tmp_1 = __newsTopicTypeConverter.from(entity.getNewsTopic());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getReadingTimeInSeconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReadingTimeInSeconds());
        }
        if (entity.getAuthorLine() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAuthorLine());
        }
        // A nullable Boolean becomes a three-state integer: null stays NULL, true becomes 1, false
        // becomes 0. A reader that maps NULL to false loses the difference between absent and
        // false.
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
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getUpdatedAt());
        }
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
        // A primitive boolean, so column 19 always holds 1 or 0 and is never NULL.
        final int _tmp_6 = entity.getUseWebView() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final String _tmp_7 = __articleVariantTypeConverter.from(entity.getVariant());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_7);
        }
        // Nested objects are flattened into prefixed columns. For example,
        // `teaser_image_imageUrls_oneByOne` at index 32 is teaser illustration → image → URLs →
        // one-by-one. The teaser block spans 21–34.
        final DbTeaserIllustration _tmpTeaser = entity.getTeaserIllustration();
        if (_tmpTeaser != null) {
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
          // Second level of nesting under the teaser. If the teaser exists but its image is null,
          // columns 21–22 still come from the teaser and only 23–34 become NULL.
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
            // The display type goes through the converter; a null result stores NULL in column 29.
            final String _tmp_8 = __imageDisplayTypeTypeConverter.from(_tmpImage.getDisplayType());
            if (_tmp_8 == null) {
              statement.bindNull(29);
            } else {
              statement.bindText(29, _tmp_8);
            }
            // Third level of nesting. An image without URLs keeps 23–29 from the image and nulls
            // 30–34. The column names use an `imageUrls` segment, while the getter is getUrls.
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
              statement.bindNull(30);
              statement.bindNull(31);
              statement.bindNull(32);
              statement.bindNull(33);
              statement.bindNull(34);
            }
          } else {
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
          // With no teaser illustration, every column of the teaser, its image and the image URLs
          // (21–34) is explicitly bound to NULL rather than skipped. SQLite keeps parameter
          // bindings across executions of a prepared statement. An index left unbound here could
          // therefore carry a value from an entity bound earlier on the same statement.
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
        // TTS audio occupies 35–39. The two lengths are bound as integers and the other fields as
        // text. Absent audio info nulls all five columns.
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
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final DbTeaserBadge _tmpTeaserBadge = entity.getTeaserBadge();
        if (_tmpTeaserBadge != null) {
          // Column 40 has no null branch. Whenever a badge is present, its type is written as
          // text, so only an absent badge leaves column 40 NULL.
          statement.bindText(40, __DbTeaserBadgeType_enumToString(_tmpTeaserBadge.getType()));
          if (_tmpTeaserBadge.getImageCount() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpTeaserBadge.getImageCount());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
        }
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
        // Podcast audio has its own column block (45–50), separate from TTS, so one article can
        // store both.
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
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
        }
        // The three tokens (51–53) are stored as plain text. A missing token object nulls all
        // three together.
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
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        // Ad data spans 54–62 and holds two ad items. The top item (57–59) and the bottom item
        // (60–62) are nulled independently, so either can be stored without the other.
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
          // A primitive flag, so it is stored as 1 or 0 whenever ad data is present. When the
          // whole ad data is absent, the else branch below still binds column 56 to NULL. Readers
          // must accept NULL here despite the non-null flag.
          final int _tmp_9 = _tmpAdData.getHideTaboola() ? 1 : 0;
          statement.bindLong(56, _tmp_9);
          final DbAdItem _tmpTopAd = _tmpAdData.getTopAdItem();
          if (_tmpTopAd != null) {
            // One ad type converter instance serves the top item, the bottom item and the content
            // element's ad item. All three therefore store the type in the same text form.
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
            // A primitive flag: 1 or 0 while the ad item exists, NULL only when the whole item is
            // absent.
            final int _tmp_11 = _tmpTopAd.getVisibleToSubscribers() ? 1 : 0;
            statement.bindLong(59, _tmp_11);
          } else {
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
          }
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
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
          }
        } else {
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
        // Tracking data (63–77) has three levels. The outer fields take 63–65, followed by a
        // nested block with an article part (66–71) and a page part (72–77). Each missing level
        // nulls exactly the columns beneath it.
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
          final DbAdobeData _tmpAdobeData = _tmpTrackingData.getAdobeData();
          if (_tmpAdobeData != null) {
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
              final Integer _tmp_14;
              // Another three-state flag stored as NULL, 1 or 0.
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
              statement.bindNull(66);
              statement.bindNull(67);
              statement.bindNull(68);
              statement.bindNull(69);
              statement.bindNull(70);
              statement.bindNull(71);
            }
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
        // Last block, 78–81. Index 81 must stay equal to the number of placeholders in the query.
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
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
        }
      }
    };
    // Author rows use the same flattened image layout as the article's teaser image, but at
    // different positions. Image fields occupy 5–11 and the URL variants 12–16, instead of 23–29
    // and 30–34. A change to the image model has to be mirrored in every adapter that embeds it,
    // with its own offsets.
    this.__insertAdapterOfDbAuthor = new EntityInsertAdapter<DbAuthor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 16 columns and 16 placeholders. REPLACE rewrites the whole author row, including the
        // image columns, when an author with the same key is stored again.
        return "INSERT OR REPLACE INTO `author` (`id`,`name`,`portrayal`,`fazId`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbAuthor entity) {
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
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
          }
        } else {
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
    // Link row between one article and one author. Both IDs are bound as text, and a null ID
    // becomes NULL.
    this.__insertAdapterOfDbArticleAuthor = new EntityInsertAdapter<DbArticleAuthor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE makes re-linking idempotent. A pair that collides with the table's key or a
        // unique constraint is skipped without an error and the existing row is kept. The entity
        // tables use REPLACE instead.
        return "INSERT OR IGNORE INTO `articleAuthor` (`articleId`,`authorId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbArticleAuthor entity) {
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
    this.__insertAdapterOfDbArticleRelatedArticle = new EntityInsertAdapter<DbArticleRelatedArticle>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same IGNORE rule as the article–author links: storing the same pair again is a silent
        // no-op rather than an error or a replacement.
        return "INSERT OR IGNORE INTO `articleRelatedArticle` (`fullArticleId`,`relatedArticleId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbArticleRelatedArticle entity) {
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
    this.__insertAdapterOfDbUserComment = new EntityInsertAdapter<DbUserComment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // `order` is backtick-quoted because ORDER is an SQL keyword. A hand-edited query must
        // keep that quoting, or the statement fails to parse.
        return "INSERT OR REPLACE INTO `userComment` (`authorName`,`createdAt`,`text`,`likeCount`,`dislikeCount`,`loveCount`,`articleId`,`order`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbUserComment entity) {
        if (entity.getAuthorName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAuthorName());
        }
        // createdAt and the three reaction counts are primitives, so columns 2 and 4–6 are always
        // bound and never NULL.
        statement.bindLong(2, entity.getCreatedAt());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText());
        }
        statement.bindLong(4, entity.getLikeCount());
        statement.bindLong(5, entity.getDislikeCount());
        statement.bindLong(6, entity.getLoveCount());
        if (entity.getArticleId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getArticleId());
        }
        // A primitive, so the comment's position is always written and never NULL.
        statement.bindLong(8, entity.getOrder());
      }
    };
    this.__insertAdapterOfDbContentElement = new EntityInsertAdapter<DbContentElement>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 32 columns and 32 placeholders. The element's own fields come first (1–17), then the ad
        // item (18–20), then the image (21–32).
        return "INSERT OR REPLACE INTO `contentElement` (`id`,`type`,`html`,`videoId`,`videoTrackingTitle`,`videoTrackingId`,`hideWhenBlocked`,`url`,`source`,`caption`,`title`,`tag`,`images`,`gdprVendorName`,`widgetName`,`articleId`,`order`,`adItem_type`,`adItem_identifier`,`adItem_visibleToSubscribers`,`image_url`,`image_title`,`image_caption`,`image_description`,`image_source`,`image_descriptionTitle`,`image_displayType`,`image_imageUrls_originalAspectRatio`,`image_imageUrls_twoByThree`,`image_imageUrls_oneByOne`,`image_imageUrls_sixteenByNine`,`image_imageUrls_twentyOneByNine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DbContentElement entity) {
        // A primitive long, so column 1 is always bound. An entity whose id was never set writes 0
        // here.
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
        // The converter collapses the images value into a single text value in column 13. A null
        // result stores NULL.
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
        if (entity.getArticleId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getArticleId());
        }
        // A primitive, so column 17 is always bound and never NULL.
        statement.bindLong(17, entity.getOrder());
        // The ad item takes 18–20, followed by the same flattened image block at 21–32. Both are
        // nulled as whole groups when absent.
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
          // 1 or 0 while the ad item exists; NULL only when the item itself is absent.
          final int _tmp_4 = _tmpAdItem.getVisibleToSubscribers() ? 1 : 0;
          statement.bindLong(20, _tmp_4);
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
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
          // No image nulls the whole block 21–32, including the URL variants, so nothing from an
          // earlier bind remains on these indexes.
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
}
