package unnamed;

/**
 * Value event carrying the new keywords string, compared and hashed by that string alone.
 */
public final class KeywordsChangeEvent implements KeywordsEvent {
    public final String keywords;

    public KeywordsChangeEvent(String str) {
        this.keywords = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // keywords must be non-null, because equals and hashCode both dereference it and would
        // otherwise throw.
        return (obj instanceof KeywordsChangeEvent) && this.keywords.equals(((KeywordsChangeEvent) obj).keywords);
    }

    @Override
    public final int hashCode() {
        return this.keywords.hashCode();
    }

    @Override
    public final String toString() {
        return IntHashUtil.concat("OnAdKeywordsChange(keywords=", this.keywords, ")");
    }
}
