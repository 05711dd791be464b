/*
 * Teaser model wrapping a single Article; equals, hashCode and toString all depend only on that
 * article.
 */
package unnamed;

public final class TopHtmlTeaser implements TeaserModel {
    public final Article article;
    /**
     * Copied from Article.$stable when this class initializes.
     */
    public static final int stableVersion = Article.$stable;

    public TopHtmlTeaser(Article article) {
        this.article = article;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopHtmlTeaser)) {
            return false;
        }
        return ObjectEquals.areEqual(this.article, ((TopHtmlTeaser) obj).article);
    }

    @Override
    public final int hashCode() {
        return this.article.hashCode();
    }

    @Override
    public final String toString() {
        return "TopHtmlTeaser(article=" + this.article + ")";
    }
}
