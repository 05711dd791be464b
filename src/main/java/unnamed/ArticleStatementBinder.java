/*
 * Writes every field of a DbArticle and of its nested objects onto _stmt at fixed positions 1 to
 * 85, in a single pass through bindEntity. Strings go to E and numbers to f. Each nullable value
 * has a branch that calls i with that same position instead. Enums pass through a fresh q74, while
 * the logo and badge enums are spelled out by switch. When a nested object is null, i is called
 * for every position it would have filled, so each position is touched exactly once on every path
 * that runs to the end.
 */
package unnamed;

import net.synevio.components.persistence.model.DbAdData;
import net.synevio.components.persistence.model.DbAdItem;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbArticle;
import net.synevio.components.persistence.model.DbArticleTopLogo;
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

public final class ArticleStatementBinder extends SharedUtils {

    @Override
    public final void bindEntity(final mo8 _stmt, final Object value) {
        // The cast requires value to be a DbArticle; anything else fails with ClassCastException
        // before any position is written.
        final DbArticle entity = (DbArticle) value;
        // Id at 1 and title at 3 have no null branch and go straight to E, while position 2 takes
        // the q74 conversion of the article type.
        _stmt.E(1, entity.getId());
        final ArticleType _tmpType = entity.getType();
        final q74 converter = new q74();
        _stmt.E(2, converter.e(_tmpType));
        _stmt.E(3, entity.getTitle());
        final String _tmpTag = entity.getTag();
        // Positions are hard-coded numbers, so a null tag still takes position 4 through i and no
        // later field shifts down to fill the gap.
        if (_tmpTag == null) {
            _stmt.i(4);
        } else {
            _stmt.E(4, _tmpTag);
        }
        final String _tmpIntroduction = entity.getIntroduction();
        if (_tmpIntroduction == null) {
            _stmt.i(5);
        } else {
            _stmt.E(5, _tmpIntroduction);
        }
        // requiredPermission at 6 goes to f with no null branch, unlike the optional fields around
        // it.
        _stmt.f(6, entity.getRequiredPermission());
        // publishedAt, and later updatedAt at 14, are nullable Longs that reach f only after their
        // null check.
        final Long _tmpPublishedAt = entity.getPublishedAt();
        if (_tmpPublishedAt == null) {
            _stmt.i(7);
        } else {
            _stmt.f(7, _tmpPublishedAt);
        }
        final String _tmpUrl = entity.getUrl();
        if (_tmpUrl == null) {
            _stmt.i(8);
        } else {
            _stmt.E(8, _tmpUrl);
        }
        final NewsTopic _tmpNewsTopic = entity.getNewsTopic();
        final String _tmp;
        // The news topic is stored by its value string rather than through q74, so a topic whose
        // value is null ends the same way as a missing topic: i at position 9.
        if (_tmpNewsTopic != null) {
            _tmp = _tmpNewsTopic.value;
        } else {
            _tmp = null;
        }
        if (_tmp == null) {
            _stmt.i(9);
        } else {
            _stmt.E(9, _tmp);
        }
        final Integer _tmpReadingTimeInSeconds = entity.getReadingTimeInSeconds();
        if (_tmpReadingTimeInSeconds == null) {
            _stmt.i(10);
        } else {
            _stmt.f(10, _tmpReadingTimeInSeconds);
        }
        final String _tmpAuthorLine = entity.getAuthorLine();
        if (_tmpAuthorLine == null) {
            _stmt.i(11);
        } else {
            _stmt.E(11, _tmpAuthorLine);
        }
        // Nullable Booleans are stored as numbers: true gives f(12, 1), false gives f(12, 0) and
        // null gives i(12). The same three-way mapping repeats at 13, 17, 18, 74 and 75.
        final Boolean _tmpIsCommentingEnabled = entity.isCommentingEnabled();
        final Integer _tmp_1;
        if (_tmpIsCommentingEnabled != null) {
            _tmp_1 = (_tmpIsCommentingEnabled ? 1 : 0);
        } else {
            _tmp_1 = null;
        }
        if (_tmp_1 == null) {
            _stmt.i(12);
        } else {
            _stmt.f(12, _tmp_1);
        }
        final Boolean _tmpSummaryAvailable = entity.getSummaryAvailable();
        final Integer _tmp_2;
        if (_tmpSummaryAvailable != null) {
            _tmp_2 = (_tmpSummaryAvailable ? 1 : 0);
        } else {
            _tmp_2 = null;
        }
        if (_tmp_2 == null) {
            _stmt.i(13);
        } else {
            _stmt.f(13, _tmp_2);
        }
        final Long _tmpUpdatedAt = entity.getUpdatedAt();
        if (_tmpUpdatedAt == null) {
            _stmt.i(14);
        } else {
            _stmt.f(14, _tmpUpdatedAt);
        }
        final String _tmpDepartment = entity.getDepartment();
        if (_tmpDepartment == null) {
            _stmt.i(15);
        } else {
            _stmt.E(15, _tmpDepartment);
        }
        final String _tmpSource = entity.getSource();
        if (_tmpSource == null) {
            _stmt.i(16);
        } else {
            _stmt.E(16, _tmpSource);
        }
        final Boolean _tmpIsGuestArticle = entity.isGuestArticle();
        final Integer _tmp_3;
        if (_tmpIsGuestArticle != null) {
            _tmp_3 = (_tmpIsGuestArticle ? 1 : 0);
        } else {
            _tmp_3 = null;
        }
        if (_tmp_3 == null) {
            _stmt.i(17);
        } else {
            _stmt.f(17, _tmp_3);
        }
        final Boolean _tmpIsRegwallRelevant = entity.isRegwallRelevant();
        final Integer _tmp_4;
        if (_tmpIsRegwallRelevant != null) {
            _tmp_4 = (_tmpIsRegwallRelevant ? 1 : 0);
        } else {
            _tmp_4 = null;
        }
        if (_tmp_4 == null) {
            _stmt.i(18);
        } else {
            _stmt.f(18, _tmp_4);
        }
        // useWebView is read as a plain boolean with no null case, so position 19 receives 1 or 0
        // through f whenever this line is reached.
        final int _tmp_5 = entity.getUseWebView() ? 1 : 0;
        _stmt.f(19, _tmp_5);
        final ArticleVariant _tmpVariant = entity.getVariant();
        // A new q74 is created for each enum conversion, and the variant's converted string goes
        // to 20 without a null branch.
        final q74 converter_1 = new q74();
        _stmt.E(20, converter_1.e(_tmpVariant));
        final DbArticleTopLogo _tmpArticleTopLogo = entity.getArticleTopLogo();
        if (_tmpArticleTopLogo == null) {
            _stmt.i(21);
        } else {
            // Only one logo constant has a mapping, written as its own name at 21. Any other value
            // calls Unreachable.throwUnsupported() and then returns, so positions 22 to 85 are not
            // written on that path.
            switch (_tmpArticleTopLogo) {
                case WSJ:
                    _stmt.E(21, "WSJ");
                    break;
                default:
                    Unreachable.throwUnsupported();
                    return;
            }
        }
        // Positions 22 to 36 belong to the teaser illustration: 22 and 23 for its html and url, 24
        // to 30 for its image, and 31 to 36 for the image's url set. Each missing level clears its
        // whole sub-range. For example, an illustration with an image but no urls writes 22 to 30
        // and calls i on 31 to 36.
        final DbTeaserIllustration _tmpTeaserIllustration = entity.getTeaserIllustration();
        if (_tmpTeaserIllustration != null) {
            final String _tmpHtml = _tmpTeaserIllustration.getHtml();
            if (_tmpHtml == null) {
                _stmt.i(22);
            } else {
                _stmt.E(22, _tmpHtml);
            }
            final String _tmpUrl_1 = _tmpTeaserIllustration.getUrl();
            if (_tmpUrl_1 == null) {
                _stmt.i(23);
            } else {
                _stmt.E(23, _tmpUrl_1);
            }
            final DbImage _tmpImage = _tmpTeaserIllustration.getImage();
            if (_tmpImage != null) {
                final String _tmpUrl_2 = _tmpImage.getUrl();
                if (_tmpUrl_2 == null) {
                    _stmt.i(24);
                } else {
                    _stmt.E(24, _tmpUrl_2);
                }
                final String _tmpTitle = _tmpImage.getTitle();
                if (_tmpTitle == null) {
                    _stmt.i(25);
                } else {
                    _stmt.E(25, _tmpTitle);
                }
                final String _tmpCaption = _tmpImage.getCaption();
                if (_tmpCaption == null) {
                    _stmt.i(26);
                } else {
                    _stmt.E(26, _tmpCaption);
                }
                final String _tmpDescription = _tmpImage.getDescription();
                if (_tmpDescription == null) {
                    _stmt.i(27);
                } else {
                    _stmt.E(27, _tmpDescription);
                }
                final String _tmpSource_1 = _tmpImage.getSource();
                if (_tmpSource_1 == null) {
                    _stmt.i(28);
                } else {
                    _stmt.E(28, _tmpSource_1);
                }
                final String _tmpDescriptionTitle = _tmpImage.getDescriptionTitle();
                if (_tmpDescriptionTitle == null) {
                    _stmt.i(29);
                } else {
                    _stmt.E(29, _tmpDescriptionTitle);
                }
                // The display type goes through q74 with no null branch, so i reaches position 30
                // only when the image or the whole illustration is absent.
                final DisplayType _tmpDisplayType = _tmpImage.getDisplayType();
                final q74 converter_2 = new q74();
                _stmt.E(30, converter_2.e(_tmpDisplayType));
                final DbImageUrls _tmpUrls = _tmpImage.getUrls();
                if (_tmpUrls != null) {
                    // The six url variants fill 31 to 36 in the order original ratio, two by
                    // three, one by one, sixteen by nine, twenty-one by nine and twenty by nine.
                    final String _tmpOriginalAspectRatio = _tmpUrls.getOriginalAspectRatio();
                    if (_tmpOriginalAspectRatio == null) {
                        _stmt.i(31);
                    } else {
                        _stmt.E(31, _tmpOriginalAspectRatio);
                    }
                    final String _tmpTwoByThree = _tmpUrls.getTwoByThree();
                    if (_tmpTwoByThree == null) {
                        _stmt.i(32);
                    } else {
                        _stmt.E(32, _tmpTwoByThree);
                    }
                    final String _tmpOneByOne = _tmpUrls.getOneByOne();
                    if (_tmpOneByOne == null) {
                        _stmt.i(33);
                    } else {
                        _stmt.E(33, _tmpOneByOne);
                    }
                    final String _tmpSixteenByNine = _tmpUrls.getSixteenByNine();
                    if (_tmpSixteenByNine == null) {
                        _stmt.i(34);
                    } else {
                        _stmt.E(34, _tmpSixteenByNine);
                    }
                    final String _tmpTwentyOneByNine = _tmpUrls.getTwentyOneByNine();
                    if (_tmpTwentyOneByNine == null) {
                        _stmt.i(35);
                    } else {
                        _stmt.E(35, _tmpTwentyOneByNine);
                    }
                    final String _tmpTwentyByNine = _tmpUrls.getTwentyByNine();
                    if (_tmpTwentyByNine == null) {
                        _stmt.i(36);
                    } else {
                        _stmt.E(36, _tmpTwentyByNine);
                    }
                } else {
                    _stmt.i(31);
                    _stmt.i(32);
                    _stmt.i(33);
                    _stmt.i(34);
                    _stmt.i(35);
                    _stmt.i(36);
                }
            } else {
                _stmt.i(24);
                _stmt.i(25);
                _stmt.i(26);
                _stmt.i(27);
                _stmt.i(28);
                _stmt.i(29);
                _stmt.i(30);
                _stmt.i(31);
                _stmt.i(32);
                _stmt.i(33);
                _stmt.i(34);
                _stmt.i(35);
                _stmt.i(36);
            }
        } else {
            _stmt.i(22);
            _stmt.i(23);
            _stmt.i(24);
            _stmt.i(25);
            _stmt.i(26);
            _stmt.i(27);
            _stmt.i(28);
            _stmt.i(29);
            _stmt.i(30);
            _stmt.i(31);
            _stmt.i(32);
            _stmt.i(33);
            _stmt.i(34);
            _stmt.i(35);
            _stmt.i(36);
        }
        // TTS audio occupies 37 to 41. Title, url and teaserUrl go straight to E, and only the two
        // lengths are checked for null before f.
        final DbAudioInfo.TTS _tmpAudioInfo = entity.getAudioInfo();
        if (_tmpAudioInfo != null) {
            _stmt.E(37, _tmpAudioInfo.getTitle());
            _stmt.E(38, _tmpAudioInfo.getUrl());
            final Long _tmpDuration = _tmpAudioInfo.getLengthInSeconds();
            if (_tmpDuration == null) {
                _stmt.i(39);
            } else {
                _stmt.f(39, _tmpDuration);
            }
            _stmt.E(40, _tmpAudioInfo.getTeaserUrl());
            final Long _tmpTeaserDuration = _tmpAudioInfo.getTeaserLengthInSeconds();
            if (_tmpTeaserDuration == null) {
                _stmt.i(41);
            } else {
                _stmt.f(41, _tmpTeaserDuration);
            }
        } else {
            _stmt.i(37);
            _stmt.i(38);
            _stmt.i(39);
            _stmt.i(40);
            _stmt.i(41);
        }
        final DbTeaserBadge _tmpTeaserBadge = entity.getTeaserBadge();
        if (_tmpTeaserBadge != null) {
            final DbTeaserBadgeType _tmpType_1 = _tmpTeaserBadge.getType();
            final String _tmp_6;
            // The badge type is spelled out into its constant name for position 42. A null type
            // throws NullPointerException at the enum switch. An unlisted type reaches
            // Unreachable.throwUnsupported() and returns, leaving 42 to 85 unwritten.
            switch (_tmpType_1) {
                case GALLERY:
                    _tmp_6 = "GALLERY";
                    break;
                case INTERACTIVE:
                    _tmp_6 = "INTERACTIVE";
                    break;
                case VIDEO:
                    _tmp_6 = "VIDEO";
                    break;
                case AUDIO:
                    _tmp_6 = "AUDIO";
                    break;
                default:
                    Unreachable.throwUnsupported();
                    return;
            }
            _stmt.E(42, _tmp_6);
            // imageCount stays nullable inside a present badge. For example, a VIDEO badge with no
            // count writes E(42, "VIDEO") and then i(43).
            final Integer _tmpImageCount = _tmpTeaserBadge.getImageCount();
            if (_tmpImageCount == null) {
                _stmt.i(43);
            } else {
                _stmt.f(43, _tmpImageCount);
            }
        } else {
            _stmt.i(42);
            _stmt.i(43);
        }
        final DbFooter _tmpFooter = entity.getFooter();
        // Title, text and footnote at 44 to 46 are each nullable on their own, even when the
        // footer exists.
        if (_tmpFooter != null) {
            final String _tmpTitle_1 = _tmpFooter.getTitle();
            if (_tmpTitle_1 == null) {
                _stmt.i(44);
            } else {
                _stmt.E(44, _tmpTitle_1);
            }
            final String _tmpText = _tmpFooter.getText();
            if (_tmpText == null) {
                _stmt.i(45);
            } else {
                _stmt.E(45, _tmpText);
            }
            final String _tmpFootnote = _tmpFooter.getFootnote();
            if (_tmpFootnote == null) {
                _stmt.i(46);
            } else {
                _stmt.E(46, _tmpFootnote);
            }
        } else {
            _stmt.i(44);
            _stmt.i(45);
            _stmt.i(46);
        }
        final DbAudioInfo.Podcast _tmpPodcastAudioInfo = entity.getPodcastAudioInfo();
        // Podcast audio at 47 to 52 follows the TTS pattern. Title, url, episodeId and podcastId
        // go to E without a null branch, and only the length and the summary are checked.
        if (_tmpPodcastAudioInfo != null) {
            _stmt.E(47, _tmpPodcastAudioInfo.getTitle());
            _stmt.E(48, _tmpPodcastAudioInfo.getUrl());
            final Long _tmpDuration_1 = _tmpPodcastAudioInfo.getLengthInSeconds();
            if (_tmpDuration_1 == null) {
                _stmt.i(49);
            } else {
                _stmt.f(49, _tmpDuration_1);
            }
            _stmt.E(50, _tmpPodcastAudioInfo.getEpisodeId());
            _stmt.E(51, _tmpPodcastAudioInfo.getPodcastId());
            final String _tmpSummary = _tmpPodcastAudioInfo.getSummary();
            if (_tmpSummary == null) {
                _stmt.i(52);
            } else {
                _stmt.E(52, _tmpSummary);
            }
        } else {
            _stmt.i(47);
            _stmt.i(48);
            _stmt.i(49);
            _stmt.i(50);
            _stmt.i(51);
            _stmt.i(52);
        }
        final DbTokens _tmpTokens = entity.getTokens();
        // Tokens fill 53 to 56 in the order pur, premium, premium ad-free and share, each nullable
        // independently.
        if (_tmpTokens != null) {
            final String _tmpPurToken = _tmpTokens.getPurToken();
            if (_tmpPurToken == null) {
                _stmt.i(53);
            } else {
                _stmt.E(53, _tmpPurToken);
            }
            final String _tmpPremiumToken = _tmpTokens.getPremiumToken();
            if (_tmpPremiumToken == null) {
                _stmt.i(54);
            } else {
                _stmt.E(54, _tmpPremiumToken);
            }
            final String _tmpPremiumAdFreeToken = _tmpTokens.getPremiumAdFreeToken();
            if (_tmpPremiumAdFreeToken == null) {
                _stmt.i(55);
            } else {
                _stmt.E(55, _tmpPremiumAdFreeToken);
            }
            final String _tmpShareToken = _tmpTokens.getShareToken();
            if (_tmpShareToken == null) {
                _stmt.i(56);
            } else {
                _stmt.E(56, _tmpShareToken);
            }
        } else {
            _stmt.i(53);
            _stmt.i(54);
            _stmt.i(55);
            _stmt.i(56);
        }
        final DbAdData _tmpAdData = entity.getAdData();
        // Ad data spans 57 to 65: identifier and keywords at 57 and 58, a plain boolean as 1 or 0
        // at 59, then three positions each for the top and bottom ad items. A missing item clears
        // only its own three positions, while missing ad data clears all nine.
        if (_tmpAdData != null) {
            final String _tmpAdIdentifier = _tmpAdData.getAdIdentifier();
            if (_tmpAdIdentifier == null) {
                _stmt.i(57);
            } else {
                _stmt.E(57, _tmpAdIdentifier);
            }
            final String _tmpKeywords = _tmpAdData.getKeywords();
            if (_tmpKeywords == null) {
                _stmt.i(58);
            } else {
                _stmt.E(58, _tmpKeywords);
            }
            final int _tmp_8 = _tmpAdData.getHideTaboola() ? 1 : 0;
            _stmt.f(59, _tmp_8);
            final DbAdItem _tmpTopAdItem = _tmpAdData.getTopAdItem();
            // Each ad item writes its q74-converted type, then its identifier without a null
            // check, then visibleToSubscribers as 1 or 0.
            if (_tmpTopAdItem != null) {
                final AdItemType _tmpType_2 = _tmpTopAdItem.getType();
                final q74 converter_3 = new q74();
                _stmt.E(60, converter_3.e(_tmpType_2));
                _stmt.E(61, _tmpTopAdItem.getIdentifier());
                final int _tmp_9 = _tmpTopAdItem.getVisibleToSubscribers() ? 1 : 0;
                _stmt.f(62, _tmp_9);
            } else {
                _stmt.i(60);
                _stmt.i(61);
                _stmt.i(62);
            }
            final DbAdItem _tmpBottomAdItem = _tmpAdData.getBottomAdItem();
            if (_tmpBottomAdItem != null) {
                final AdItemType _tmpType_3 = _tmpBottomAdItem.getType();
                final q74 converter_4 = new q74();
                _stmt.E(63, converter_4.e(_tmpType_3));
                _stmt.E(64, _tmpBottomAdItem.getIdentifier());
                final int _tmp_10 = _tmpBottomAdItem.getVisibleToSubscribers() ? 1 : 0;
                _stmt.f(65, _tmp_10);
            } else {
                _stmt.i(63);
                _stmt.i(64);
                _stmt.i(65);
            }
        } else {
            _stmt.i(57);
            _stmt.i(58);
            _stmt.i(59);
            _stmt.i(60);
            _stmt.i(61);
            _stmt.i(62);
            _stmt.i(63);
            _stmt.i(64);
            _stmt.i(65);
        }
        final DbTrackingData _tmpTrackingData = entity.getTrackingData();
        // Tracking data spans 66 to 81 and nests two levels deeper: 66 to 68 for keyword,
        // subressort and template, 69 to 75 for the DbAdobeData article, and 76 to 81 for its
        // page. Tracking data that is present but has no DbAdobeData writes 66 to 68 and calls i
        // on 69 to 81.
        if (_tmpTrackingData != null) {
            final String _tmpKeyword = _tmpTrackingData.getKeyword();
            if (_tmpKeyword == null) {
                _stmt.i(66);
            } else {
                _stmt.E(66, _tmpKeyword);
            }
            final String _tmpSubressort = _tmpTrackingData.getSubressort();
            if (_tmpSubressort == null) {
                _stmt.i(67);
            } else {
                _stmt.E(67, _tmpSubressort);
            }
            final String _tmpTemplate = _tmpTrackingData.getTemplate();
            if (_tmpTemplate == null) {
                _stmt.i(68);
            } else {
                _stmt.E(68, _tmpTemplate);
            }
            final DbAdobeData _tmpAdobeData = _tmpTrackingData.getAdobeData();
            if (_tmpAdobeData != null) {
                // The article and page halves are independent, so a null article clears 69 to 75
                // while a present page can still fill 76 to 81.
                final DbAdobeData.Article _tmpArticle = _tmpAdobeData.getArticle();
                if (_tmpArticle != null) {
                    final String _tmpAuthor = _tmpArticle.getAuthor();
                    if (_tmpAuthor == null) {
                        _stmt.i(69);
                    } else {
                        _stmt.E(69, _tmpAuthor);
                    }
                    // characterCount is an Integer that reaches f only after its null check.
                    final Integer _tmpCharacterCount = _tmpArticle.getCharacterCount();
                    if (_tmpCharacterCount == null) {
                        _stmt.i(70);
                    } else {
                        _stmt.f(70, _tmpCharacterCount);
                    }
                    final String _tmpPublishedFirst = _tmpArticle.getPublishedFirst();
                    if (_tmpPublishedFirst == null) {
                        _stmt.i(71);
                    } else {
                        _stmt.E(71, _tmpPublishedFirst);
                    }
                    final String _tmpPublishedLast = _tmpArticle.getPublishedLast();
                    if (_tmpPublishedLast == null) {
                        _stmt.i(72);
                    } else {
                        _stmt.E(72, _tmpPublishedLast);
                    }
                    final String _tmpType_4 = _tmpArticle.getType();
                    if (_tmpType_4 == null) {
                        _stmt.i(73);
                    } else {
                        _stmt.E(73, _tmpType_4);
                    }
                    final Boolean _tmpUntouched = _tmpArticle.getUntouched();
                    final Integer _tmp_11;
                    if (_tmpUntouched != null) {
                        _tmp_11 = (_tmpUntouched ? 1 : 0);
                    } else {
                        _tmp_11 = null;
                    }
                    if (_tmp_11 == null) {
                        _stmt.i(74);
                    } else {
                        _stmt.f(74, _tmp_11);
                    }
                    final Boolean _tmpIsDynamic = _tmpArticle.isDynamic();
                    final Integer _tmp_12;
                    if (_tmpIsDynamic != null) {
                        _tmp_12 = (_tmpIsDynamic ? 1 : 0);
                    } else {
                        _tmp_12 = null;
                    }
                    if (_tmp_12 == null) {
                        _stmt.i(75);
                    } else {
                        _stmt.f(75, _tmp_12);
                    }
                } else {
                    _stmt.i(69);
                    _stmt.i(70);
                    _stmt.i(71);
                    _stmt.i(72);
                    _stmt.i(73);
                    _stmt.i(74);
                    _stmt.i(75);
                }
                final DbAdobeData.Page _tmpPage = _tmpAdobeData.getPage();
                if (_tmpPage != null) {
                    final String _tmpName = _tmpPage.getName();
                    if (_tmpName == null) {
                        _stmt.i(76);
                    } else {
                        _stmt.E(76, _tmpName);
                    }
                    final String _tmpRessort = _tmpPage.getRessort();
                    if (_tmpRessort == null) {
                        _stmt.i(77);
                    } else {
                        _stmt.E(77, _tmpRessort);
                    }
                    final String _tmpSubressort_1 = _tmpPage.getSubressort();
                    if (_tmpSubressort_1 == null) {
                        _stmt.i(78);
                    } else {
                        _stmt.E(78, _tmpSubressort_1);
                    }
                    final String _tmpSubressort2 = _tmpPage.getSubressort2();
                    if (_tmpSubressort2 == null) {
                        _stmt.i(79);
                    } else {
                        _stmt.E(79, _tmpSubressort2);
                    }
                    final String _tmpType_5 = _tmpPage.getType();
                    if (_tmpType_5 == null) {
                        _stmt.i(80);
                    } else {
                        _stmt.E(80, _tmpType_5);
                    }
                    final String _tmpTitle_2 = _tmpPage.getTitle();
                    if (_tmpTitle_2 == null) {
                        _stmt.i(81);
                    } else {
                        _stmt.E(81, _tmpTitle_2);
                    }
                } else {
                    _stmt.i(76);
                    _stmt.i(77);
                    _stmt.i(78);
                    _stmt.i(79);
                    _stmt.i(80);
                    _stmt.i(81);
                }
            } else {
                _stmt.i(69);
                _stmt.i(70);
                _stmt.i(71);
                _stmt.i(72);
                _stmt.i(73);
                _stmt.i(74);
                _stmt.i(75);
                _stmt.i(76);
                _stmt.i(77);
                _stmt.i(78);
                _stmt.i(79);
                _stmt.i(80);
                _stmt.i(81);
            }
        } else {
            _stmt.i(66);
            _stmt.i(67);
            _stmt.i(68);
            _stmt.i(69);
            _stmt.i(70);
            _stmt.i(71);
            _stmt.i(72);
            _stmt.i(73);
            _stmt.i(74);
            _stmt.i(75);
            _stmt.i(76);
            _stmt.i(77);
            _stmt.i(78);
            _stmt.i(79);
            _stmt.i(80);
            _stmt.i(81);
        }
        final DbSnacksOrigin _tmpSnacksOrigin = entity.getSnacksOrigin();
        // The snacks origin closes the sequence at 82 to 85. Its filterId is the one numeric field
        // there and goes through f when present.
        if (_tmpSnacksOrigin != null) {
            final String _tmpDisplayText = _tmpSnacksOrigin.getDisplayText();
            if (_tmpDisplayText == null) {
                _stmt.i(82);
            } else {
                _stmt.E(82, _tmpDisplayText);
            }
            final String _tmpShortText = _tmpSnacksOrigin.getShortText();
            if (_tmpShortText == null) {
                _stmt.i(83);
            } else {
                _stmt.E(83, _tmpShortText);
            }
            final Long _tmpFilterId = _tmpSnacksOrigin.getFilterId();
            if (_tmpFilterId == null) {
                _stmt.i(84);
            } else {
                _stmt.f(84, _tmpFilterId);
            }
            final String _tmpFilterName = _tmpSnacksOrigin.getFilterName();
            if (_tmpFilterName == null) {
                _stmt.i(85);
            } else {
                _stmt.E(85, _tmpFilterName);
            }
        } else {
            _stmt.i(82);
            _stmt.i(83);
            _stmt.i(84);
            _stmt.i(85);
        }
    }
}
