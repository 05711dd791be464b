package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.synevio.components.persistence.model.DbAdData;
import net.synevio.components.persistence.model.DbAdItem;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbArticle;
import net.synevio.components.persistence.model.DbArticleTopLogo;
import net.synevio.components.persistence.model.DbArticleWithRelations;
import net.synevio.components.persistence.model.DbAudioInfo;
import net.synevio.components.persistence.model.DbAuthor;
import net.synevio.components.persistence.model.DbContentElement;
import net.synevio.components.persistence.model.DbContentType;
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
import net.synevio.components.persistence.model.DbVideoData;
import net.synevio.components.persistence.model.DbVideoTrackingMetadata;

/**
 * Declared abstract and given only static methods, so it is used through its conversion functions
 * and never instantiated.
 */
public abstract class ArticleMapper {

    // The int before the trailing null tells the synthetic constructor which arguments take their defaults.
    public static final DbContentElement toDbContentElement(ArticleElement element, String articleId, int index) {
        // The element is tested against each supported type in turn and the first match returns,
        // so a branch must stay ahead of any broader type it could also match. Each branch fills
        // only the positional slots its type uses, passes articleId and index through unchanged,
        // and leaves every other slot null.
        if (element instanceof AdvertisingModel) {
            AdvertisingModel advertising = (AdvertisingModel) element;
            DbContentType dbContentType = DbContentType.ADVERTISING;
            AdItem adItem = advertising.getAdItem();
            DbAdItem dbAdItem = new DbAdItem(adItem.getType(), adItem.getIdentifier(), adItem.isVisibleToSubscribers());
            return new DbContentElement(0, dbContentType, null, dbAdItem, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, articleId, index, 131061, null);
        }
        if (element instanceof GalleryElement) {
            GalleryElement gallery = (GalleryElement) element;
            DbContentType dbContentType = DbContentType.GALLERY;
            // Gallery images go into the row as the same list of domain Image2 objects, with no
            // toDbImage conversion. The read side takes them back from getImages() as a List of
            // Image2 and drops the gallery only when that list is null; an empty list is kept.
            return new DbContentElement(0, dbContentType, null, null, null, null, null, gallery.getHideWhenBlocked(),
                    null, null, null, gallery.getTitle(), gallery.getTag(), gallery.getImages(), null, null, null,
                    articleId, index, 116605, null);
        }
        if (element instanceof HtmlElement) {
            HtmlElement html = (HtmlElement) element;
            DbContentType dbContentType = DbContentType.HTML;
            // The html string, the flag and the vendor name are the only data stored for this
            // type. On read, an HTML row becomes an HtmlElement whenever its html is non-null,
            // even when it is empty.
            return new DbContentElement(0, dbContentType, html.getHtml(), null, null, null, null,
                    html.getHideWhenBlocked(), null, null, null, null, null, null, null, html.getGdprVendorName(), null,
                    articleId, index, 98169, null);
        }
        if (element instanceof HtmlVendorElement) {
            HtmlVendorElement htmlVendor = (HtmlVendorElement) element;
            DbContentType dbContentType = DbContentType.HTML;
            return new DbContentElement(0, dbContentType, htmlVendor.getHtml(), null, null, null, null,
                    htmlVendor.getHideWhenBlocked(), null, null, null, null, null, null, null,
                    htmlVendor.getGdprVendorName(), null, articleId, index, 98169, null);
        }
        if (element instanceof ImageElement) {
            ImageElement imageElement = (ImageElement) element;
            DbContentType dbContentType = DbContentType.IMAGE;
            Boolean hideWhenBlocked = imageElement.getHideWhenBlocked();
            // toDbImage is called without a null check, so an ImageElement must carry an image. On
            // read, an IMAGE row with no image is dropped rather than rebuilt.
            DbImage dbImage = toDbImage(imageElement.getImage());
            return new DbContentElement(0, dbContentType, null, null, null, null, null, hideWhenBlocked, null, null,
                    null, null, null, null, dbImage, null, null, articleId, index, 114557, null);
        }
        if (element instanceof InteractiveElement) {
            InteractiveElement interactive = (InteractiveElement) element;
            DbContentType dbContentType = DbContentType.INTERACTIVE;
            Boolean hideWhenBlocked = interactive.getHideWhenBlocked();
            String url = interactive.getUrl();
            String title = interactive.getTitle();
            String tag = interactive.getTag();
            DbImage dbImage = toDbImage(interactive.getImage());
            return new DbContentElement(0, dbContentType, null, null, null, null, null, hideWhenBlocked, url, null,
                    null, title, tag, null, dbImage, null, null, articleId, index, 108157, null);
        }
        if (element instanceof NewsletterWidgetElement) {
            NewsletterWidgetElement newsletter = (NewsletterWidgetElement) element;
            DbContentType dbContentType = DbContentType.NEWSLETTER_WIDGET;
            return new DbContentElement(0, dbContentType, null, null, null, null, null, newsletter.getHideWhenBlocked(),
                    null, null, null, null, null, null, null, null, newsletter.getWidgetName(), articleId, index, 65405,
                    null);
        }
        if (element instanceof PaywallElement) {
            // PaywallElement carries no data of its own, so only the type, article id and index
            // are written. Reading a PAYWALL row always returns the shared
            // PaywallElement.INSTANCE.
            DbContentType dbContentType = DbContentType.PAYWALL;
            return new DbContentElement(0, dbContentType, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, articleId, index, 131069, null);
        }
        if (element instanceof RelatedElement) {
            RelatedElement related = (RelatedElement) element;
            DbContentType dbContentType = DbContentType.RELATED;
            return new DbContentElement(0, dbContentType, null, null, null, null, null, related.getHideWhenBlocked(),
                    null, null, null, null, null, null, null, null, null, articleId, index, 130941, null);
        }
        if (element instanceof HtmlTextContent) {
            HtmlTextContent text = (HtmlTextContent) element;
            DbContentType dbContentType = DbContentType.TEXT;
            // Text content is stored under TEXT with its html in the html slot. The read side
            // rebuilds HtmlTextContent for any non-null html, including an empty string.
            return new DbContentElement(0, dbContentType, text.getHtml(), null, null, null, null,
                    text.isHideWhenBlocked(), null, null, null, null, null, null, null, null, null, articleId, index,
                    130937, null);
        }
        if (element instanceof TwitterElement) {
            // TwitterElement uses the same argument pattern and the same mask value as
            // PaywallElement: only the type, article id and index are stored, and reading returns
            // TwitterElement.INSTANCE.
            DbContentType dbContentType = DbContentType.TWITTER;
            return new DbContentElement(0, dbContentType, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, articleId, index, 131069, null);
        }
        if (element instanceof YoutubeVideo) {
            YoutubeVideo youtubeVideo = (YoutubeVideo) element;
            // Stays null unless the video data carries tracking metadata; it is filled a few lines
            // below and then nested inside DbVideoData.
            DbVideoTrackingMetadata dbVideoTrackingMetadata = null;
            DbContentType dbContentType = DbContentType.YOUTUBE_VIDEO;
            VideoData videoData = youtubeVideo.getVideoData();
            VideoIdentifier videoIdentifier = videoData.getVideoId();
            String videoIdVertical;
            String videoId;
            // The identifier subtype decides which of the two id columns get filled. A
            // VideoSourceId fills only videoId, a VideoSourceVertical fills only videoIdVertical,
            // and a VideoIdPair fills both. For example, a VideoSourceId with id "abc" is stored
            // as videoId "abc" and videoIdVertical null. On read, VideoSourceCompanion.fromIds
            // receives both columns.
            if (videoIdentifier instanceof VideoSourceId) {
                videoId = ((VideoSourceId) videoIdentifier).getId();
                videoIdVertical = null;
            } else if (videoIdentifier instanceof VideoSourceVertical) {
                videoIdVertical = ((VideoSourceVertical) videoIdentifier).getId();
                videoId = null;
            } else {
                if (!(videoIdentifier instanceof VideoIdPair)) {
                    // Any other identifier subtype is handed to
                    // SwitchedTinkHandler.throwUnsupported(). If that call returns, the whole
                    // element maps to null instead of a row.
                    SwitchedTinkHandler.throwUnsupported();
                    return null;
                }
                VideoIdPair idPair = (VideoIdPair) videoIdentifier;
                videoId = idPair.getVideoId();
                videoIdVertical = idPair.getVideoIdVertical();
            }
            // The three playback flags are primitive booleans and are copied as they are; the read
            // side passes them straight back into VideoData.
            boolean adFreeContent = videoData.isAdFreeContent();
            boolean autoPlay = videoData.isAutoPlay();
            boolean loop = videoData.isLoop();
            VideoTrackingMetadata trackingMetadata = videoData.getVideoTrackingMetadata();
            // Tracking metadata is optional; when it is absent the DbVideoData is built with null
            // in that slot, and the read side restores null.
            if (trackingMetadata != null) {
                dbVideoTrackingMetadata = new DbVideoTrackingMetadata(trackingMetadata.getSource(),
                        trackingMetadata.getType(), trackingMetadata.getTitle());
            }
            DbVideoData dbVideoData = new DbVideoData(videoId, videoIdVertical, adFreeContent, autoPlay, loop,
                    dbVideoTrackingMetadata);
            String videoTrackingId = youtubeVideo.getVideoTrackingId();
            String videoTrackingTitle = youtubeVideo.getVideoTrackingTitle();
            Boolean isHideWhenBlocked = youtubeVideo.isHideWhenBlocked();
            String source = youtubeVideo.getSource();
            String title = youtubeVideo.getTitle();
            String tag = youtubeVideo.getTag();
            // toDbImage is called without a null check, so a YoutubeVideo must carry an image. On
            // read, a video is only rebuilt as YoutubeVideo when both its video data and its image
            // are present.
            DbImage dbImage = toDbImage(youtubeVideo.getImage());
            String gdprVendorName = youtubeVideo.getGdprVendorName();
            // The html slot is null for videos. If a video row later lacks usable video data or an
            // image, the read side's html fallback finds nothing and the element is dropped.
            return new DbContentElement(0, dbContentType, null, null, dbVideoData, videoTrackingId, videoTrackingTitle,
                    isHideWhenBlocked, null, source, null, title, tag, null, dbImage, gdprVendorName, null, articleId,
                    index, 75021, null);
        }
        // Reached only when the element matches none of the types above; the element is then
        // passed to SwitchedTinkHandler.throwUnsupported(), and null is returned if that call
        // comes back.
        SwitchedTinkHandler.throwUnsupported();
        return null;
    }

    public static final DbImage toDbImage(Image2 image) {
        ImageUrls urls = image.getUrls();
        return new DbImage(urls != null ? new DbImageUrls(urls.getOriginalAspectRatio(), urls.getTwoByThree(),
                urls.getOneByOne(), urls.getSixteenByNine(), urls.getTwentyOneByNine(), urls.getTwentyByNine()) : null,
                image.getUrl(), image.getTitle(), image.getCaption(), image.getDescription(), image.getSource(),
                image.getDescriptionTitle(), image.getDisplayType());
    }

    public static final DbTeaserBadge toDbTeaserBadge(TeaserBadge badge) {
        // Only a gallery badge carries data, its image count. The audio, interactive and video
        // badges store just their type with a null count, and any other badge subtype goes to
        // SwitchedTinkHandler.throwUnsupported().
        if (badge instanceof AudioBadge) {
            return new DbTeaserBadge(DbTeaserBadgeType.AUDIO, null);
        }
        if (badge instanceof GalleryBadge) {
            return new DbTeaserBadge(DbTeaserBadgeType.GALLERY, ((GalleryBadge) badge).getImageCount());
        }
        if (badge instanceof InteractiveBadge) {
            return new DbTeaserBadge(DbTeaserBadgeType.INTERACTIVE, null);
        }
        if (badge instanceof VideoBadge) {
            return new DbTeaserBadge(DbTeaserBadgeType.VIDEO, null);
        }
        SwitchedTinkHandler.throwUnsupported();
        return null;
    }

    /**
     * The main DbArticle is built first. Authors, body elements, header, related teasers and
     * latest comments are then mapped into separate lists. Each list stays null, not empty, when
     * its source is null, so the two cases remain distinguishable after storage. Rows that belong
     * to this article use fullArticle.getId() as their link.
     */
    public static final DbArticleWithRelations toDbArticleWithRelations(FullArticle fullArticle) {
        String id = fullArticle.getId();
        ArticleType type = fullArticle.getType();
        String title = fullArticle.getTitle();
        String tag = fullArticle.getTag();
        String introduction = fullArticle.getIntroduction();
        ArticlePermission requiredPermission = fullArticle.getRequiredPermission();
        // A missing permission is stored as 0; otherwise the permission's value field is stored.
        // On read, the number passes through HttpHelper.filterFlags, and the first result, or null
        // if there is none, becomes the permission again.
        short permissionValue = requiredPermission != null ? requiredPermission.value : (short) 0;
        TeaserIllustration teaserIllustration = fullArticle.getTeaserIllustration();
        DbTeaserIllustration dbTeaserIllustration;
        // A teaser illustration is kept only when present, and its image is optional inside it.
        // For example, an illustration with only html is stored with a null image, html and url.
        if (teaserIllustration != null) {
            Image2 image = teaserIllustration.getImage();
            DbImage dbImage = image != null ? toDbImage(image) : null;
            String html = teaserIllustration.getHtml();
            String illustrationUrl = teaserIllustration.getUrl();
            dbTeaserIllustration = new DbTeaserIllustration(dbImage, html, illustrationUrl);
        } else {
            dbTeaserIllustration = null;
        }
        Long publishedAt = fullArticle.getPublishedAt();
        AudioInfo audioInfo = fullArticle.getAudioInfo();
        DbAudioInfo.TTS tts;
        if (audioInfo != null) {
            String audioTitle = audioInfo.getTitle();
            String audioUrl = audioInfo.getUrl();
            Long lengthInSeconds = audioInfo.getLengthInSeconds();
            String teaserUrl = audioInfo.getTeaserUrl();
            Long teaserLengthInSeconds = audioInfo.getTeaserLengthInSeconds();
            tts = new DbAudioInfo.TTS(audioTitle, audioUrl, lengthInSeconds, teaserUrl, teaserLengthInSeconds);
        } else {
            tts = null;
        }
        String url = fullArticle.getUrl();
        NewsTopic newsTopic = fullArticle.getNewsTopic();
        TeaserBadge teaserBadge = fullArticle.getTeaserBadge();
        // toDbTeaserBadge runs only for a non-null badge, because it does not accept null.
        DbTeaserBadge dbTeaserBadge = teaserBadge != null ? toDbTeaserBadge(teaserBadge) : null;
        Integer readingTimeInSeconds = fullArticle.getReadingTimeInSeconds();
        String authorLine = fullArticle.getAuthorLine();
        Boolean isCommentingEnabled = fullArticle.isCommentingEnabled();
        Boolean isSummaryAvailable = fullArticle.isSummaryAvailable();
        Long updatedAt = fullArticle.getUpdatedAt();
        String department = fullArticle.getDepartment();
        Footer footer = fullArticle.getFooter();
        DbFooter dbFooter;
        if (footer != null) {
            String footerTitle = footer.getTitle();
            String footerText = footer.getText();
            String footnote = footer.getFootnote();
            dbFooter = new DbFooter(footerTitle, footerText, footnote);
        } else {
            dbFooter = null;
        }
        String source = fullArticle.getSource();
        PodcastAudioInfo podcastAudioInfo = fullArticle.getPodcastAudioInfo();
        DbAudioInfo.Podcast podcast;
        // Podcast audio is stored separately from the text-to-speech audio above. Both may be
        // present at once, and each maps to its own DbAudioInfo subtype.
        if (podcastAudioInfo != null) {
            String podcastTitle = podcastAudioInfo.getTitle();
            String podcastUrl = podcastAudioInfo.getUrl();
            Long lengthInSeconds = podcastAudioInfo.getLengthInSeconds();
            String episodeId = podcastAudioInfo.getEpisodeId();
            String podcastId = podcastAudioInfo.getPodcastId();
            String summary = podcastAudioInfo.getSummary();
            podcast = new DbAudioInfo.Podcast(podcastTitle, podcastUrl, lengthInSeconds, episodeId, podcastId, summary);
        } else {
            podcast = null;
        }
        Boolean isGuestArticle = fullArticle.isGuestArticle();
        Boolean isRegwallRelevant = fullArticle.isRegwallRelevant();
        UserTokens tokens = fullArticle.getTokens();
        DbTokens dbTokens;
        // All four tokens are copied as one group. A null token group stays null, while individual
        // null tokens inside a group are kept as null strings.
        if (tokens != null) {
            String purToken = tokens.getPurToken();
            String premiumToken = tokens.getPremiumToken();
            String premiumAdFreeToken = tokens.getPremiumAdFreeToken();
            String shareToken = tokens.getShareToken();
            dbTokens = new DbTokens(purToken, premiumToken, premiumAdFreeToken, shareToken);
        } else {
            dbTokens = null;
        }
        AdData adData = fullArticle.getAdData();
        DbAdData dbAdData;
        // Top and bottom ad items are optional independently of each other, so either can be null
        // inside a present DbAdData. The trailing boolean flag is primitive and is always copied.
        if (adData != null) {
            String adIdentifier = adData.getAdIdentifier();
            String keywords = adData.getKeywords();
            AdItem topAdItem = adData.getTopAdItem();
            DbAdItem dbTopAdItem = topAdItem != null
                    ? new DbAdItem(topAdItem.getType(), topAdItem.getIdentifier(), topAdItem.isVisibleToSubscribers())
                    : null;
            AdItem bottomAdItem = adData.getBottomAdItem();
            DbAdItem dbBottomAdItem = bottomAdItem != null
                    ? new DbAdItem(bottomAdItem.getType(), bottomAdItem.getIdentifier(),
                    bottomAdItem.isVisibleToSubscribers())
                    : null;
            boolean hideTaboola = adData.isHideTaboola();
            dbAdData = new DbAdData(adIdentifier, keywords, dbTopAdItem, dbBottomAdItem, hideTaboola);
        } else {
            dbAdData = null;
        }
        TrackingData trackingData = fullArticle.getTrackingData();
        DbTrackingData dbTrackingData;
        if (trackingData != null) {
            String keyword = trackingData.getKeyword();
            String subressort = trackingData.getSubressort();
            String template = trackingData.getTemplate();
            AdobeData adobeData = trackingData.getAdobeData();
            // The nested tracking sub-object is converted through RessortMapper only when present,
            // so that mapper is never given null.
            DbAdobeData dbAdobeData = adobeData != null ? RessortMapper.toDbAdobeData(adobeData) : null;
            dbTrackingData = new DbTrackingData(keyword, subressort, template, dbAdobeData);
        } else {
            dbTrackingData = null;
        }
        // Read as a primitive boolean, so this slot always holds a value for the main row. Related
        // teasers below pass false in the same position.
        boolean useWebView = fullArticle.getUseWebView();
        ArticleVariant articleVariant = ArticleVariant.FULL;
        ArticleTopLogo articleTopLogo = fullArticle.getArticleTopLogo();
        DbArticleTopLogo dbArticleTopLogo;
        if (articleTopLogo != null) {
            switch (articleTopLogo) {
                case WSJ:
                    dbArticleTopLogo = DbArticleTopLogo.WSJ;
                    break;
                default:
                    SwitchedTinkHandler.throwUnsupported();
                    return null;
            }
        } else {
            dbArticleTopLogo = null;
        }
        // Arguments are positional, so their order must match the DbArticle constructor exactly.
        // Many neighbouring slots share a type (String, Long, Boolean), and swapping two of them
        // would still compile while storing values in the wrong columns.
        DbArticle dbArticle = new DbArticle(id, type, title, tag, introduction, permissionValue, dbTeaserIllustration,
                publishedAt, tts, url, newsTopic, dbTeaserBadge, readingTimeInSeconds, authorLine, isCommentingEnabled,
                isSummaryAvailable, updatedAt, department, dbFooter, source, podcast, isGuestArticle, isRegwallRelevant,
                dbTokens, dbAdData, dbTrackingData, null, useWebView, articleVariant, dbArticleTopLogo);
        Iterable<Author> authors = fullArticle.getAuthors();
        ArrayList<DbAuthor> dbAuthors;
        if (authors != null) {
            // collectionSizeOrDefault only supplies the initial capacity of the list; the loop
            // below appends every author regardless.
            dbAuthors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(authors, 10));
            for (Author author : authors) {
                String authorId = author.getFazId();
                // The author row id is the fazId when present, otherwise the author's name. For
                // example, an author with a null fazId and the name "Staff" gets the id "Staff".
                // Two authors without a fazId who share a name therefore get the same id, and the
                // fazId column below still stores the original, possibly null, value.
                if (authorId == null) {
                    authorId = author.getName();
                }
                String name = author.getName();
                String portrayal = author.getPortrayal();
                Image2 image = author.getImage();
                DbImage dbImage = image != null ? toDbImage(image) : null;
                String fazId = author.getFazId();
                String authorUrl = author.getUrl();
                dbAuthors.add(new DbAuthor(authorId, name, portrayal, dbImage, fazId, authorUrl));
            }
        } else {
            dbAuthors = null;
        }
        // The body elements come back as a raw Iterable, so each item is cast to ArticleElement
        // below, and an item of any other type throws ClassCastException.
        Iterable contentElements = fullArticle.getContentElements();
        ArrayList<DbContentElement> dbContentElements;
        if (contentElements != null) {
            dbContentElements = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(contentElements, 10));
            // Positions start at 0 and follow iteration order, so three body elements are stored
            // with indices 0, 1 and 2. The negative check fires only if the int counter has
            // wrapped past Integer.MAX_VALUE, and it then calls ArrayUtils.throwIndexOverflow().
            int elementIndex = 0;
            for (Object item : contentElements) {
                int nextIndex = elementIndex + 1;
                if (elementIndex < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                // fullArticle.getId() is read again on each iteration, so every body row carries
                // the same article id as the main row.
                dbContentElements.add(toDbContentElement((ArticleElement) item, fullArticle.getId(), elementIndex));
                elementIndex = nextIndex;
            }
        } else {
            dbContentElements = null;
        }
        ArticleElement header = fullArticle.getHeader();
        // The header gets index -1, which keeps it apart from body positions starting at 0. It is
        // returned as its own field rather than being added to the body list.
        DbContentElement dbHeader = header != null ? toDbContentElement(header, fullArticle.getId(), -1) : null;
        Iterable<ArticleTeaser> relatedArticles = fullArticle.getRelatedArticles();
        ArrayList<DbArticle> dbArticles;
        if (relatedArticles != null) {
            dbArticles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(relatedArticles, 10));
            // Related teasers become slim DbArticle rows. Only teaser fields are filled, the
            // article-only slots are null, the slot holding useWebView for the main row is false,
            // no top logo is set and the variant is NORMAL. Their authors, header and comments are
            // not stored, and the read side rebuilds those as null.
            for (ArticleTeaser teaser : relatedArticles) {
                String id2 = teaser.getId();
                ArticleType type2 = teaser.getType();
                String title2 = teaser.getTitle();
                String tag2 = teaser.getTag();
                String introduction2 = teaser.getIntroduction();
                ArticlePermission requiredPermission2 = teaser.getRequiredPermission();
                // Uses the same rule as the main article: a missing permission is stored as 0.
                short permissionValue2 = requiredPermission2 != null ? requiredPermission2.value : (short) 0;
                TeaserIllustration teaserIllustration2 = teaser.getTeaserIllustration();
                DbTeaserIllustration dbTeaserIllustration2;
                if (teaserIllustration2 != null) {
                    Image2 image = teaserIllustration2.getImage();
                    DbImage dbImage = image != null ? toDbImage(image) : null;
                    String html = teaserIllustration2.getHtml();
                    String illustrationUrl = teaserIllustration2.getUrl();
                    dbTeaserIllustration2 = new DbTeaserIllustration(dbImage, html, illustrationUrl);
                } else {
                    dbTeaserIllustration2 = null;
                }
                Long publishedAt2 = teaser.getPublishedAt();
                AudioInfo audioInfo2 = teaser.getAudioInfo();
                DbAudioInfo.TTS tts2;
                if (audioInfo2 != null) {
                    String audioTitle = audioInfo2.getTitle();
                    String audioUrl = audioInfo2.getUrl();
                    Long lengthInSeconds = audioInfo2.getLengthInSeconds();
                    String teaserUrl = audioInfo2.getTeaserUrl();
                    Long teaserLengthInSeconds = audioInfo2.getTeaserLengthInSeconds();
                    tts2 = new DbAudioInfo.TTS(audioTitle, audioUrl, lengthInSeconds, teaserUrl, teaserLengthInSeconds);
                } else {
                    tts2 = null;
                }
                String url2 = teaser.getUrl();
                NewsTopic newsTopic2 = teaser.getNewsTopic();
                TeaserBadge teaserBadge2 = teaser.getTeaserBadge();
                DbTeaserBadge dbTeaserBadge2 = teaserBadge2 != null ? toDbTeaserBadge(teaserBadge2) : null;
                Integer readingTimeInSeconds2 = teaser.getReadingTimeInSeconds();
                String authorLine2 = teaser.getAuthorLine();
                Boolean isCommentingEnabled2 = teaser.isCommentingEnabled();
                Boolean isSummaryAvailable2 = teaser.isSummaryAvailable();
                ArticleVariant articleVariant2 = ArticleVariant.NORMAL;
                dbArticles.add(new DbArticle(id2, type2, title2, tag2, introduction2, permissionValue2,
                        dbTeaserIllustration2, publishedAt2, tts2, url2, newsTopic2, dbTeaserBadge2,
                        readingTimeInSeconds2, authorLine2, isCommentingEnabled2, isSummaryAvailable2, null, null, null,
                        null, null, null, null, null, null, null, null, false, articleVariant2, null));
            }
        } else {
            dbArticles = null;
        }
        Iterable latestUserComments = fullArticle.getLatestUserComments();
        ArrayList<DbUserComment> dbUserComments;
        if (latestUserComments != null) {
            // Comments keep their iteration order through a 0-based index, guarded against int
            // overflow in the same way as the body elements.
            dbUserComments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(latestUserComments, 10));
            int commentIndex = 0;
            for (Object item : latestUserComments) {
                int nextIndex = commentIndex + 1;
                if (commentIndex < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                UserComment comment = (UserComment) item;
                // Each comment row is linked to the article by id; the comment object itself
                // carries no article reference.
                String articleId = fullArticle.getId();
                String authorName = comment.getAuthorName();
                long createdAt = comment.getCreatedAt();
                String text = comment.getText();
                int likeCount = comment.getLikeCount();
                int dislikeCount = comment.getDislikeCount();
                int loveCount = comment.getLoveCount();
                // The author name, creation time, text and three reaction counts are copied
                // unchanged; the counts are primitive ints, so they are never null.
                dbUserComments.add(new DbUserComment(authorName, createdAt, text, likeCount, dislikeCount, loveCount,
                        articleId, commentIndex));
                commentIndex = nextIndex;
            }
        } else {
            dbUserComments = null;
        }
        // Bundles the main row with its five related lists. Any list may be null when the source
        // collection was null, and the header is null when the article had none.
        return new DbArticleWithRelations(dbArticle, dbAuthors, dbHeader, dbContentElements, dbArticles,
                dbUserComments);
    }

    public static final Article toDomainArticle(DbArticleWithRelations relations) {
        // The branch is chosen by the ordinal position of the stored variant: 0 builds SnackData,
        // 1 an ArticleTeaser and 2 a FullArticle. Because these positions are written as numbers,
        // reordering the constants of ArticleVariant silently changes which domain type is built.
        // Any other ordinal goes to SwitchedTinkHandler.throwUnsupported().
        ArticleVariant variant = relations.getArticle().getVariant();
        switch (variant.ordinal()) {
            case 0: {
                String id = relations.getArticle().getId();
                ArticleType type = relations.getArticle().getType();
                String title = relations.getArticle().getTitle();
                String tag = relations.getArticle().getTag();
                String introduction = relations.getArticle().getIntroduction();
                Integer requiredPermission = relations.getArticle().getRequiredPermission();
                // The stored short comes back as an Integer and passes through
                // HttpHelper.filterFlags. Only the first result is kept, or null when there is
                // none.
                ArticlePermission permission = (ArticlePermission) ListUtils.firstOrNull(
                        (Iterable) HttpHelper.filterFlags(requiredPermission));
                DbTeaserIllustration teaserIllustration = relations.getArticle().getTeaserIllustration();
                TeaserIllustration illustration = teaserIllustration != null
                        ? toDomainTeaserIllustration(teaserIllustration) : null;
                Iterable<DbAuthor> authors = relations.getAuthors();
                ArrayList<Author> authorList;
                if (authors != null) {
                    authorList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(authors, 10));
                    for (DbAuthor author : authors) {
                        authorList.add(toDomainAuthor(author));
                    }
                } else {
                    authorList = null;
                }
                Long publishedAt = relations.getArticle().getPublishedAt();
                DbAudioInfo.TTS audioInfo = relations.getArticle().getAudioInfo();
                AudioInfo domainAudioInfo = audioInfo != null ? toDomainAudioInfo(audioInfo) : null;
                String url = relations.getArticle().getUrl();
                NewsTopic newsTopic = relations.getArticle().getNewsTopic();
                Long updatedAt = relations.getArticle().getUpdatedAt();
                DbSnacksOrigin snacksOrigin = relations.getArticle().getSnacksOrigin();
                SnackOrigin snackOrigin;
                // A missing snack origin stays null. When present, its display text, short text,
                // filter id and filter name are copied as they are.
                if (snacksOrigin != null) {
                    String displayText = snacksOrigin.getDisplayText();
                    String shortText = snacksOrigin.getShortText();
                    Long filterId = snacksOrigin.getFilterId();
                    String filterName = snacksOrigin.getFilterName();
                    snackOrigin = new SnackOrigin(displayText, shortText, filterId, filterName);
                } else {
                    snackOrigin = null;
                }
                // Snack data carries no header, badge, body, comments or footer; only the shared
                // teaser fields, the update time and the snack origin are restored.
                return new SnackData(id, type, title, tag, introduction, permission, illustration, authorList,
                        publishedAt, domainAudioInfo, url, newsTopic, updatedAt, snackOrigin);
            }
            case 1: {
                String id = relations.getArticle().getId();
                ArticleType type = relations.getArticle().getType();
                String title = relations.getArticle().getTitle();
                String tag = relations.getArticle().getTag();
                String introduction = relations.getArticle().getIntroduction();
                Integer requiredPermission = relations.getArticle().getRequiredPermission();
                ArticlePermission permission = (ArticlePermission) ListUtils.firstOrNull(
                        (Iterable) HttpHelper.filterFlags(requiredPermission));
                DbTeaserIllustration teaserIllustration = relations.getArticle().getTeaserIllustration();
                TeaserIllustration illustration = teaserIllustration != null
                        ? toDomainTeaserIllustration(teaserIllustration) : null;
                Iterable<DbAuthor> authors = relations.getAuthors();
                ArrayList<Author> authorList;
                if (authors != null) {
                    authorList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(authors, 10));
                    for (DbAuthor author : authors) {
                        authorList.add(toDomainAuthor(author));
                    }
                } else {
                    authorList = null;
                }
                Long publishedAt = relations.getArticle().getPublishedAt();
                DbAudioInfo.TTS audioInfo = relations.getArticle().getAudioInfo();
                AudioInfo domainAudioInfo = audioInfo != null ? toDomainAudioInfo(audioInfo) : null;
                String url = relations.getArticle().getUrl();
                NewsTopic newsTopic = relations.getArticle().getNewsTopic();
                DbContentElement header = relations.getHeader();
                ArticleElement articleElement = header != null ? toDomainContentElement(header) : null;
                DbTeaserBadge teaserBadge = relations.getArticle().getTeaserBadge();
                TeaserBadge domainTeaserBadge = teaserBadge != null ? toDomainTeaserBadge(teaserBadge) : null;
                Integer readingTimeInSeconds = relations.getArticle().getReadingTimeInSeconds();
                String authorLine = relations.getArticle().getAuthorLine();
                Boolean isCommentingEnabled = relations.getArticle().isCommentingEnabled();
                // Stored flags are nullable Booleans; a null flag becomes false, so "unknown" and
                // "disabled" are not distinguished in the domain object.
                boolean commentingEnabled = isCommentingEnabled != null ? isCommentingEnabled.booleanValue() : false;
                List<DbUserComment> userComments = relations.getUserComments();
                ArrayList<UserComment> comments;
                if (userComments != null) {
                    // Comments are sorted with a CommentOrder comparator before mapping, so their
                    // order here does not depend on the order in which the database returned them.
                    // The full-article branch builds its comparator with a different argument.
                    Iterable sortedComments = ListUtils.sortedWith(new CommentOrder((byte) 12), userComments);
                    comments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedComments, 10));
                    for (DbUserComment comment : (Iterable<DbUserComment>) sortedComments) {
                        String authorName = comment.getAuthorName();
                        long createdAt = comment.getCreatedAt();
                        String text = comment.getText();
                        int likeCount = comment.getLikeCount();
                        int dislikeCount = comment.getDislikeCount();
                        int loveCount = comment.getLoveCount();
                        // Only the comment's own fields are rebuilt; the stored article id and
                        // index are not passed to UserComment.
                        comments.add(new UserComment(authorName, createdAt, text, likeCount, dislikeCount, loveCount));
                    }
                } else {
                    comments = null;
                }
                Boolean isSummaryAvailable = relations.getArticle().getSummaryAvailable();
                boolean summaryAvailable = isSummaryAvailable != null ? isSummaryAvailable.booleanValue() : false;
                // A teaser carries the header, badge and comments but no body elements, footer,
                // related articles or tokens, even if those were stored.
                return new ArticleTeaser(id, type, title, tag, introduction, permission, illustration, authorList,
                        publishedAt, domainAudioInfo, url, newsTopic, articleElement, domainTeaserBadge,
                        readingTimeInSeconds, authorLine, commentingEnabled, comments, summaryAvailable);
            }
            case 2: {
                String id = relations.getArticle().getId();
                ArticleType type = relations.getArticle().getType();
                String title = relations.getArticle().getTitle();
                String tag = relations.getArticle().getTag();
                String introduction = relations.getArticle().getIntroduction();
                Integer requiredPermission = relations.getArticle().getRequiredPermission();
                ArticlePermission permission = (ArticlePermission) ListUtils.firstOrNull(
                        (Iterable) HttpHelper.filterFlags(requiredPermission));
                DbTeaserIllustration teaserIllustration = relations.getArticle().getTeaserIllustration();
                TeaserIllustration illustration = teaserIllustration != null
                        ? toDomainTeaserIllustration(teaserIllustration) : null;
                Iterable<DbAuthor> authors = relations.getAuthors();
                ArrayList<Author> authorList;
                if (authors != null) {
                    authorList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(authors, 10));
                    for (DbAuthor author : authors) {
                        authorList.add(toDomainAuthor(author));
                    }
                } else {
                    authorList = null;
                }
                Long publishedAt = relations.getArticle().getPublishedAt();
                DbAudioInfo.TTS audioInfo = relations.getArticle().getAudioInfo();
                AudioInfo domainAudioInfo = audioInfo != null ? toDomainAudioInfo(audioInfo) : null;
                String url = relations.getArticle().getUrl();
                NewsTopic newsTopic = relations.getArticle().getNewsTopic();
                DbContentElement header = relations.getHeader();
                ArticleElement articleElement = header != null ? toDomainContentElement(header) : null;
                DbTeaserBadge teaserBadge = relations.getArticle().getTeaserBadge();
                TeaserBadge domainTeaserBadge = teaserBadge != null ? toDomainTeaserBadge(teaserBadge) : null;
                Integer readingTimeInSeconds = relations.getArticle().getReadingTimeInSeconds();
                String authorLine = relations.getArticle().getAuthorLine();
                Boolean isCommentingEnabled = relations.getArticle().isCommentingEnabled();
                boolean commentingEnabled = isCommentingEnabled != null ? isCommentingEnabled.booleanValue() : false;
                List<DbUserComment> userComments = relations.getUserComments();
                ArrayList<UserComment> comments;
                if (userComments != null) {
                    Iterable sortedComments = ListUtils.sortedWith(new CommentOrder((byte) 10), userComments);
                    comments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedComments, 10));
                    for (DbUserComment comment : (Iterable<DbUserComment>) sortedComments) {
                        String authorName = comment.getAuthorName();
                        long createdAt = comment.getCreatedAt();
                        String text = comment.getText();
                        int likeCount = comment.getLikeCount();
                        int dislikeCount = comment.getDislikeCount();
                        int loveCount = comment.getLoveCount();
                        comments.add(new UserComment(authorName, createdAt, text, likeCount, dislikeCount, loveCount));
                    }
                } else {
                    comments = null;
                }
                Boolean isSummaryAvailable = relations.getArticle().getSummaryAvailable();
                boolean summaryAvailable = isSummaryAvailable != null ? isSummaryAvailable.booleanValue() : false;
                Long updatedAt = relations.getArticle().getUpdatedAt();
                String department = relations.getArticle().getDepartment();
                List<DbContentElement> contentElements = relations.getContentElements();
                ArrayList<ArticleElement> domainContentElements;
                if (contentElements != null) {
                    // Body elements are sorted with their own CommentOrder comparator before
                    // mapping, so the stored order is rebuilt here rather than taken from the list
                    // as returned. The resulting list may hold fewer entries than stored.
                    Iterable sortedElements = ListUtils.sortedWith(new CommentOrder((byte) 11), contentElements);
                    domainContentElements = new ArrayList<>();
                    // elements that cannot be mapped are skipped
                    for (DbContentElement contentElement : (Iterable<DbContentElement>) sortedElements) {
                        ArticleElement domainElement = toDomainContentElement(contentElement);
                        if (domainElement != null) {
                            domainContentElements.add(domainElement);
                        }
                    }
                } else {
                    domainContentElements = null;
                }
                DbFooter dbFooter = relations.getArticle().getFooter();
                Footer footer;
                if (dbFooter != null) {
                    String footerTitle = dbFooter.getTitle();
                    String footerText = dbFooter.getText();
                    String footnote = dbFooter.getFootnote();
                    footer = new Footer(footerTitle, footerText, footnote);
                } else {
                    footer = null;
                }
                String source = relations.getArticle().getSource();
                Iterable<DbArticle> relatedArticles = relations.getRelatedArticles();
                ArrayList<ArticleTeaser> relatedTeasers;
                if (relatedArticles != null) {
                    relatedTeasers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(relatedArticles, 10));
                    // Each related row is rebuilt as a teaser with null authors, header and
                    // comments, which matches what toDbArticleWithRelations wrote for it.
                    for (DbArticle article : relatedArticles) {
                        String id2 = article.getId();
                        ArticleType type2 = article.getType();
                        String title2 = article.getTitle();
                        String tag2 = article.getTag();
                        String introduction2 = article.getIntroduction();
                        Integer requiredPermission2 = article.getRequiredPermission();
                        ArticlePermission permission2 = (ArticlePermission) ListUtils.firstOrNull(
                                (Iterable) HttpHelper.filterFlags(requiredPermission2));
                        DbTeaserIllustration teaserIllustration2 = article.getTeaserIllustration();
                        TeaserIllustration illustration2 = teaserIllustration2 != null
                                ? toDomainTeaserIllustration(teaserIllustration2) : null;
                        Long publishedAt2 = article.getPublishedAt();
                        DbAudioInfo.TTS audioInfo2 = article.getAudioInfo();
                        AudioInfo domainAudioInfo2 = audioInfo2 != null ? toDomainAudioInfo(audioInfo2) : null;
                        String url2 = article.getUrl();
                        NewsTopic newsTopic2 = article.getNewsTopic();
                        DbTeaserBadge teaserBadge2 = article.getTeaserBadge();
                        TeaserBadge domainTeaserBadge2 = teaserBadge2 != null ? toDomainTeaserBadge(teaserBadge2) : null;
                        Integer readingTimeInSeconds2 = article.getReadingTimeInSeconds();
                        String authorLine2 = article.getAuthorLine();
                        Boolean isCommentingEnabled2 = article.isCommentingEnabled();
                        boolean commentingEnabled2 = isCommentingEnabled2 != null
                                ? isCommentingEnabled2.booleanValue() : false;
                        Boolean isSummaryAvailable2 = article.getSummaryAvailable();
                        boolean summaryAvailable2 = isSummaryAvailable2 != null
                                ? isSummaryAvailable2.booleanValue() : false;
                        // Uses the same positional constructor as the teaser branch; the null
                        // slots are the authors, the header and the comments.
                        relatedTeasers.add(new ArticleTeaser(id2, type2, title2, tag2, introduction2, permission2,
                                illustration2, null, publishedAt2, domainAudioInfo2, url2, newsTopic2, null,
                                domainTeaserBadge2, readingTimeInSeconds2, authorLine2, commentingEnabled2, null,
                                summaryAvailable2));
                    }
                } else {
                    relatedTeasers = null;
                }
                DbAudioInfo.Podcast podcast = relations.getArticle().getPodcastAudioInfo();
                PodcastAudioInfo podcastAudioInfo;
                // A missing podcast stays null; otherwise all six fields are copied back into
                // PodcastAudioInfo.
                if (podcast != null) {
                    String podcastTitle = podcast.getTitle();
                    String podcastUrl = podcast.getUrl();
                    Long lengthInSeconds = podcast.getLengthInSeconds();
                    String episodeId = podcast.getEpisodeId();
                    String podcastId = podcast.getPodcastId();
                    String summary = podcast.getSummary();
                    podcastAudioInfo = new PodcastAudioInfo(podcastTitle, podcastUrl, lengthInSeconds, episodeId,
                            podcastId, summary);
                } else {
                    podcastAudioInfo = null;
                }
                Boolean isGuestArticle = relations.getArticle().isGuestArticle();
                // Guest and register-wall flags follow the same rule as the other nullable
                // Booleans: null becomes false.
                boolean guestArticle = isGuestArticle != null ? isGuestArticle.booleanValue() : false;
                Boolean isRegwallRelevant = relations.getArticle().isRegwallRelevant();
                boolean regwallRelevant = isRegwallRelevant != null ? isRegwallRelevant.booleanValue() : false;
                DbTokens tokens = relations.getArticle().getTokens();
                UserTokens userTokens;
                if (tokens != null) {
                    String purToken = tokens.getPurToken();
                    String premiumToken = tokens.getPremiumToken();
                    String premiumAdFreeToken = tokens.getPremiumAdFreeToken();
                    String shareToken = tokens.getShareToken();
                    userTokens = new UserTokens(purToken, premiumToken, premiumAdFreeToken, shareToken);
                } else {
                    userTokens = null;
                }
                DbAdData dbAdData = relations.getArticle().getAdData();
                AdData adData;
                // Mirrors the write side: the ad data group and each of its two ad items are
                // optional independently, and the boolean flag is copied as it is.
                if (dbAdData != null) {
                    String adIdentifier = dbAdData.getAdIdentifier();
                    String keywords = dbAdData.getKeywords();
                    DbAdItem topAdItem = dbAdData.getTopAdItem();
                    AdItem domainTopAdItem;
                    if (topAdItem != null) {
                        domainTopAdItem = new AdItem(topAdItem.getType(), topAdItem.getIdentifier(),
                                topAdItem.getVisibleToSubscribers());
                    } else {
                        domainTopAdItem = null;
                    }
                    DbAdItem bottomAdItem = dbAdData.getBottomAdItem();
                    AdItem domainBottomAdItem;
                    if (bottomAdItem != null) {
                        domainBottomAdItem = new AdItem(bottomAdItem.getType(), bottomAdItem.getIdentifier(),
                                bottomAdItem.getVisibleToSubscribers());
                    } else {
                        domainBottomAdItem = null;
                    }
                    boolean hideTaboola = dbAdData.getHideTaboola();
                    adData = new AdData(adIdentifier, keywords, domainTopAdItem, domainBottomAdItem, hideTaboola);
                } else {
                    adData = null;
                }
                DbTrackingData dbTrackingData = relations.getArticle().getTrackingData();
                TrackingData trackingData;
                if (dbTrackingData != null) {
                    String keyword = dbTrackingData.getKeyword();
                    String subressort = dbTrackingData.getSubressort();
                    String template = dbTrackingData.getTemplate();
                    DbAdobeData dbAdobeData = dbTrackingData.getAdobeData();
                    // The nested tracking sub-object goes through RessortMapper only when present,
                    // the mirror of the write side.
                    AdobeData adobeData = dbAdobeData != null ? RessortMapper.toAdobeDataModel(dbAdobeData) : null;
                    trackingData = new TrackingData(keyword, subressort, template, adobeData);
                } else {
                    trackingData = null;
                }
                boolean useWebView = relations.getArticle().getUseWebView();
                DbArticleTopLogo dbArticleTopLogo = relations.getArticle().getArticleTopLogo();
                ArticleTopLogo articleTopLogo;
                if (dbArticleTopLogo != null) {
                    // Mirrors the write side: only one constant is mapped, and any other stored
                    // constant sends the whole article to SwitchedTinkHandler.throwUnsupported()
                    // and returns null.
                    switch (dbArticleTopLogo) {
                        case WSJ:
                            articleTopLogo = ArticleTopLogo.WSJ;
                            break;
                        default:
                            SwitchedTinkHandler.throwUnsupported();
                            return null;
                    }
                } else {
                    articleTopLogo = null;
                }
                // Restores every stored group, with nullable flags already turned into false; the
                // positional order must match the FullArticle constructor exactly.
                return new FullArticle(id, type, title, tag, introduction, permission, illustration, authorList,
                        publishedAt, domainAudioInfo, url, newsTopic, articleElement, domainTeaserBadge,
                        readingTimeInSeconds, authorLine, commentingEnabled, comments, summaryAvailable, updatedAt,
                        department, domainContentElements, footer, source, relatedTeasers, podcastAudioInfo,
                        guestArticle, regwallRelevant, userTokens, adData, trackingData, useWebView, articleTopLogo,
                        false);
            }
            default:
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
    }

    /**
     * Copies the five text-to-speech fields one to one; the argument must be non-null, so callers
     * test it before calling.
     */
    public static final AudioInfo toDomainAudioInfo(DbAudioInfo.TTS tts) {
        return new AudioInfo(tts.getTitle(), tts.getUrl(), tts.getLengthInSeconds(), tts.getTeaserUrl(),
                tts.getTeaserLengthInSeconds());
    }

    public static final Author toDomainAuthor(DbAuthor author) {
        // The stored row id, which may be a name used as a fallback, is not passed on; the domain
        // author gets its fazId column, so a name fallback never appears as an id.
        String fazId = author.getFazId();
        String name = author.getName();
        String portrayal = author.getPortrayal();
        DbImage image = author.getImage();
        Image2 domainImage = image != null ? toDomainImage(image) : null;
        String url = author.getUrl();
        // The Author constructor takes the name first and the fazId fourth, an order that differs
        // from DbAuthor's, so the two must not be aligned by position.
        return new Author(name, portrayal, domainImage, fazId, url);
    }

    public static final ArticleElement toDomainContentElement(DbContentElement element) {
        // The flag is resolved once for every branch, and a null stored flag becomes false. The
        // method returns null whenever a row lacks the data its type needs; the body mapping drops
        // such rows, while a header simply becomes null.
        Boolean isHideWhenBlocked = element.getHideWhenBlocked();
        boolean hideWhenBlocked = isHideWhenBlocked != null ? isHideWhenBlocked.booleanValue() : false;
        DbContentType type = element.getType();
        switch (type) {
            case ADVERTISING: {
                DbAdItem adItem = element.getAdItem();
                // An advertising row without its ad item cannot be rebuilt, so it falls through to
                // the final null.
                if (adItem != null) {
                    AdItem domainAdItem = new AdItem(adItem.getType(), adItem.getIdentifier(),
                            adItem.getVisibleToSubscribers());
                    return new AdvertisingModel(domainAdItem);
                }
                break;
            }
            case EXTERNAL_VIDEO:
            case HTML_VIDEO:
            // The three video types share one path. A YoutubeVideo is rebuilt only when both the
            // video data and the image are present. Otherwise non-empty html yields an
            // HtmlVendorElement, and anything else yields null. For example, an EXTERNAL_VIDEO row
            // with no video data and non-empty html comes back as an HtmlVendorElement.
            // toDbContentElement never writes EXTERNAL_VIDEO or HTML_VIDEO.
            case YOUTUBE_VIDEO: {
                DbImage image = element.getImage();
                Image2 domainImage;
                if (image != null) {
                    domainImage = toDomainImage(image);
                } else {
                    domainImage = null;
                }
                DbVideoData videoData = element.getVideoData();
                VideoData domainVideoData;
                if (videoData != null) {
                    String videoId = videoData.getVideoId();
                    String videoIdVertical = videoData.getVideoIdVertical();
                    // Both stored id columns go to VideoSourceCompanion.fromIds. When it returns
                    // null the video data is treated as missing, which forces the html fallback
                    // below.
                    VideoIdentifier videoIdentifier = VideoSourceCompanion.fromIds(videoId, videoIdVertical);
                    DbVideoTrackingMetadata trackingMetadata;
                    domainVideoData = videoIdentifier == null ? null
                            : new VideoData(videoIdentifier, videoData.isAdFreeContent(), videoData.isAutoPlay(),
                            videoData.isLoop(), (trackingMetadata = videoData.getVideoTrackingMetadata()) != null
                            ? new VideoTrackingMetadata(trackingMetadata.getSource(), trackingMetadata.getType(),
                            trackingMetadata.getTitle()) : null);
                } else {
                    domainVideoData = null;
                }
                if (domainVideoData != null && domainImage != null) {
                    return new YoutubeVideo(hideWhenBlocked, element.getGdprVendorName(), domainImage, element.getTag(),
                            element.getTitle(), element.getSource(), element.getVideoTrackingId(),
                            element.getVideoTrackingTitle(), domainVideoData);
                }
                // without playable video data the element falls back to its embed html
                String html = element.getHtml();
                // An empty string is rejected here, unlike the HTML, TICKER and TEXT branches,
                // which accept any non-null html.
                if (html != null && !StringUtils.isEmpty(html)) {
                    return new HtmlVendorElement(element.getGdprVendorName(), element.getHtml(), hideWhenBlocked);
                }
                break;
            }
            case GALLERY: {
                List<Image2> images = element.getImages();
                // Only a null image list drops the gallery; an empty list still produces a
                // GalleryElement.
                if (images == null) {
                    break;
                }
                return new GalleryElement(element.getTag(), element.getTitle(), images, hideWhenBlocked);
            }
            case HTML:
            // HTML and TICKER rows both become HtmlElement, and toDbContentElement never writes
            // TICKER. Because HtmlVendorElement is stored as HTML, it also comes back through this
            // branch as HtmlElement.
            case TICKER: {
                String html = element.getHtml();
                if (html == null) {
                    break;
                }
                return new HtmlElement(element.getGdprVendorName(), html, hideWhenBlocked);
            }
            case IMAGE: {
                DbImage image = element.getImage();
                if (image != null) {
                    Image2 domainImage = toDomainImage(image);
                    return new ImageElement(hideWhenBlocked, domainImage);
                }
                break;
            }
            case INTERACTIVE: {
                String url = element.getUrl();
                // An interactive element needs both a url and an image; if either is missing the
                // element is dropped.
                if (url == null) {
                    break;
                }
                DbImage image = element.getImage();
                if (image != null) {
                    Image2 domainImage = toDomainImage(image);
                    return new InteractiveElement(hideWhenBlocked, domainImage, element.getTag(), element.getTitle(),
                            url);
                }
                break;
            }
            case NEWSLETTER_WIDGET: {
                String widgetName = element.getWidgetName();
                // A widget row without a name is dropped, since NewsletterWidgetElement is always
                // built with one.
                if (widgetName == null) {
                    break;
                }
                return new NewsletterWidgetElement(hideWhenBlocked, widgetName);
            }
            case PAYWALL:
                // No stored field is read for a paywall; the flag computed above is ignored and
                // the shared instance is returned.
                return PaywallElement.INSTANCE;
            case RELATED:
                // Only the resolved flag survives for a related-articles marker; the teasers
                // themselves come from the separate related list.
                return new RelatedElement(hideWhenBlocked);
            case TEXT: {
                String html = element.getHtml();
                if (html == null) {
                    break;
                }
                return new HtmlTextContent(hideWhenBlocked, html);
            }
            case TWITTER:
                // Like the paywall, a Twitter row returns the shared instance and ignores every
                // stored field.
                return TwitterElement.INSTANCE;
            default:
                // Any content type not listed above is passed to
                // SwitchedTinkHandler.throwUnsupported(), and null is returned if that call comes
                // back.
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
        // Reached by every branch that broke out for missing data, so the element maps to null.
        return null;
    }

    /**
     * Mirrors toDbImage: the group of aspect-ratio urls becomes null when absent, every other
     * field is copied one to one, and the argument must be non-null.
     */
    public static final Image2 toDomainImage(DbImage image) {
        DbImageUrls urls = image.getUrls();
        ImageUrls imageUrls;
        if (urls != null) {
            imageUrls = new ImageUrls(urls.getOriginalAspectRatio(), urls.getTwoByThree(), urls.getOneByOne(),
                    urls.getSixteenByNine(), urls.getTwentyOneByNine(), urls.getTwentyByNine());
        } else {
            imageUrls = null;
        }
        String url = image.getUrl();
        String title = image.getTitle();
        String caption = image.getCaption();
        String description = image.getDescription();
        String source = image.getSource();
        String descriptionTitle = image.getDescriptionTitle();
        String displayType = image.getDisplayType();
        return new Image2(imageUrls, url, title, caption, description, source, descriptionTitle, displayType);
    }

    public static final TeaserBadge toDomainTeaserBadge(DbTeaserBadge badge) {
        // Audio, interactive and video badges return shared instances. Any other stored type goes
        // to SwitchedTinkHandler.throwUnsupported().
        DbTeaserBadgeType type = badge.getType();
        switch (type) {
            case AUDIO:
                return AudioBadge.INSTANCE;
            case GALLERY:
                // A gallery badge without a stored count returns null instead of a badge, so the
                // article is still built, just without a badge.
                if (badge.getImageCount() != null) {
                    return new GalleryBadge(badge.getImageCount());
                }
                return null;
            case INTERACTIVE:
                return InteractiveBadge.INSTANCE;
            case VIDEO:
                return VideoBadge.INSTANCE;
            default:
                SwitchedTinkHandler.throwUnsupported();
                return null;
        }
    }

    public static final TeaserIllustration toDomainTeaserIllustration(DbTeaserIllustration illustration) {
        // The image inside an illustration is optional and is converted only when present; html
        // and url are copied as they are, possibly null.
        DbImage image = illustration.getImage();
        return new TeaserIllustration(image != null ? toDomainImage(image) : null, illustration.getHtml(),
                illustration.getUrl());
    }
}
