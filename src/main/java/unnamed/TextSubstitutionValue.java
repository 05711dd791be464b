/*
 * Pairs an original StoryKey with a replacement, a flag for whether the replacement is shown and a
 * cached text layout, with equality over all four. Only original is final, so equality and hash
 * change when the other fields are reassigned; an instance should not be changed while it is a key
 * in a hash collection.
 */
package unnamed;

public final class TextSubstitutionValue {

    public final StoryKey original;
    public StoryKey substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitutionValue(StoryKey original, StoryKey replacement) {
        this.original = original;
        this.substitution = replacement;
        this.isShowingSubstitution = false;
        // A new value starts out showing the original, with no cached layout.
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSubstitutionValue)) {
            return false;
        } else {
            TextSubstitutionValue that = (TextSubstitutionValue) other;
            // The comparison includes the cache, so two values that differ only in cached layout
            // are unequal.
            if (!Objects2.equal(this.original, that.original)) {
                return false;
            } else if (!Objects2.equal(this.substitution, that.substitution)) {
                return false;
            } else if (this.isShowingSubstitution != that.isShowingSubstitution) {
                return false;
            } else {
                return Objects2.equal(this.layoutCache, that.layoutCache);
            }
        }
    }

    @Override
    public final int hashCode() {
        // original and substitution must be non-null here or hashCode throws, while a null
        // layoutCache adds 0.
        int result = this.original.hashCode();
        result = result * 31 + this.substitution.hashCode();
        result = HashUtil.combineBoolean(result * 31, 31, this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        result = result + (cache != null ? cache.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
