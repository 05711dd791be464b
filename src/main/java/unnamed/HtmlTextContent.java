/*
 * Immutable content element carrying an HTML string and a flag for hiding it when blocked.
 * Equality, hashing and text form cover both fields.
 */
package unnamed;

public final class HtmlTextContent implements ContentElementModel, BlockableContent, HtmlContent {
    public static final int $stable = 0;
    private final boolean hideWhenBlocked;
    private final String html;

    public HtmlTextContent(boolean hideWhenBlocked, String html) {
        this.hideWhenBlocked = hideWhenBlocked;
        this.html = html;
    }

    @Override
    public boolean isHideWhenBlocked() {
        return this.hideWhenBlocked;
    }

    @Override
    public String getHtml() {
        return this.html;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlTextContent)) {
            return false;
        }
        HtmlTextContent htmlTextContent = (HtmlTextContent) obj;
        // Both fields must match; the html strings are compared through tw4.S.
        return this.hideWhenBlocked == htmlTextContent.hideWhenBlocked && tw4.S(this.html, htmlTextContent.html);
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(this.hideWhenBlocked);
        // Uses the usual multiply-by-31 combination. For example, true hashes to 1231, so the
        // result is 1231 × 31 = 38161 plus the html string's hash.
        return (hashCode * 31) + this.html.hashCode();
    }

    public String toString() {
        return "Text(hideWhenBlocked=" + this.hideWhenBlocked + ", html=" + this.html + ")";
    }
}
