/*
 * Immutable value describing a section introduction, with a title, a description and HTML content.
 * The section id is its identity through getId. Equality and hashing cover all four fields.
 */
package unnamed;

public final class RessortIntroduction implements Identifiable {
    public final String ressortId;
    public final String title;
    public final String description;
    public final String html;

    public RessortIntroduction(String ressortId, String title, String description, String html) {
        this.ressortId = ressortId;
        this.title = title;
        this.description = description;
        this.html = html;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RessortIntroduction)) return false;
        RessortIntroduction that = (RessortIntroduction) other;
        // ressortId is dereferenced directly, so it must be non-null; the other three fields may
        // be null and are compared null-safely.
        return this.ressortId.equals(that.ressortId) &&
                Objects2.areEqual(this.title, that.title) &&
                Objects2.areEqual(this.description, that.description) &&
                Objects2.areEqual(this.html, that.html);
    }

    @Override
    public final String getId() {
        return this.ressortId;
    }

    public final int hashCode() {
        int result = this.ressortId.hashCode();
        // Standard 31-multiplier combination where each null field contributes 0, which keeps the
        // hash consistent with equals.
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + (this.html != null ? this.html.hashCode() : 0);
        return result;
    }

    public final String toString() {
        // The string is built in two steps: the first call covers the id and the title, and the
        // second appends the description and the HTML.
        return Strings.finishConcat(Strings.buildConcat("RessortIntroduction(id=", this.ressortId, ", title=", this.title, ", description="), this.description, ", html=", this.html, ")");
    }
}
