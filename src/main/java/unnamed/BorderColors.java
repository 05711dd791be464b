/*
 * Immutable holder for six border colours stored as long values, with equality, hashing and a
 * readable text form. Equality compares the fields in declaration order through
 * ColorUtils.areEqual and stops at the first mismatch. hashCode folds the same fields in the same
 * order with multiplier 31. toString formats each field with Dimens.format and joins the results
 * into a Border(...) string.
 */
package unnamed;

public final class BorderColors {
    /**
     * Each colour is kept as a long in whatever form ColorUtils and Dimens accept; the constructor
     * stores the values as given, without checks.
     */
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long inactive;
    public final long inverse;
    public final long separator;

    public BorderColors(long primary, long secondary, long tertiary, long inactive, long inverse, long separator) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.inactive = inactive;
        this.inverse = inverse;
        this.separator = separator;
    }

    /**
     * A reference to itself returns true at once; any argument that is not a BorderColors, null
     * included, returns false because instanceof fails on null.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BorderColors)) {
                return false;
            } else {
                BorderColors other = (BorderColors) obj;
                int stable = Dimens.stable;
                if (!ColorUtils.areEqual(this.primary, other.primary)) {
                    return false;
                } else if (!ColorUtils.areEqual(this.secondary, other.secondary)) {
                    return false;
                } else if (!ColorUtils.areEqual(this.tertiary, other.tertiary)) {
                    return false;
                } else if (!ColorUtils.areEqual(this.inactive, other.inactive)) {
                    return false;
                } else if (!ColorUtils.areEqual(this.inverse, other.inverse)) {
                    return false;
                } else {
                    return ColorUtils.areEqual(this.separator, other.separator);
                }
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int stable = Dimens.stable;
        // Starts from primary's Long.hashCode times 31, feeds secondary, tertiary, inactive and
        // inverse in that order through hashStep with 31, then adds separator's Long.hashCode
        // unmultiplied.
        return IntHashUtil.hashStep(IntHashUtil.hashStep(IntHashUtil.hashStep(IntHashUtil.hashStep(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.inactive), 31, this.inverse) + Long.hashCode(this.separator);
    }

    public final String toString() {
        String primaryText = Dimens.format(this.primary);
        String secondaryText = Dimens.format(this.secondary);
        String tertiaryText = Dimens.format(this.tertiary);
        String inactiveText = Dimens.format(this.inactive);
        String inverseText = Dimens.format(this.inverse);
        String separatorText = Dimens.format(this.separator);
        // The text is built in three stages through the Strings helpers and reads
        // Border(primary=..., secondary=..., tertiary=..., inactive=..., inverse=...,
        // separator=...), with each value in Dimens.format form.
        StringBuilder builder = Strings.builderOf("Border(primary=", primaryText, ", secondary=", secondaryText, ", tertiary=");
        Strings.appendAll(builder, tertiaryText, ", inactive=", inactiveText, ", inverse=");
        return Strings.finish(builder, inverseText, ", separator=", separatorText, ")");
    }
}
