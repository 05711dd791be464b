/*
 * Immutable list item that pairs an id with an article and a teaser style, with value-based
 * equality.
 */
package unnamed;

public final class TeaserItem2 implements IdentifiableItem {
    public final String id;
    public final FullArticle article;
    public final TeaserStyle teaserType;
    public static final int STABLE = FullArticle.$stable;

    @Override
    public final String getId() {
        return this.id;
    }

    public TeaserItem2(String id2, FullArticle article, TeaserStyle teaserType) {
        // Calling getClass on each argument throws NullPointerException for a null, so no field is
        // ever null.
        id2.getClass();
        article.getClass();
        teaserType.getClass();
        this.id = id2;
        this.article = article;
        this.teaserType = teaserType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeaserItem2)) {
            return false;
        }
        TeaserItem2 teaserItem2 = (TeaserItem2) other;
        if (!Objects2.areEqual(this.id, teaserItem2.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.article, teaserItem2.article)) {
            return false;
        }
        // Styles compare by reference, unlike the id and the article.
        return this.teaserType == teaserItem2.teaserType;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        FullArticle fullArticle = this.article;
        int hashCode2 = fullArticle.hashCode();
        // Standard 31-based combination, e.g. hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((hashCode * 31) + hashCode2) * 31) + this.teaserType.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.id;
        // Renders with the prefix Teaser rather than the class name.
        return "Teaser(id=" + obj + ", article=" + this.article + ", teaserType=" + this.teaserType + ")";
    }
}
