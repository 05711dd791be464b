/*
 * Immutable value object for one Snack article, holding the fourteen fields the constructor
 * stores. Getters expose some of them, while equals and toString use all fourteen. equals compares
 * the fields in declaration order and stops at the first difference. hashCode reads the same
 * fields in the same order, folding them with repeated multiplication by 31.
 */
package unnamed;

import java.util.List;

/**
 * A Snack.
 */
public final class SnackData implements BaseArticle {
    /**
     * $stable is the bitwise OR of three other classes' $stable values, so any bit set in one of
     * them is also set here.
     */
    public static final int $stable = SnackOrigin.$stable | AudioInfo.$stable | TeaserIllustration.$stable;
    private final ArticlePermission requiredPermission;
    private final AudioInfo audioInfo;

    private final String id;

    private final ArticleType type;

    private final String title;

    private final String tag;

    private final String introduction;

    private final TeaserIllustration teaserIllustration;

    private final List<Author> authors;

    private final Long publishedAt;

    private final String url;

    private final NewsTopic newsTopic;

    private final Long updatedAt;

    private final SnackOrigin origin;

    /**
     * Stores every argument exactly as given, including the authors list reference. Nothing here
     * checks for null.
     */
    public SnackData(String id, ArticleType type, String title, String tag, String introduction, ArticlePermission requiredPermission, TeaserIllustration teaserIllustration, List authors, Long publishedAt, AudioInfo audioInfo, String url, NewsTopic newsTopic, Long updatedAt, SnackOrigin origin) {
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
        this.updatedAt = updatedAt;
        this.origin = origin;
    }

    @Override
    public final TeaserIllustration getTeaserIllustration() {
        return this.teaserIllustration;
    }

    @Override
    public final ArticlePermission getRequiredPermission() {
        return this.requiredPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, the instanceof test admits only SnackData instances, and
        // null fails it.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackData)) {
            return false;
        }
        SnackData snack = (SnackData) obj;
        if (!Objects2.equal(this.id, snack.id)) {
            return false;
        }
        // type, requiredPermission and newsTopic are compared by reference with !=; every other
        // field goes through Objects2.equal.
        if (this.type != snack.type) {
            return false;
        }
        if (!Objects2.equal(this.title, snack.title)) {
            return false;
        }
        if (!Objects2.equal(this.tag, snack.tag)) {
            return false;
        }
        if (!Objects2.equal(this.introduction, snack.introduction)) {
            return false;
        }
        if (this.requiredPermission != snack.requiredPermission) {
            return false;
        }
        if (!Objects2.equal(this.teaserIllustration, snack.teaserIllustration)) {
            return false;
        }
        if (!Objects2.equal(this.authors, snack.authors)) {
            return false;
        }
        if (!Objects2.equal(this.publishedAt, snack.publishedAt)) {
            return false;
        }
        if (!Objects2.equal(this.audioInfo, snack.audioInfo)) {
            return false;
        }
        if (!Objects2.equal(this.url, snack.url)) {
            return false;
        }
        if (this.newsTopic != snack.newsTopic) {
            return false;
        }
        if (!Objects2.equal(this.updatedAt, snack.updatedAt)) {
            return false;
        }
        if (!Objects2.equal(this.origin, snack.origin)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the stored list itself, so the caller shares it with this object.
     */
    public final List getAuthors() {
        return this.authors;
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

    public final String getIntroduction() {
        return this.introduction;
    }

    @Override
    public final int hashCode() {
        // hashCode needs id and type to be non-null, because both are dereferenced directly. Every
        // later field contributes 0 when it is null.
        int idTypeHash = (this.id.hashCode() * 31) + this.type.hashCode();
        String title = this.title;
        // title goes through HashUtil.combine together with the running value and 31. tag is then
        // added and the sum is multiplied by 31, the step each later field repeats.
        int tagHash = (HashUtil.combine(idTypeHash * 31, 31, title) + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        String introduction = this.introduction;
        // Worked step: if tagHash is 62 and introduction is null, introductionHash is (62 + 0) *
        // 31 = 1922.
        int introductionHash = (tagHash + (introduction == null ? 0 : introduction.hashCode())) * 31;
        ArticlePermission permission = this.requiredPermission;
        int permissionHash = (introductionHash + (permission == null ? 0 : permission.hashCode())) * 31;
        TeaserIllustration ill = this.teaserIllustration;
        int illustrationHash = (permissionHash + (ill == null ? 0 : ill.hashCode())) * 31;
        List<Author> authorList = this.authors;
        int authorsHash = (illustrationHash + (authorList == null ? 0 : authorList.hashCode())) * 31;
        Long published = this.publishedAt;
        int publishedHash = (authorsHash + (published == null ? 0 : published.hashCode())) * 31;
        AudioInfo audioInfo = this.audioInfo;
        String url = this.url;
        int audioHash = (publishedHash + (audioInfo == null ? 0 : audioInfo.hashCode())) * 31;
        // From url onward, the addition and the multiplication by 31 are split across two
        // variables, but the fold is the same, and int overflow simply wraps.
        int urlHash = audioHash + (url == null ? 0 : url.hashCode());
        int urlHashShifted = urlHash * 31;
        NewsTopic newsTopic = this.newsTopic;
        int topicHash = urlHashShifted + (newsTopic == null ? 0 : newsTopic.hashCode());
        int topicHashShifted = topicHash * 31;
        Long updated = this.updatedAt;
        int updatedHash = topicHashShifted + (updated == null ? 0 : updated.hashCode());
        int updatedHashShifted = updatedHash * 31;
        SnackOrigin snackOrigin = this.origin;
        // origin is the last field, so it is added without a final multiplication by 31.
        return updatedHashShifted + (snackOrigin == null ? 0 : snackOrigin.hashCode());
    }

    public final SnackOrigin getOrigin() {
        return this.origin;
    }


    @Override
    public final String toString() {
        String id = this.id;
        ArticleType type = this.type;
        String title = this.title;
        String tag = this.tag;
        String introduction = this.introduction;
        ArticlePermission requiredPermission = this.requiredPermission;
        TeaserIllustration teaserIllustration = this.teaserIllustration;
        List authors = this.authors;
        Long publishedAt = this.publishedAt;
        AudioInfo audioInfo = this.audioInfo;
        String url = this.url;
        NewsTopic newsTopic = this.newsTopic;
        Long updatedAt = this.updatedAt;
        SnackOrigin origin = this.origin;
        // The output starts with Snacks( rather than the class name and lists the fields in
        // constructor order. Values appended through sb.append print as null when they are null.
        StringBuilder sb = new StringBuilder("Snacks(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", title=");
        Strings.appendFourStrings(sb, title, ", tag=", tag, ", introduction=");
        sb.append(introduction);
        sb.append(", requiredPermission=");
        sb.append(requiredPermission);
        sb.append(", teaserIllustration=");
        sb.append(teaserIllustration);
        sb.append(", authors=");
        sb.append(authors);
        sb.append(", publishedAt=");
        sb.append(publishedAt);
        sb.append(", audioInfo=");
        sb.append(audioInfo);
        sb.append(", url=");
        sb.append(url);
        sb.append(", newsTopic=");
        sb.append(newsTopic);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", origin=");
        sb.append(origin);
        sb.append(")");
        return sb.toString();
    }
}
