/*
 * Holds the data shown for one article teaser and exposes it through getters, several of which
 * implement BaseArticle or TeaserItem. Every field is final and set once by the constructor.
 * equals and hashCode both use all nineteen fields in the same order, so two teasers are equal
 * only when every field matches. toString prints every field under the label Normal rather than
 * the class name.
 */
package unnamed;

import java.util.List;

public final class ArticleTeaser implements BaseArticle, TeaserItem {
    /**
     * Combines the $stable values of AudioInfo and TeaserIllustration with bitwise OR, so any bit
     * set in either value is also set here.
     */
    public static final int $stable = AudioInfo.$stable | TeaserIllustration.$stable;
    private final String id;
    private final ArticleType type;
    private final String title;
    private final String tag;
    private final String introduction;
    private final ArticlePermission requiredPermission;
    private final TeaserIllustration teaserIllustration;
    private final List<Author> authors;
    /**
     * Nullable boxed value; hashCode adds 0 for it when null, and equals compares it through
     * Equality.areEqual.
     */
    private final Long publishedAt;
    private final AudioInfo audioInfo;
    private final String url;
    private final NewsTopic newsTopic;
    private final ArticleElement header;
    private final TeaserBadge teaserBadge;
    /**
     * Nullable like publishedAt; it is stored and returned exactly as passed in, with no unit
     * conversion.
     */
    private final Integer readingTimeInSeconds;
    private final String authorLine;
    private final boolean isCommentingEnabled;
    private final List<UserComment> latestUserComments;
    private final boolean summaryAvailable;

    /**
     * The raw List parameters are assigned straight to the typed fields, so the instance keeps the
     * caller's list objects. Any later change to those lists also changes what equals, hashCode
     * and toString see.
     */
    public ArticleTeaser(String id, ArticleType type, String title, String tag, String introduction, ArticlePermission requiredPermission, TeaserIllustration teaserIllustration, List authors, Long publishedAt, AudioInfo audioInfo, String url, NewsTopic newsTopic, ArticleElement header, TeaserBadge teaserBadge, Integer readingTimeInSeconds, String authorLine, boolean isCommentingEnabled, List latestUserComments, boolean summaryAvailable) {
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
    }

    @Override
    public final ArticlePermission getRequiredPermission() {
        return this.requiredPermission;
    }

    @Override
    public final TeaserBadge getTeaserBadge() {
        return this.teaserBadge;
    }

    @Override
    public final TeaserIllustration getTeaserIllustration() {
        return this.teaserIllustration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other class, so both cases return false here
        // before the cast.
        if (!(obj instanceof ArticleTeaser)) {
            return false;
        }
        ArticleTeaser articleTeaser = (ArticleTeaser) obj;
        if (!Equality.areEqual(this.id, articleTeaser.id)) {
            return false;
        }
        if (this.type != articleTeaser.type) {
            return false;
        }
        if (!Equality.areEqual(this.title, articleTeaser.title)) {
            return false;
        }
        if (!Equality.areEqual(this.tag, articleTeaser.tag)) {
            return false;
        }
        if (!Equality.areEqual(this.introduction, articleTeaser.introduction)) {
            return false;
        }
        if (this.requiredPermission != articleTeaser.requiredPermission) {
            return false;
        }
        if (!Equality.areEqual(this.teaserIllustration, articleTeaser.teaserIllustration)) {
            return false;
        }
        if (!Equality.areEqual(this.authors, articleTeaser.authors)) {
            return false;
        }
        if (!Equality.areEqual(this.publishedAt, articleTeaser.publishedAt)) {
            return false;
        }
        if (!Equality.areEqual(this.audioInfo, articleTeaser.audioInfo)) {
            return false;
        }
        if (!Equality.areEqual(this.url, articleTeaser.url)) {
            return false;
        }
        if (this.newsTopic != articleTeaser.newsTopic) {
            return false;
        }
        if (!Equality.areEqual(this.header, articleTeaser.header)) {
            return false;
        }
        if (!Equality.areEqual(this.teaserBadge, articleTeaser.teaserBadge)) {
            return false;
        }
        if (!Equality.areEqual(this.readingTimeInSeconds, articleTeaser.readingTimeInSeconds)) {
            return false;
        }
        if (!Equality.areEqual(this.authorLine, articleTeaser.authorLine)) {
            return false;
        }
        if (this.isCommentingEnabled != articleTeaser.isCommentingEnabled) {
            return false;
        }
        if (!Equality.areEqual(this.latestUserComments, articleTeaser.latestUserComments)) {
            return false;
        }
        // The last field decides the result once all eighteen earlier fields have matched.
        return this.summaryAvailable == articleTeaser.summaryAvailable;
    }

    public final AudioInfo getAudioInfo() {
        return this.audioInfo;
    }

    @Override
    public final ArticleElement getHeader() {
        return this.header;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final ArticleType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier polynomial over the fields in equals order: each step is h
        // = (h + fieldHash) * 31. id, type and title are hashed directly. Each later object field
        // adds 0 when null. For example, if tag and introduction are both null, the running value
        // is only multiplied by 31 twice.
        int hashCode = ((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.title.hashCode()) * 31;
        String tag = this.tag;
        // i is the contribution of latestUserComments. It stays 0 when that list is null and is
        // set only in the branch below.
        int i = 0;
        int hashCode2 = (hashCode + (tag == null ? 0 : tag.hashCode())) * 31;
        String introduction = this.introduction;
        int hashCode3 = (hashCode2 + (introduction == null ? 0 : introduction.hashCode())) * 31;
        ArticlePermission requiredPermission = this.requiredPermission;
        int hashCode4 = (hashCode3 + (requiredPermission == null ? 0 : requiredPermission.hashCode())) * 31;
        TeaserIllustration teaserIllustration = this.teaserIllustration;
        int hashCode5 = (hashCode4 + (teaserIllustration == null ? 0 : teaserIllustration.hashCode())) * 31;
        List<Author> authors = this.authors;
        int hashCode6 = (hashCode5 + (authors == null ? 0 : authors.hashCode())) * 31;
        Long publishedAt = this.publishedAt;
        int hashCode7 = (hashCode6 + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        AudioInfo audioInfo = this.audioInfo;
        int hashCode8 = (hashCode7 + (audioInfo == null ? 0 : audioInfo.hashCode())) * 31;
        String url = this.url;
        int hashCode9 = (hashCode8 + (url == null ? 0 : url.hashCode())) * 31;
        NewsTopic newsTopic = this.newsTopic;
        int hashCode10 = (hashCode9 + (newsTopic == null ? 0 : newsTopic.hashCode())) * 31;
        ArticleElement header = this.header;
        int hashCode11 = (hashCode10 + (header == null ? 0 : header.hashCode())) * 31;
        TeaserBadge teaserBadge = this.teaserBadge;
        int hashCode12 = (hashCode11 + (teaserBadge == null ? 0 : teaserBadge.hashCode())) * 31;
        Integer readingTimeInSeconds = this.readingTimeInSeconds;
        int hashCode13 = (hashCode12 + (readingTimeInSeconds == null ? 0 : readingTimeInSeconds.hashCode())) * 31;
        String authorLine = this.authorLine;
        // Booleans contribute through Boolean.hashCode, which yields 1231 for true and 1237 for
        // false, so the two states give different hashes.
        int hashCode14 = (((hashCode13 + (authorLine == null ? 0 : authorLine.hashCode())) * 31) + Boolean.hashCode(this.isCommentingEnabled)) * 31;
        List<UserComment> latestUserComments = this.latestUserComments;
        if (latestUserComments != null) {
            i = latestUserComments.hashCode();
        }
        // summaryAvailable is added last without a trailing multiply, which closes the polynomial
        // in the same field order that equals uses.
        return ((hashCode14 + i) * 31) + Boolean.hashCode(this.summaryAvailable);
    }

    public final String getAuthorLine() {
        return this.authorLine;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final NewsTopic getNewsTopic() {
        return this.newsTopic;
    }

    public final Long getPublishedAt() {
        return this.publishedAt;
    }

    public final Integer getReadingTimeInSeconds() {
        return this.readingTimeInSeconds;
    }

    public final boolean isSummaryAvailable() {
        return this.summaryAvailable;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isCommentingEnabled() {
        return this.isCommentingEnabled;
    }

    @Override
    public final String toString() {
        String id = this.id;
        ArticleType type = this.type;
        String title = this.title;
        String tag = this.tag;
        String introduction = this.introduction;
        ArticlePermission requiredPermission = this.requiredPermission;
        // Concatenates all nineteen fields in declaration order; nulls print as the text null
        // because of string concatenation.
        return "Normal(id=" + id + ", type=" + type + ", title=" + title + ", tag=" + tag + ", introduction=" + introduction + ", requiredPermission=" + requiredPermission + ", teaserIllustration=" + this.teaserIllustration + ", authors=" + this.authors + ", publishedAt=" + this.publishedAt + ", audioInfo=" + this.audioInfo + ", url=" + this.url + ", newsTopic=" + this.newsTopic + ", header=" + this.header + ", teaserBadge=" + this.teaserBadge + ", readingTimeInSeconds=" + this.readingTimeInSeconds + ", authorLine=" + this.authorLine + ", isCommentingEnabled=" + this.isCommentingEnabled + ", latestUserComments=" + this.latestUserComments + ", summaryAvailable=" + this.summaryAvailable + ")";
    }
}
