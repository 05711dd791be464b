/*
 * Value holder that pairs a FullArticle with the TeaserStyle it is shown in; both are required,
 * and equality and hashing use both fields.
 */
package unnamed;

public final class ThemePackageItem {
    public final FullArticle article;
    public final TeaserStyle teaserType;

    static {
        int stable = FullArticle.$stable;
    }

    public ThemePackageItem(FullArticle article, TeaserStyle teaserType) {
        // These getClass calls throw NullPointerException for a null argument before any field is
        // set.
        article.getClass();
        teaserType.getClass();
        this.article = article;
        this.teaserType = teaserType;
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof ThemePackageItem)) {
            return false;
        }
        ThemePackageItem themePackageItem = (ThemePackageItem) p;
        if (!Objects2.areEqual(this.article, themePackageItem.article)) {
            return false;
        }
        // Teaser styles are compared by identity, while articles go through Objects2.areEqual.
        return this.teaserType == themePackageItem.teaserType;
    }

    @Override
    public final int hashCode() {
        return this.teaserType.hashCode() + ((this.article.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "ThemePackageItem(article=" + this.article + ", teaserType=" + this.teaserType + ")";
    }
}
