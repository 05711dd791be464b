/*
 * Final-field value holding one fully loaded article: metadata, header element, body elements,
 * comments, related teasers, audio, ads and tracking, exposed through getters and the BaseArticle
 * and TeaserSource interfaces. Derived flags classify it: isPodcast needs podcast audio and the
 * PODCAST type, isVideo checks the type or the header's class, and isVisual adds galleries.
 * copyWith builds a new instance that can differ only in header and fromSnacks, chosen by bit
 * masks. equals, hashCode and toString each take in every one of the 34 fields.
 */
package unnamed;

import java.util.List;

public final class FullArticle implements BaseArticle, TeaserSource {
    /**
     * Computed once as the bitwise OR of the $stable values of seven field types, so any bit set
     * in one of them is also set here.
     */
    public static final int $stable;
    private final AdData adData;
    private final List<Author> authors;
    private final String authorLine;
    private final ArticleTopLogo articleTopLogo;
    private final AudioInfo audioInfo;
    private final Long publishedAt;
    private final Long updatedAt;
    private final String id;
    /**
     * isVideo reads this to classify the article, and copyWith is the only path that can swap it.
     */
    private final ArticleElement header;
    private final TeaserBadge teaserBadge;
    private final TeaserIllustration teaserIllustration;
    private final String introduction;
    private final String title;
    /**
     * Drives isPodcast, isVideo and isVisual; hashCode dereferences it without a null check, so
     * hashing needs a non-null type.
     */
    private final ArticleType type;
    private final String tag;
    private final NewsTopic newsTopic;
    private final String url;
    private final ArticlePermission requiredPermission;
    private final String department;
    private final List<UserComment> latestUserComments;
    private final List<ArticleElement> contentElements;
    private final Footer footer;
    /**
     * isPodcast returns true only when this is non-null and the type is PODCAST.
     */
    private final PodcastAudioInfo podcastAudioInfo;
    private final List<ArticleTeaser> relatedArticles;
    private final String source;
    private final UserTokens tokens;
    private final boolean useWebView;
    private final boolean summaryAvailable;
    private final TrackingData trackingData;
    private final Integer readingTimeInSeconds;
    private final boolean isGuestArticle;
    private final boolean isRegwallRelevant;
    private final boolean isCommentingEnabled;
    /**
     * Apart from header, the only field copyWith can change; bit 2 of mask2 decides whether the
     * old value is kept.
     */
    private final boolean fromSnacks;

    /**
     * The parameters come in a different order than the field declarations (id, type and title
     * come first here), so positional calls, including the one in copyWith, must follow this list.
     * Values, lists included, are stored as given, without checks.
     */
    public FullArticle(String id, ArticleType type, String title, String tag, String introduction, ArticlePermission requiredPermission, TeaserIllustration teaserIllustration, List<Author> authors, Long publishedAt, AudioInfo audioInfo, String url, NewsTopic newsTopic, ArticleElement header, TeaserBadge teaserBadge, Integer readingTimeInSeconds, String authorLine, boolean isCommentingEnabled, List<UserComment> latestUserComments, boolean summaryAvailable, Long updatedAt, String department, List<ArticleElement> contentElements, Footer footer, String source, List<ArticleTeaser> relatedArticles, PodcastAudioInfo podcastAudioInfo, boolean isGuestArticle, boolean isRegwallRelevant, UserTokens tokens, AdData adData, TrackingData trackingData, boolean useWebView, ArticleTopLogo articleTopLogo, boolean fromSnacks) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.tag = tag;
        this.introduction = introduction;
        this.requiredPermission = requiredPermission;
        this.teaserIllustration = teaserIllustration;
        this.authors = authors;
        this.publishedAt = publishedAt;
        this.audioInfo = audioInfo;
        this.url = url;
        this.newsTopic = newsTopic;
        this.header = header;
        this.teaserBadge = teaserBadge;
        this.readingTimeInSeconds = readingTimeInSeconds;
        this.authorLine = authorLine;
        this.isCommentingEnabled = isCommentingEnabled;
        this.latestUserComments = latestUserComments;
        this.summaryAvailable = summaryAvailable;
        this.updatedAt = updatedAt;
        this.department = department;
        this.contentElements = contentElements;
        this.footer = footer;
        this.source = source;
        this.relatedArticles = relatedArticles;
        this.podcastAudioInfo = podcastAudioInfo;
        this.isGuestArticle = isGuestArticle;
        this.isRegwallRelevant = isRegwallRelevant;
        this.tokens = tokens;
        this.adData = adData;
        this.trackingData = trackingData;
        this.useWebView = useWebView;
        this.articleTopLogo = articleTopLogo;
        this.fromSnacks = fromSnacks;
    }

    static {
        // Only these seven types feed the combined value; the other field types are not consulted.
        $stable = TrackingData.$stable | AdData.$stable | UserTokens.$stable | PodcastAudioInfo.$stable | Footer.$stable | AudioInfo.$stable | TeaserIllustration.$stable;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getUseWebView() {
        return this.useWebView;
    }

    public final boolean isCommentingEnabled() {
        return this.isCommentingEnabled;
    }

    public final boolean isGuestArticle() {
        return this.isGuestArticle;
    }

    /**
     * Both conditions must hold: a PODCAST-typed article with null podcastAudioInfo returns false,
     * and podcast audio on any other type also returns false.
     */
    public final boolean isPodcast() {
        return this.podcastAudioInfo != null && this.type == ArticleType.PODCAST;
    }

    public final boolean isRegwallRelevant() {
        return this.isRegwallRelevant;
    }

    /**
     * An article counts as video by its type, or for any other type by its header being an
     * HtmlVendorElement or YoutubeVideo. A GALLERY item whose header is a YoutubeVideo still
     * returns true, and a null header fails both instanceof tests, so the result falls back to the
     * type.
     */
    public final boolean isVideo() {
        ArticleElement articleElement = this.header;
        boolean videoHeader = (articleElement instanceof HtmlVendorElement) || (articleElement instanceof YoutubeVideo);
        return this.type == ArticleType.VIDEO || videoHeader;
    }

    /**
     * Because it delegates to isVideo, the header check applies here too; galleries count as
     * visual even without a video header.
     */
    public final boolean isVisual() {
        return isVideo() || this.type == ArticleType.GALLERY;
    }

    @Override
    public final TeaserBadge getTeaserBadge() {
        return this.teaserBadge;
    }

    @Override
    public final TeaserIllustration getTeaserIllustration() {
        return this.teaserIllustration;
    }

    /**
     * The interface's entitlement is the requiredPermission field; both names refer to the same
     * value.
     */
    @Override
    public final ArticlePermission getEntitlement() {
        return this.requiredPermission;
    }

    // Bit 0x1000 of mask keeps the current header instead of the given one; bit 2 of mask2 keeps the current fromSnacks.
    public static FullArticle copyWith(FullArticle article, YoutubeVideo video, boolean fromSnacks, int mask, int mask2) {
        // Example: with mask 0x1000 the copy keeps article.header and ignores video; with mask 0
        // it takes video, even a null video, as the new header. No other bit of mask is read.
        ArticleElement header = (mask & 0x1000) != 0 ? article.header : video;
        // Only bit 2 of mask2 is read; with mask2 0 the fromSnacks argument is used as passed.
        if ((mask2 & 2) != 0) {
            fromSnacks = article.fromSnacks;
        }
        // Every other field is passed from article unchanged, so the copy shares its lists and
        // nested objects with the source.
        return new FullArticle(article.id, article.type, article.title, article.tag, article.introduction, article.requiredPermission, article.teaserIllustration, article.authors, article.publishedAt, article.audioInfo, article.url, article.newsTopic, header, article.teaserBadge, article.readingTimeInSeconds, article.authorLine, article.isCommentingEnabled, article.latestUserComments, article.summaryAvailable, article.updatedAt, article.department, article.contentElements, article.footer, article.source, article.relatedArticles, article.podcastAudioInfo, article.isGuestArticle, article.isRegwallRelevant, article.tokens, article.adData, article.trackingData, article.useWebView, article.articleTopLogo, fromSnacks);
    }

    @Override
    public final ArticleElement getHeader() {
        return this.header;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final NewsTopic getNewsTopic() {
        return this.newsTopic;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final ArticleType getType() {
        return this.type;
    }

    public final AdData getAdData() {
        return this.adData;
    }

    public final ArticleTopLogo getArticleTopLogo() {
        return this.articleTopLogo;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final AudioInfo getAudioInfo() {
        return this.audioInfo;
    }

    public final String getAuthorLine() {
        return this.authorLine;
    }

    public final List<Author> getAuthors() {
        return this.authors;
    }

    public final List<ArticleElement> getContentElements() {
        return this.contentElements;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final Footer getFooter() {
        return this.footer;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final List<UserComment> getLatestUserComments() {
        return this.latestUserComments;
    }

    public final PodcastAudioInfo getPodcastAudioInfo() {
        return this.podcastAudioInfo;
    }

    public final Long getPublishedAt() {
        return this.publishedAt;
    }

    public final Integer getReadingTimeInSeconds() {
        return this.readingTimeInSeconds;
    }

    public final List<ArticleTeaser> getRelatedArticles() {
        return this.relatedArticles;
    }

    public final String getSource() {
        return this.source;
    }

    public final UserTokens getTokens() {
        return this.tokens;
    }

    public final TrackingData getTrackingData() {
        return this.trackingData;
    }

    public final boolean isSummaryAvailable() {
        return this.summaryAvailable;
    }

    /**
     * Compares fields in constructor order and stops at the first difference. Reference fields go
     * through tw4.S, while type, requiredPermission, newsTopic and articleTopLogo are compared
     * with != and booleans with ==. An object of any other class never matches, even one
     * implementing BaseArticle.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullArticle)) {
            return false;
        }
        FullArticle other = (FullArticle) o;
        if (!tw4.S(id, other.id)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!tw4.S(title, other.title)) {
            return false;
        }
        if (!tw4.S(tag, other.tag)) {
            return false;
        }
        if (!tw4.S(introduction, other.introduction)) {
            return false;
        }
        if (requiredPermission != other.requiredPermission) {
            return false;
        }
        if (!tw4.S(teaserIllustration, other.teaserIllustration)) {
            return false;
        }
        if (!tw4.S(authors, other.authors)) {
            return false;
        }
        if (!tw4.S(publishedAt, other.publishedAt)) {
            return false;
        }
        if (!tw4.S(audioInfo, other.audioInfo)) {
            return false;
        }
        if (!tw4.S(url, other.url)) {
            return false;
        }
        if (newsTopic != other.newsTopic) {
            return false;
        }
        if (!tw4.S(header, other.header)) {
            return false;
        }
        if (!tw4.S(teaserBadge, other.teaserBadge)) {
            return false;
        }
        if (!tw4.S(readingTimeInSeconds, other.readingTimeInSeconds)) {
            return false;
        }
        if (!tw4.S(authorLine, other.authorLine)) {
            return false;
        }
        if (isCommentingEnabled != other.isCommentingEnabled) {
            return false;
        }
        if (!tw4.S(latestUserComments, other.latestUserComments)) {
            return false;
        }
        if (summaryAvailable != other.summaryAvailable) {
            return false;
        }
        if (!tw4.S(updatedAt, other.updatedAt)) {
            return false;
        }
        if (!tw4.S(department, other.department)) {
            return false;
        }
        if (!tw4.S(contentElements, other.contentElements)) {
            return false;
        }
        if (!tw4.S(footer, other.footer)) {
            return false;
        }
        if (!tw4.S(source, other.source)) {
            return false;
        }
        if (!tw4.S(relatedArticles, other.relatedArticles)) {
            return false;
        }
        if (!tw4.S(podcastAudioInfo, other.podcastAudioInfo)) {
            return false;
        }
        if (isGuestArticle != other.isGuestArticle) {
            return false;
        }
        if (isRegwallRelevant != other.isRegwallRelevant) {
            return false;
        }
        if (!tw4.S(tokens, other.tokens)) {
            return false;
        }
        if (!tw4.S(adData, other.adData)) {
            return false;
        }
        if (!tw4.S(trackingData, other.trackingData)) {
            return false;
        }
        if (useWebView != other.useWebView) {
            return false;
        }
        if (articleTopLogo != other.articleTopLogo) {
            return false;
        }
        // fromSnacks is compared last, so two copyWith results that differ only in this flag are
        // unequal.
        return fromSnacks == other.fromSnacks;
    }

    /**
     * Folds fields in the same order as equals. Each step adds a field's hash to the running value
     * and multiplies by 31, with null counting as 0; for example, a running 5 and a null tag give
     * (5 + 0) * 31 = 155. id and type are dereferenced directly, so both must be non-null here,
     * and int overflow wraps without error.
     */
    public int hashCode() {
        // Seeds with (type hash + id hash * 31) * 31 before title is mixed in; for example, id
        // hash 2 and type hash 3 give (3 + 62) * 31 = 2015.
        int result = HashHelper.mixString((this.type.hashCode() + this.id.hashCode() * 31) * 31, 31, this.title);
        result = (result + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        result = (result + (this.introduction == null ? 0 : this.introduction.hashCode())) * 31;
        result = (result + (this.requiredPermission == null ? 0 : this.requiredPermission.hashCode())) * 31;
        result = (result + (this.teaserIllustration == null ? 0 : this.teaserIllustration.hashCode())) * 31;
        result = (result + (this.authors == null ? 0 : this.authors.hashCode())) * 31;
        result = (result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        result = (result + (this.audioInfo == null ? 0 : this.audioInfo.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.newsTopic == null ? 0 : this.newsTopic.hashCode())) * 31;
        result = (result + (this.header == null ? 0 : this.header.hashCode())) * 31;
        result = (result + (this.teaserBadge == null ? 0 : this.teaserBadge.hashCode())) * 31;
        result = (result + (this.readingTimeInSeconds == null ? 0 : this.readingTimeInSeconds.hashCode())) * 31;
        // Primitive booleans cannot be null, so they go through HashHelper.mixBoolean instead of
        // the null-check pattern, folded in right after the preceding field.
        result = HashHelper.mixBoolean((result + (this.authorLine == null ? 0 : this.authorLine.hashCode())) * 31, 31, this.isCommentingEnabled);
        result = HashHelper.mixBoolean((result + (this.latestUserComments == null ? 0 : this.latestUserComments.hashCode())) * 31, 31, this.summaryAvailable);
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.department == null ? 0 : this.department.hashCode())) * 31;
        result = (result + (this.contentElements == null ? 0 : this.contentElements.hashCode())) * 31;
        result = (result + (this.footer == null ? 0 : this.footer.hashCode())) * 31;
        result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
        result = (result + (this.relatedArticles == null ? 0 : this.relatedArticles.hashCode())) * 31;
        // Nested calls fold isGuestArticle and then isRegwallRelevant right after
        // podcastAudioInfo, in the same order equals uses.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean((result + (this.podcastAudioInfo == null ? 0 : this.podcastAudioInfo.hashCode())) * 31, 31, this.isGuestArticle), 31, this.isRegwallRelevant);
        result = (result + (this.tokens == null ? 0 : this.tokens.hashCode())) * 31;
        result = (result + (this.adData == null ? 0 : this.adData.hashCode())) * 31;
        result = HashHelper.mixBoolean((result + (this.trackingData == null ? 0 : this.trackingData.hashCode())) * 31, 31, this.useWebView);
        result = (result + (this.articleTopLogo == null ? 0 : this.articleTopLogo.hashCode())) * 31;
        // The last field is added without another multiply by 31, so fromSnacks only shifts the
        // result by Boolean.hashCode: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.fromSnacks) + result;
    }

    /**
     * Produces Full(id=..., type=..., ...) with fields in constructor order, each appended through
     * its toString, so null fields print as null. StringBuilderUtil.appendFields writes the title
     * and tag segment and the introduction label in one call.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Full(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        StringBuilderUtil.appendFields(sb, this.title, ", tag=", this.tag, ", introduction=");
        sb.append(this.introduction);
        sb.append(", requiredPermission=");
        sb.append(this.requiredPermission);
        sb.append(", teaserIllustration=");
        sb.append(this.teaserIllustration);
        sb.append(", authors=");
        sb.append(this.authors);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", audioInfo=");
        sb.append(this.audioInfo);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", newsTopic=");
        sb.append(this.newsTopic);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", teaserBadge=");
        sb.append(this.teaserBadge);
        sb.append(", readingTimeInSeconds=");
        sb.append(this.readingTimeInSeconds);
        sb.append(", authorLine=");
        sb.append(this.authorLine);
        sb.append(", isCommentingEnabled=");
        sb.append(this.isCommentingEnabled);
        sb.append(", latestUserComments=");
        sb.append(this.latestUserComments);
        sb.append(", summaryAvailable=");
        sb.append(this.summaryAvailable);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", department=");
        sb.append(this.department);
        sb.append(", contentElements=");
        sb.append(this.contentElements);
        sb.append(", footer=");
        sb.append(this.footer);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", relatedArticles=");
        sb.append(this.relatedArticles);
        sb.append(", podcastAudioInfo=");
        sb.append(this.podcastAudioInfo);
        sb.append(", isGuestArticle=");
        sb.append(this.isGuestArticle);
        sb.append(", isRegwallRelevant=");
        sb.append(this.isRegwallRelevant);
        sb.append(", tokens=");
        sb.append(this.tokens);
        sb.append(", adData=");
        sb.append(this.adData);
        sb.append(", trackingData=");
        sb.append(this.trackingData);
        sb.append(", useWebView=");
        sb.append(this.useWebView);
        sb.append(", articleTopLogo=");
        sb.append(this.articleTopLogo);
        sb.append(", fromSnacks=");
        sb.append(this.fromSnacks);
        sb.append(")");
        return sb.toString();
    }
}
