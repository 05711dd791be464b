/*
 * Converts network news models into the app's article models: full articles, their related-article
 * teasers, snack teasers, authors, comments, content elements, teaser illustrations and badges.
 * mapFullArticle is the main entry point; it calls the smaller mappers for each nested part and
 * builds related teasers inline with the same field rules. Most mappers return null when a
 * required field such as an id, title, author name or comment text is missing. List builders drop
 * items whose mapper returned null, so one bad list item does not sink its parent. Missing Boolean
 * flags default to false, and the class holds no fields, so the mappers can be called in any
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.synevio.components.network.model.audio.ApiAudioInfo;
import net.synevio.components.network.model.news.ApiAdItem;
import net.synevio.components.network.model.news.ApiAdobeData;
import net.synevio.components.network.model.news.ApiArticle;
import net.synevio.components.network.model.news.ApiArticleAccessType;
import net.synevio.components.network.model.news.ApiArticleFlags;
import net.synevio.components.network.model.news.ApiArticleTokens;
import net.synevio.components.network.model.news.ApiArticleTopLogo;
import net.synevio.components.network.model.news.ApiArticleType;
import net.synevio.components.network.model.news.ApiAuthor;
import net.synevio.components.network.model.news.ApiCommentPreview;
import net.synevio.components.network.model.news.ApiContentElement;
import net.synevio.components.network.model.news.ApiContentType;
import net.synevio.components.network.model.news.ApiFooter;
import net.synevio.components.network.model.news.ApiGdprProperties;
import net.synevio.components.network.model.news.ApiHeader;
import net.synevio.components.network.model.news.ApiImage;
import net.synevio.components.network.model.news.ApiNewestTopComment;
import net.synevio.components.network.model.news.ApiNewsTopic;
import net.synevio.components.network.model.news.ApiTeaser;
import net.synevio.components.network.model.news.ApiTeaserMediaInfo;
import net.synevio.components.network.model.news.ApiTeaserVisualization;
import net.synevio.components.network.model.news.ApiTrackItem;
import net.synevio.components.network.model.news.ApiVideoData;
import net.synevio.components.network.model.news.ApiVideoTrackingMetadata;
import net.synevio.components.network.model.snacks.ApiSnacksTeaser;
import net.synevio.faz.NetApplication;

/**
 * Declares no fields or instance methods; everything is reached through static calls.
 */
public abstract class ArticleMapper2 {

    /**
     * Returns null when the article has no id or no title, or when its top logo is a value other
     * than the single handled one; other missing parts become null or, for flags, false. Nested
     * lists (authors, comments, content elements, related articles) are built only when the source
     * list exists, so an absent list maps to null while a present list whose items all fail maps
     * to an empty list.
     */
    public static final FullArticle mapFullArticle(ApiArticle.Full full) {
        String id = full.getId();
        if (id == null) {
            return null;
        }
        String title = full.getTitle();
        if (title == null) {
            return null;
        }
        // mapArticleType handles a null type itself and turns it into DEFAULT, so no guard is
        // needed here.
        ArticleType mapArticleType = mapArticleType(full.getType());
        String tag = full.getTag();
        String introduction = full.getIntroduction();
        ArticlePermission mapAccessType = mapAccessType(full.getAccessType());
        ApiTeaser teaser = full.getTeaser();
        // mapTeaser can still return null for a non-null teaser when it has no image and no
        // non-blank HTML or URL.
        TeaserIllustration mapTeaser = teaser != null ? mapTeaser(teaser) : null;
        Iterable<ApiAuthor> authors = full.getAuthors();
        List<Author> authorList;
        // Authors without a name are dropped because mapAuthor returns null for them.
        if (authors != null) {
            authorList = new ArrayList<>();
            for (ApiAuthor apiAuthor : authors) {
                Author author = mapAuthor(apiAuthor);
                if (author != null) {
                    authorList.add(author);
                }
            }
        } else {
            authorList = null;
        }
        Long publishedAt = full.getPublishedAt();
        ApiAudioInfo.TTS audioInfo2 = full.getAudioInfo();
        // The text-to-speech audio is converted here; podcast audio is mapped separately further
        // down.
        AudioInfo audioInfo = audioInfo2 != null ? AudioMapper.mapTtsAudioInfo(audioInfo2) : null;
        String url = full.getUrl();
        ApiNewsTopic newsTopic2 = full.getNewsTopic();
        // mapNewsTopic switches on the enum directly, so this null check keeps a missing topic
        // from throwing NullPointerException.
        NewsTopic newsTopic = newsTopic2 != null ? mapNewsTopic(newsTopic2) : null;
        ApiHeader header = full.getHeader();
        ArticleElement headerElement;
        // The header element is the mapped content of the header, so a header with no content, or
        // with content that maps to null, ends as null.
        if (header != null) {
            ApiContentElement content = header.getContent();
            if (content != null) {
                headerElement = mapContentElement(content);
            } else {
                headerElement = null;
            }
        } else {
            headerElement = null;
        }
        ApiTeaserVisualization teaserVisualization = full.getTeaserVisualization();
        // The media info only matters for the gallery badge, where it supplies the image count; a
        // NONE visualization yields no badge even though one was present.
        TeaserBadge teaserBadge = teaserVisualization != null ? mapTeaserVisualization(teaserVisualization, full.getTeaserMediaInfo()) : null;
        Integer readingTimeInSeconds = full.getReadingTimeInSeconds();
        String authorLine = full.getAuthorLine();
        Boolean summaryAvailable = full.getSummaryAvailable();
        // Absent summary and commenting flags both count as false.
        boolean booleanValue = summaryAvailable != null ? summaryAvailable.booleanValue() : false;
        Boolean isCommentingEnabled = full.isCommentingEnabled();
        boolean booleanValue2 = isCommentingEnabled != null ? isCommentingEnabled.booleanValue() : false;
        ApiCommentPreview commentPreview = full.getCommentPreview();
        List<UserComment> commentList;
        // Comments come only from the preview's newest top comments. A preview without that list
        // gives null rather than an empty list, and comments missing an author, text or creation
        // time are skipped.
        if (commentPreview == null) {
            commentList = null;
        } else {
            Iterable<ApiNewestTopComment> newestTopComments = commentPreview.getNewestTopComments();
            if (newestTopComments != null) {
                commentList = new ArrayList<>();
                for (ApiNewestTopComment apiNewestTopComment : newestTopComments) {
                    UserComment mapComment = mapComment(apiNewestTopComment);
                    if (mapComment != null) {
                        commentList.add(mapComment);
                    }
                }
            } else {
                commentList = null;
            }
        }
        Long updatedAt = full.getUpdatedAt();
        String department = full.getDepartment();
        Iterable<ApiContentElement> contentElements = full.getContentElements();
        List<ArticleElement> elementList;
        if (contentElements != null) {
            elementList = new ArrayList<>();
            for (ApiContentElement apiContentElement : contentElements) {
                ArticleElement mapContentElement = mapContentElement(apiContentElement);
                if (mapContentElement != null) {
                    elementList.add(mapContentElement);
                }
            }
        } else {
            elementList = null;
        }
        ApiFooter footer = full.getFooter();
        Footer footerData = null;
        if (footer != null) {
            // A footer is only kept when at least one of its texts has content
            footerCheck:
            {
                String title2 = footer.getTitle();
                if (title2 == null || StringUtils.isBlank(title2)) {
                    String text = footer.getText();
                    if (text == null || StringUtils.isBlank(text)) {
                        String footnote = footer.getFootnote();
                        if (footnote == null || StringUtils.isBlank(footnote)) {
                            // Reached only when title, text and footnote are all null or blank;
                            // leaving the labeled block skips construction and keeps footerData
                            // null.
                            break footerCheck;
                        }
                    }
                }
                // Values are passed through unchanged, so blank fields survive: title "", text
                // "Note" and footnote null give Footer("", "Note", null).
                footerData = new Footer(footer.getTitle(), footer.getText(), footer.getFootnote());
            }
        }
        String source = full.getSource();
        Iterable<ApiArticle.Base> relatedArticles = full.getRelatedArticles();
        List<ArticleTeaser> relatedList;
        if (relatedArticles != null) {
            relatedList = new ArrayList<>();
            // Related articles are mapped inline with the same rules the outer article uses for
            // its shared fields, but into a lighter ArticleTeaser; entries without an id or title
            // leave relatedArticle null and are skipped below.
            for (ApiArticle.Base base : relatedArticles) {
                ArticleTeaser relatedArticle = null;
                String baseId = base.getId();
                if (baseId != null) {
                    String baseTitle = base.getTitle();
                    if (baseTitle != null) {
                        ArticleType baseArticleType = mapArticleType(base.getType());
                        String baseTag = base.getTag();
                        String baseIntroduction = base.getIntroduction();
                        ArticlePermission baseAccessType = mapAccessType(base.getAccessType());
                        ApiTeaser baseTeaser = base.getTeaser();
                        TeaserIllustration baseIllustration = baseTeaser != null ? mapTeaser(baseTeaser) : null;
                        Iterable<ApiAuthor> baseAuthors = base.getAuthors();
                        List<Author> baseAuthorList;
                        if (baseAuthors != null) {
                            baseAuthorList = new ArrayList<>();
                            for (ApiAuthor apiAuthor : baseAuthors) {
                                Author author = mapAuthor(apiAuthor);
                                if (author != null) {
                                    baseAuthorList.add(author);
                                }
                            }
                        } else {
                            baseAuthorList = null;
                        }
                        Long basePublishedAt = base.getPublishedAt();
                        ApiAudioInfo.TTS baseTtsAudio = base.getAudioInfo();
                        AudioInfo baseAudioInfo = baseTtsAudio != null ? AudioMapper.mapTtsAudioInfo(baseTtsAudio) : null;
                        String baseUrl = base.getUrl();
                        ApiNewsTopic baseApiNewsTopic = base.getNewsTopic();
                        NewsTopic baseNewsTopic = baseApiNewsTopic != null ? mapNewsTopic(baseApiNewsTopic) : null;
                        ApiHeader baseHeader = base.getHeader();
                        ArticleElement baseHeaderElement;
                        if (baseHeader != null) {
                            ApiContentElement baseContent = baseHeader.getContent();
                            if (baseContent != null) {
                                baseHeaderElement = mapContentElement(baseContent);
                            } else {
                                baseHeaderElement = null;
                            }
                        } else {
                            baseHeaderElement = null;
                        }
                        ApiTeaserVisualization baseVisualization = base.getTeaserVisualization();
                        TeaserBadge baseBadge = baseVisualization != null
                                ? mapTeaserVisualization(baseVisualization, base.getTeaserMediaInfo()) : null;
                        Integer baseReadingTime = base.getReadingTimeInSeconds();
                        String baseAuthorLine = base.getAuthorLine();
                        Boolean baseSummaryAvailable = base.getSummaryAvailable();
                        boolean baseSummary = baseSummaryAvailable != null ? baseSummaryAvailable.booleanValue() : false;
                        Boolean baseCommentingEnabled = base.isCommentingEnabled();
                        boolean baseCommenting = baseCommentingEnabled != null ? baseCommentingEnabled.booleanValue() : false;
                        ApiCommentPreview baseCommentPreview = base.getCommentPreview();
                        List<UserComment> baseCommentList;
                        if (baseCommentPreview == null) {
                            baseCommentList = null;
                        } else {
                            Iterable<ApiNewestTopComment> baseTopComments = baseCommentPreview.getNewestTopComments();
                            if (baseTopComments != null) {
                                baseCommentList = new ArrayList<>();
                                for (ApiNewestTopComment apiNewestTopComment : baseTopComments) {
                                    UserComment mapComment = mapComment(apiNewestTopComment);
                                    if (mapComment != null) {
                                        baseCommentList.add(mapComment);
                                    }
                                }
                            } else {
                                baseCommentList = null;
                            }
                        }
                        // The commenting flag comes before the comment list and the summary flag
                        // comes last, the same order the FullArticle call uses, so neighbouring
                        // booleans must not be swapped.
                        relatedArticle = new ArticleTeaser(baseId, baseArticleType, baseTitle, baseTag, baseIntroduction,
                                baseAccessType, baseIllustration, baseAuthorList, basePublishedAt, baseAudioInfo, baseUrl,
                                baseNewsTopic, baseHeaderElement, baseBadge, baseReadingTime, baseAuthorLine,
                                baseCommenting, baseCommentList, baseSummary);
                    }
                }
                if (relatedArticle != null) {
                    relatedList.add(relatedArticle);
                }
            }
        } else {
            relatedList = null;
        }
        // Podcast audio goes through its own AudioMapper method, separate from the text-to-speech
        // audio above.
        ApiAudioInfo.Podcast podcastAudioInfo = full.getPodcastAudioInfo();
        PodcastAudioInfo podcastInfo = podcastAudioInfo != null ? AudioMapper.mapPodcastAudioInfo(podcastAudioInfo) : null;
        ApiArticleFlags flags = full.getFlags();
        // A missing flags object and a missing guest flag both end as false.
        Boolean guestArticle = flags != null ? flags.isGuestArticle() : null;
        boolean booleanValue3 = guestArticle != null ? guestArticle.booleanValue() : false;
        Boolean isRegwallRelevant = full.isRegwallRelevant();
        boolean booleanValue4 = isRegwallRelevant != null ? isRegwallRelevant.booleanValue() : false;
        ApiArticleTokens tokens = full.getTokens();
        UserTokens userTokens = null;
        if (tokens != null) {
            // Tokens are only kept when at least one of them has content
            tokenCheck:
            {
                String purToken = tokens.getPurToken();
                if (purToken == null || StringUtils.isBlank(purToken)) {
                    String premiumToken = tokens.getPremiumToken();
                    if (premiumToken == null || StringUtils.isBlank(premiumToken)) {
                        String premiumAdFreeToken = tokens.getPremiumAdFreeToken();
                        if (premiumAdFreeToken == null || StringUtils.isBlank(premiumAdFreeToken)) {
                            String shareToken = tokens.getShareToken();
                            if (shareToken == null || StringUtils.isBlank(shareToken)) {
                                // Reached only when all four tokens are null or blank, which
                                // leaves userTokens null.
                                break tokenCheck;
                            }
                        }
                    }
                }
                // Tokens are copied raw, so a blank token is stored next to the one that qualified
                // the group.
                userTokens = new UserTokens(tokens.getPurToken(), tokens.getPremiumToken(), tokens.getPremiumAdFreeToken(), tokens.getShareToken());
            }
        }
        String adIdentifier = full.getAdIdentifier();
        String keywords = full.getKeywords();
        ApiAdItem topAdItem = full.getTopAdItem();
        // Top and bottom ad items are mapped through ViewDataFactory; a null result there counts
        // as no ad in the check below.
        AdItem topAd = topAdItem != null ? ViewDataFactory.mapAdItem(topAdItem) : null;
        ApiAdItem bottomAdItem = full.getBottomAdItem();
        AdItem bottomAd = bottomAdItem != null ? ViewDataFactory.mapAdItem(bottomAdItem) : null;
        Boolean isHideTaboola = full.isHideTaboola();
        AdData adData;
        // Ad data exists when any of its parts carries something. A present hide flag counts even
        // when it is false: with no identifier, keywords or ads but the flag set to false, the
        // result is AdData(null, null, null, null, false). Identifier and keywords are passed raw,
        // so a blank one can be stored alongside a real one.
        if ((adIdentifier != null && !StringUtils.isBlank(adIdentifier)) || (keywords != null && !StringUtils.isBlank(keywords))
                || topAd != null || bottomAd != null || isHideTaboola != null) {
            boolean hideTaboola = isHideTaboola != null ? isHideTaboola.booleanValue() : false;
            adData = new AdData(adIdentifier, keywords, topAd, bottomAd, hideTaboola);
        } else {
            adData = null;
        }
        ApiTrackItem trackItem = full.getTrackItem();
        String keyword = trackItem != null ? trackItem.getKeyword() : null;
        String subDepartmentRaw = full.getSubDepartmentRaw();
        ApiTrackItem trackItem2 = full.getTrackItem();
        String template = trackItem2 != null ? trackItem2.getTemplate() : null;
        ApiAdobeData adobeData = full.getAdobeData();
        TrackingData trackingData;
        // Tracking data is built when the keyword, sub-department or template is non-blank, or
        // when the analytics data object is present. The values are then read again from the
        // article for the constructor, and the analytics object goes through ViewModelLazyFactory,
        // whose result may itself be null.
        if ((keyword != null && !StringUtils.isBlank(keyword)) || (subDepartmentRaw != null && !StringUtils.isBlank(subDepartmentRaw))
                || (template != null && !StringUtils.isBlank(template)) || adobeData != null) {
            ApiTrackItem trackItem3 = full.getTrackItem();
            String trackKeyword = trackItem3 != null ? trackItem3.getKeyword() : null;
            String subDepartment = full.getSubDepartmentRaw();
            ApiTrackItem trackItem4 = full.getTrackItem();
            String trackTemplate = trackItem4 != null ? trackItem4.getTemplate() : null;
            ApiAdobeData adobeData2 = full.getAdobeData();
            AdobeData mappedAdobeData = adobeData2 != null ? ViewModelLazyFactory.mapAdobeData(adobeData2) : null;
            trackingData = new TrackingData(trackKeyword, subDepartment, trackTemplate, mappedAdobeData);
        } else {
            trackingData = null;
        }
        // Storytelling articles and articles with embedded tweets are shown in a web view
        boolean useWebView = false;
        // An explicit true flag or the storytelling type decides at once. Otherwise the content
        // elements are scanned, and the first element of that embedded content type sets the flag
        // and ends the scan.
        if (Objects2.areEqual(full.getUseWebView(), Boolean.TRUE) || full.getType() == ApiArticleType.STORYTELLING) {
            useWebView = true;
        } else {
            List<ApiContentElement> elements = full.getContentElements();
            if (elements != null && !elements.isEmpty()) {
                for (ApiContentElement element : elements) {
                    if (element.getType() == ApiContentType.TWITTER) {
                        useWebView = true;
                        break;
                    }
                }
            }
        }
        // Only one logo value is handled. Any other value goes to
        // SwitchedTinkHandler.throwUnsupported, and if that call returns, the whole article maps
        // to null rather than losing only the logo.
        ApiArticleTopLogo articleTopLogo = full.getArticleTopLogo();
        ArticleTopLogo topLogo;
        if (articleTopLogo != null) {
            switch (articleTopLogo) {
                case WSJ:
                    topLogo = ArticleTopLogo.WSJ;
                    break;
                default:
                    SwitchedTinkHandler.throwUnsupported();
                    return null;
            }
        } else {
            topLogo = null;
        }
        // Arguments are positional and must follow FullArticle's constructor order: the commenting
        // flag precedes the comment list and the summary flag follows it, so swapping neighbours
        // of the same type would still type-check. The closing false is a fixed value, not read
        // from the source.
        return new FullArticle(id, mapArticleType, title, tag, introduction, mapAccessType, mapTeaser, authorList, publishedAt, audioInfo, url, newsTopic, headerElement, teaserBadge, readingTimeInSeconds, authorLine, booleanValue2, commentList, booleanValue, updatedAt, department, elementList, footerData, source, relatedList, podcastInfo, booleanValue3, booleanValue4, userTokens, adData, trackingData, useWebView, topLogo, false);
    }

    /**
     * Returns null when the id or title is missing. Unlike mapFullArticle, the illustration is
     * always created, even with no image, and the author list holds at most one author built from
     * the bare name.
     */
    public static final SnackData mapSnacksTeaser(ApiSnacksTeaser apiSnacksTeaser) {
        AudioInfo audioInfo;
        String id = apiSnacksTeaser.getId();
        if (id == null) {
            return null;
        }
        String title = apiSnacksTeaser.getTitle();
        if (title == null) {
            return null;
        }
        ArticleType mapArticleType = mapArticleType(apiSnacksTeaser.getArticleType());
        String tag = apiSnacksTeaser.getTag();
        String introduction = apiSnacksTeaser.getIntroduction();
        ArticlePermission mapAccessType = mapAccessType(apiSnacksTeaser.getAccessType());
        ApiImage image = apiSnacksTeaser.getImage();
        TeaserIllustration illustration = new TeaserIllustration(image != null ? ImageMapper.toImageModel(image) : null, null, null);
        String authorName = apiSnacksTeaser.getAuthorName();
        List authorList = authorName != null ? ArrayUtils.listOf(new Author(authorName, null, null, null, null)) : null;
        Long firstPublishTimestamp = apiSnacksTeaser.getFirstPublishTimestamp();
        // A missing first-publish time becomes 0, so SnackData always receives a non-null
        // timestamp.
        Long valueOf = Long.valueOf(firstPublishTimestamp != null ? firstPublishTimestamp.longValue() : 0L);
        ApiSnacksTeaser.MyTopicsAudioInfo audioInfo2 = apiSnacksTeaser.getAudioInfo();
        // Audio is built only when both the full URL and the teaser URL exist; lengths are widened
        // from Integer to Long, staying null when absent, and the snack title doubles as the audio
        // title. Example: url "a", teaserUrl "b" and length 90 with no teaser length give
        // AudioInfo(title, "a", 90L, "b", null).
        if (audioInfo2 != null) {
            String url = audioInfo2.getUrl();
            if (url != null) {
                String teaserUrl = audioInfo2.getTeaserUrl();
                if (teaserUrl != null) {
                    Integer lengthInSeconds = audioInfo2.getLengthInSeconds();
                    Long valueOf2 = lengthInSeconds != null ? Long.valueOf(lengthInSeconds.intValue()) : null;
                    Integer teaserLengthInSeconds = audioInfo2.getTeaserLengthInSeconds();
                    audioInfo = new AudioInfo(title, url, valueOf2, teaserUrl, teaserLengthInSeconds != null ? Long.valueOf(teaserLengthInSeconds.intValue()) : null);
                    String url2 = apiSnacksTeaser.getUrl();
                    ApiNewsTopic newsTopic = apiSnacksTeaser.getNewsTopic();

                    NewsTopic mapNewsTopic = newsTopic != null ? mapNewsTopic(newsTopic) : null;
                    Long lastPublishTimestamp = apiSnacksTeaser.getLastPublishTimestamp();
                    ApiSnacksTeaser.Origin origin = apiSnacksTeaser.getOrigin();
                    // This return and the one at the end build the same SnackData except for
                    // audioInfo, so a change to one has to be mirrored in the other.
                    return new SnackData(id, mapArticleType, title, tag, introduction, mapAccessType, illustration, authorList, valueOf, audioInfo, url2, mapNewsTopic, lastPublishTimestamp, origin != null ? new SnackOrigin(origin.getDisplayText(), origin.getShortText(), origin.getFilterId(), origin.getFilterName()) : null);
                }
            }
        }
        // Reached when the audio info, its URL or its teaser URL is missing; the snack is then
        // returned without audio.
        audioInfo = null;
        String url2 = apiSnacksTeaser.getUrl();
        ApiNewsTopic newsTopic = apiSnacksTeaser.getNewsTopic();

        NewsTopic mapNewsTopic = newsTopic != null ? mapNewsTopic(newsTopic) : null;
        Long lastPublishTimestamp = apiSnacksTeaser.getLastPublishTimestamp();
        ApiSnacksTeaser.Origin origin = apiSnacksTeaser.getOrigin();
        return new SnackData(id, mapArticleType, title, tag, introduction, mapAccessType, illustration, authorList, valueOf, audioInfo, url2, mapNewsTopic, lastPublishTimestamp, origin != null ? new SnackOrigin(origin.getDisplayText(), origin.getShortText(), origin.getFilterId(), origin.getFilterName()) : null);
    }

    /**
     * Translates the type through a lookup table indexed by the enum's ordinal, with -1 standing
     * for a null input. Both null and the value at table slot 2 map to DEFAULT. A slot outside 1
     * to 11 goes to throwUnsupported and then, if that call returns, to null.
     */
    public static final ArticleType mapArticleType(ApiArticleType apiArticleType) {
        switch (apiArticleType == null ? -1 : WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiArticleType[apiArticleType.ordinal()]) {
            case -1:
                return ArticleType.DEFAULT;
            case 1:
                return ArticleType.INVALID;
            case 2:
                return ArticleType.DEFAULT;
            case 3:
                return ArticleType.COMMENTARY;
            case 4:
                return ArticleType.GALLERY;
            case 5:
                return ArticleType.VIDEO;
            case 6:
                return ArticleType.STORYTELLING;
            case 7:
                return ArticleType.INTERACTIVE;
            case 8:
                return ArticleType.SCRIBBLE;
            case 9:
                return ArticleType.EXTERNAL_MULTIMEDIA;
            case 10:
                return ArticleType.PODCAST;
            case 11:
                return ArticleType.TICKAROO;
            default:
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
    }

    /**
     * An author without a name is dropped; portrayal, id and profile are optional and passed
     * through, and the image is converted by ImageMapper when present.
     */
    public static final Author mapAuthor(ApiAuthor apiAuthor) {
        String name = apiAuthor.getName();
        if (name == null) {
            return null;
        }
        String portrayal = apiAuthor.getPortrayal();
        ApiImage image = apiAuthor.getImage();
        return new Author(name, portrayal, image != null ? ImageMapper.toImageModel(image) : null, apiAuthor.getFazId(), apiAuthor.getProfile());
    }

    /**
     * Chooses the element kind from the content type through an ordinal lookup table; a null type
     * gives null. Most branches return null when their required parts are missing. The
     * hide-when-blocked flag, false when absent, is carried by most elements, but not by the ad
     * element or the two shared singleton instances.
     */
    public static final ArticleElement mapContentElement(ApiContentElement apiContentElement) {
        Boolean hideWhenBlocked = apiContentElement.getHideWhenBlocked();
        boolean booleanValue = hideWhenBlocked != null ? hideWhenBlocked.booleanValue() : false;
        ApiContentType type = apiContentElement.getType();
        switch (type == null ? -1 : WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiContentType[type.ordinal()]) {
            case -1:
                return null;
            case 1: {
                ApiAdItem adItem = apiContentElement.getAdItem();
                // The ad element exists only when ViewDataFactory yields an ad item.
                AdItem mappedAdItem = adItem != null ? ViewDataFactory.mapAdItem(adItem) : null;
                if (mappedAdItem != null) {
                    return new AdvertisingModel(mappedAdItem);
                }
                return null;
            }
            case 2:
            case 3:
            case 4: {
                ApiImage image = apiContentElement.getImage();
                Image2 imageModel = image != null ? ImageMapper.toImageModel(image) : null;
                ApiVideoData videoData = apiContentElement.getVideoData();
                VideoData mappedVideoData = null;
                if (videoData != null) {
                    // VideoId.Companion.create decides whether the ids are usable; a null id means
                    // no video data at all, so the HTML fallback below applies.
                    VideoId videoId = VideoId.Companion.create(videoData.getVideoId(), videoData.getVideoIdVertical());
                    if (videoId != null) {
                        Boolean adFreeContent = videoData.isAdFreeContent();
                        boolean adFree = adFreeContent != null ? adFreeContent.booleanValue() : false;
                        Boolean autoPlay = videoData.isAutoPlay();
                        boolean autoPlayValue = autoPlay != null ? autoPlay.booleanValue() : false;
                        Boolean loop = videoData.isLoop();
                        boolean loopValue = loop != null ? loop.booleanValue() : false;
                        ApiVideoTrackingMetadata videoTrackingMetadata = videoData.getVideoTrackingMetadata();
                        VideoTrackingData videoTrackingData = null;
                        // Video tracking needs source, type and title all present; if any one is
                        // missing, the tracking data is dropped but the video itself is kept.
                        if (videoTrackingMetadata != null) {
                            String source = videoTrackingMetadata.getSource();
                            if (source != null) {
                                String trackingType = videoTrackingMetadata.getType();
                                if (trackingType != null) {
                                    String trackingTitle = videoTrackingMetadata.getTitle();
                                    if (trackingTitle != null) {
                                        videoTrackingData = new VideoTrackingData(source, trackingType, trackingTitle);
                                    }
                                }
                            }
                        }
                        mappedVideoData = new VideoData(videoId, adFree, autoPlayValue, loopValue, videoTrackingData);
                    }
                }
                // Both a playable video and a preview image are required; an image without a
                // video, or a video without an image, drops to the fallback below.
                if (mappedVideoData != null && imageModel != null) {
                    ApiGdprProperties gdprProperties = apiContentElement.getGdprProperties();
                    String gdprSourceName = gdprProperties != null ? gdprProperties.getGdprSourceName() : null;
                    String tag = apiContentElement.getTag();
                    String title = apiContentElement.getTitle();
                    String source = apiContentElement.getSource();
                    String videoTrackingId = apiContentElement.getVideoTrackingId();
                    String videoTrackingTitle = apiContentElement.getVideoTrackingTitle();
                    return new YoutubeVideo(booleanValue, gdprSourceName, imageModel, tag, title, source, videoTrackingId, videoTrackingTitle, mappedVideoData);
                }
                // Without a playable video the element falls back to its HTML
                String html = apiContentElement.getHtml();
                // Unlike the plain HTML branch, this fallback rejects blank HTML as well as null;
                // with neither a video nor usable HTML, the element is dropped.
                if (html != null && !StringUtils.isBlank(html)) {
                    ApiGdprProperties gdprProperties = apiContentElement.getGdprProperties();
                    String gdprSourceName = gdprProperties != null ? gdprProperties.getGdprSourceName() : null;
                    return new HtmlVendorElement(gdprSourceName, apiContentElement.getHtml(), booleanValue);
                }
                return null;
            }
            case 5: {
                // A missing image list drops the element, but an existing list keeps the gallery
                // even if every image fails to map, giving an empty gallery.
                Iterable<ApiImage> images = apiContentElement.getImages();
                if (images == null) {
                    return null;
                }
                List<Image2> imageList = new ArrayList<>();
                for (ApiImage apiImage : images) {
                    Image2 imageModel = ImageMapper.toImageModel(apiImage);
                    if (imageModel != null) {
                        imageList.add(imageModel);
                    }
                }
                return new GalleryElement(apiContentElement.getTag(), apiContentElement.getTitle(), imageList, booleanValue);
            }
            case 6:
            case 7: {
                String html = apiContentElement.getHtml();
                // Only null HTML is rejected here; blank HTML still produces an element.
                if (html == null) {
                    return null;
                }
                ApiGdprProperties gdprProperties = apiContentElement.getGdprProperties();
                return new HtmlElement(gdprProperties != null ? gdprProperties.getGdprSourceName() : null, html, booleanValue);
            }
            case 8: {
                ApiImage image = apiContentElement.getImage();
                Image2 imageModel = image != null ? ImageMapper.toImageModel(image) : null;
                if (imageModel != null) {
                    return new ImageElement(booleanValue, imageModel);
                }
                return null;
            }
            case 9:
            case 10: {
                // Interactive elements need both a URL and a preview image; if either is missing,
                // the element is dropped.
                String url = apiContentElement.getUrl();
                if (url == null) {
                    return null;
                }
                ApiImage image = apiContentElement.getImage();
                Image2 imageModel = image != null ? ImageMapper.toImageModel(image) : null;
                if (imageModel == null) {
                    return null;
                }
                return new InteractiveElement(booleanValue, imageModel, apiContentElement.getTag(), apiContentElement.getTitle(), url);
            }
            case 11: {
                String widgetName = apiContentElement.getWidgetName();
                if (widgetName == null) {
                    return null;
                }
                return new NewsletterWidgetElement(booleanValue, widgetName);
            }
            // Shared singleton instance that carries no per-element data, so the hide flag is not
            // applied.
            case 12:
                return PaywallElement.INSTANCE;
            case 13:
                return new RelatedElement(booleanValue);
            case 14: {
                String html = apiContentElement.getHtml();
                if (html == null) {
                    return null;
                }
                return new HtmlTextContent(booleanValue, html);
            }
            case 15:
                return TwitterElement.INSTANCE;
            default:
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
    }

    /**
     * Maps the access type through an ordinal lookup table. Null input and slot 1 both give null,
     * slots 2 and 3 each give a permission, and anything else goes to throwUnsupported. Callers
     * pass the result straight through, so a null permission is a normal outcome.
     */
    public static final ArticlePermission mapAccessType(ApiArticleAccessType apiArticleAccessType) {
        int i = apiArticleAccessType == null ? -1 : WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiArticleAccessType[apiArticleAccessType.ordinal()];
        if (i != -1 && i != 1) {
            if (i == 2) {
                return ArticlePermission.READ_PAID_CONTENT;
            }
            if (i == 3) {
                AppApplication appApplication = AppApplication.instance;
                UserSettings userSettings = ((NetApplication) ComposeAndRoomUtilsKt.getInstance()).consentConfig.userSettings;
                return ArticlePermission.PREMIUM_BRIEFINGS;
            }
            SwitchedTinkHandler.throwUnsupported();
            return null;
        }
        return null;
    }

    /**
     * Switches on the enum directly, so a null argument throws NullPointerException; each caller
     * in this class checks for null first. Unlisted values go to throwUnsupported.
     */
    public static final NewsTopic mapNewsTopic(ApiNewsTopic apiNewsTopic) {
        switch (apiNewsTopic) {
            case DIGITAL_ECONOMY:
                return NewsTopic.DIGITAL_ECONOMY;
            case WORLD_ECONOMY:
                return NewsTopic.WORLD_ECONOMY;
            case EINSPRUCH:
                return NewsTopic.EINSPRUCH;
            case FINANZEN:
                return NewsTopic.FINANCES;
            default:
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
    }

    /**
     * Follows the same null rule as mapNewsTopic for the visualization. NONE gives no badge, and
     * only the gallery case reads the media info; its image count stays null when the info or the
     * count is missing.
     */
    public static final TeaserBadge mapTeaserVisualization(ApiTeaserVisualization apiTeaserVisualization, ApiTeaserMediaInfo apiTeaserMediaInfo) {
        Integer num = null;
        switch (apiTeaserVisualization) {
            case NONE:
                return null;
            case AUDIO:
                return AudioBadge.INSTANCE;
            case VIDEO:
                return VideoBadge.INSTANCE;
            case INTERACTIVE:
                return InteractiveBadge.INSTANCE;
            case GALLERY:
                if (apiTeaserMediaInfo != null) {
                    num = apiTeaserMediaInfo.getImageCount();
                }
                return new GalleryBadge(num);
            default:
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
    }

    /**
     * Returns null only when there is no image and both HTML and URL are null or blank. HTML and
     * URL are passed through raw, so a null image, html " " and url "x" give
     * TeaserIllustration(null, " ", "x").
     */
    public static final TeaserIllustration mapTeaser(ApiTeaser apiTeaser) {
        String html;
        String url;
        ApiImage image = apiTeaser.getImage();
        Image2 imageModel = image != null ? ImageMapper.toImageModel(image) : null;
        ApiContentElement content = apiTeaser.getContent();
        if (content != null) {
            html = content.getHtml();
        } else {
            html = null;
        }
        ApiContentElement content2 = apiTeaser.getContent();
        if (content2 != null) {
            url = content2.getUrl();
        } else {
            url = null;
        }
        if (imageModel == null && (html == null || StringUtils.isBlank(html))) {
            if (url == null || StringUtils.isBlank(url)) {
                return null;
            }
        }
        return new TeaserIllustration(imageModel, html, url);
    }

    /**
     * Author name, text and creation time are required; like, dislike and love counts default to 0
     * when absent. The constructor takes the timestamp before the text.
     */
    public static final UserComment mapComment(ApiNewestTopComment apiNewestTopComment) {
        long longValue;
        String authorName = apiNewestTopComment.getAuthorName();
        if (authorName == null) {
            return null;
        }
        String text = apiNewestTopComment.getText();
        if (text == null) {
            return null;
        }
        Long createdAt = apiNewestTopComment.getCreatedAt();
        if (createdAt == null) {
            return null;
        }
        longValue = createdAt;
        Integer likeCount = apiNewestTopComment.getLikeCount();
        int intValue = likeCount != null ? likeCount.intValue() : 0;
        Integer dislikeCount = apiNewestTopComment.getDislikeCount();
        int intValue2 = dislikeCount != null ? dislikeCount.intValue() : 0;
        Integer loveCount = apiNewestTopComment.getLoveCount();
        return new UserComment(authorName, longValue, text, intValue, intValue2, loveCount != null ? loveCount.intValue() : 0);
    }
}
