/*
 * Debugger configuration rule that carries one keyword. It is always enabled, always in the
 * ads-and-tracking category and has a fixed label. Equality and hash code depend only on the
 * keyword, so two rules with the same keyword behave as one in sets and maps.
 */
package unnamed;

public final class AdKeywordsRule implements DebuggerConfig {
    public final String keyword;

    /**
     * The keyword must not be null, because equals and hashCode both dereference it.
     */
    public AdKeywordsRule(String str) {
        this.keyword = str;
    }

    @Override
    public final String getLabel() {
        return "Werbe-Keywords";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final DebuggerMode getCategory() {
        return DebuggerMode.ADS_AND_TRACKING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AdKeywordsRule) && this.keyword.equals(((AdKeywordsRule) obj).keyword);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return IntHashUtil.concat("AdKeywords(keyword=", this.keyword, ")");
    }
}
