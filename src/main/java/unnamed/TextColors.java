/*
 * Immutable set of thirteen text color roles, each held as a long color value. Equality, hashing
 * and toString all cover every one of the thirteen, in constructor order.
 */
package unnamed;

public final class TextColors {
    public final long badge;
    public final long badgeBackground;
    public final long disabled;
    public final long error;
    public final long heading;
    public final long hint;
    public final long inverse;
    public final long link;
    public final long permanentDark;
    public final long primary;
    public final long secondary;
    public final long source;
    public final long tertiary;

    /**
     * Parameters follow the order primary through source. All of them are long, so swapping two
     * compiles without error and silently mixes up the roles.
     */
    public TextColors(long primary, long secondary, long tertiary, long disabled, long hint, long inverse, long badge, long badgeBackground, long error, long link, long permanentDark, long heading, long source) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.disabled = disabled;
        this.hint = hint;
        this.inverse = inverse;
        this.badge = badge;
        this.badgeBackground = badgeBackground;
        this.error = error;
        this.link = link;
        this.permanentDark = permanentDark;
        this.heading = heading;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextColors)) {
            return false;
        }
        TextColors text = (TextColors) obj;
        int marker = Dimens.marker;
        // Compares all thirteen colors in constructor order with ColorValues.equal and stops at
        // the first difference, so two sets are equal only when every role matches.
        return ColorValues.equal(this.primary, text.primary) && ColorValues.equal(this.secondary, text.secondary) && ColorValues.equal(this.tertiary, text.tertiary) && ColorValues.equal(this.disabled, text.disabled) && ColorValues.equal(this.hint, text.hint) && ColorValues.equal(this.inverse, text.inverse) && ColorValues.equal(this.badge, text.badge) && ColorValues.equal(this.badgeBackground, text.badgeBackground) && ColorValues.equal(this.error, text.error) && ColorValues.equal(this.link, text.link) && ColorValues.equal(this.permanentDark, text.permanentDark) && ColorValues.equal(this.heading, text.heading) && ColorValues.equal(this.source, text.source);
    }

    @Override
    public final int hashCode() {
        int marker = Dimens.marker;
        // Starts from primary's hash times 31 and folds in secondary through heading one by one
        // with IntHashUtil.mix and a factor of 31; source's hash is added at the end rather than
        // mixed. Every field takes part, so changing any one color normally changes the hash,
        // which keeps it consistent with equals.
        return Long.hashCode(this.source) + IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(IntHashUtil.mix(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.disabled), 31, this.hint), 31, this.inverse), 31, this.badge), 31, this.badgeBackground), 31, this.error), 31, this.link), 31, this.permanentDark), 31, this.heading);
    }

    @Override
    public final String toString() {
        // Each color is formatted with Dimens.format before the text is assembled.
        String primaryText = Dimens.format(this.primary);
        String secondaryText = Dimens.format(this.secondary);
        String tertiaryText = Dimens.format(this.tertiary);
        String disabledText = Dimens.format(this.disabled);
        String hintText = Dimens.format(this.hint);
        String inverseText = Dimens.format(this.inverse);
        String badgeText = Dimens.format(this.badge);
        String badgeBackgroundText = Dimens.format(this.badgeBackground);
        String errorText = Dimens.format(this.error);
        String linkText = Dimens.format(this.link);
        String permanentDarkText = Dimens.format(this.permanentDark);
        String headingText = Dimens.format(this.heading);
        String sourceText = Dimens.format(this.source);
        // Produces Text(primary=…, secondary=…, …, source=…) with the names in constructor order.
        // Each helper call appends the previous value, then the next field's label, then its
        // value, and finishes with the following label.
        StringBuilder builder = Strings.buildConcat("Text(primary=", primaryText, ", secondary=", secondaryText, ", tertiary=");
        Strings.appendFourStrings(builder, tertiaryText, ", disabled=", disabledText, ", hint=");
        Strings.appendFourStrings(builder, hintText, ", inverse=", inverseText, ", badge=");
        Strings.appendFourStrings(builder, badgeText, ", badgeBackground=", badgeBackgroundText, ", error=");
        Strings.appendFourStrings(builder, errorText, ", link=", linkText, ", permanentDark=");
        Strings.appendFourStrings(builder, permanentDarkText, ", heading=", headingText, ", source=");
        return StringTail.finish(builder, sourceText, ")");
    }
}
