/*
 * Immutable value holding eight color values for navigation bars, tab bars and toolbars, each
 * stored as a long. Equality compares every field with ColorUtils.equal, hashing folds all eight
 * longs in declaration order, and toString renders each value through Dimens.describe.
 */
package unnamed;

public final class NavigationColors
{
    public final long barBackground;
    public final long barTint;
    public final long barTitle;
    public final long tabBarBackground;
    public final long tabBarSelectedTint;
    public final long tabBarUnselectedTint;
    public final long toolbarBackground;
    public final long toolbarTint;

    /**
     * Arguments bind to fields by position, and all eight share the type long, so swapping two
     * arguments at a call site silently swaps two colors.
     */
    public NavigationColors(final long barBackground, final long barTint, final long barTitle, final long tabBarBackground, final long tabBarSelectedTint, final long tabBarUnselectedTint, final long toolbarBackground, final long toolbarTint) {
        this.barBackground = barBackground;
        this.barTint = barTint;
        this.barTitle = barTitle;
        this.tabBarBackground = tabBarBackground;
        this.tabBarSelectedTint = tabBarSelectedTint;
        this.tabBarUnselectedTint = tabBarUnselectedTint;
        this.toolbarBackground = toolbarBackground;
        this.toolbarTint = toolbarTint;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity returns true at once; otherwise the fields are compared one by one, and the
        // first mismatch returns false.
        if (this != o) {
            if (!(o instanceof NavigationColors)) {
                return false;
            }
            final NavigationColors other = (NavigationColors)o;
            final int hashInt = Dimens.stable;
            if (!ColorUtils.equal(this.barBackground, other.barBackground)) {
                return false;
            }
            if (!ColorUtils.equal(this.barTint, other.barTint)) {
                return false;
            }
            if (!ColorUtils.equal(this.barTitle, other.barTitle)) {
                return false;
            }
            if (!ColorUtils.equal(this.tabBarBackground, other.tabBarBackground)) {
                return false;
            }
            if (!ColorUtils.equal(this.tabBarSelectedTint, other.tabBarSelectedTint)) {
                return false;
            }
            if (!ColorUtils.equal(this.tabBarUnselectedTint, other.tabBarUnselectedTint)) {
                return false;
            }
            if (!ColorUtils.equal(this.toolbarBackground, other.toolbarBackground)) {
                return false;
            }
            if (!ColorUtils.equal(this.toolbarTint, other.toolbarTint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashInt = Dimens.stable;
        // Starts from Long.hashCode(barBackground) times 31, folds barTint through
        // toolbarBackground through IntHashUtil.combineLong with multiplier 31 in field order,
        // then adds Long.hashCode(toolbarTint) with no further multiply; reordering the fields
        // changes every hash value.
        return Long.hashCode(this.toolbarTint) + IntHashUtil.combineLong(IntHashUtil.combineLong(IntHashUtil.combineLong(IntHashUtil.combineLong(IntHashUtil.combineLong(IntHashUtil.combineLong(Long.hashCode(this.barBackground) * 31, 31, this.barTint), 31, this.barTitle), 31, this.tabBarBackground), 31, this.tabBarSelectedTint), 31, this.tabBarUnselectedTint), 31, this.toolbarBackground);
    }

    @Override
    public final String toString() {
        final String h = Dimens.describe(this.barBackground);
        final String h2 = Dimens.describe(this.barTint);
        final String h3 = Dimens.describe(this.barTitle);
        final String h4 = Dimens.describe(this.tabBarBackground);
        final String h5 = Dimens.describe(this.tabBarSelectedTint);
        final String h6 = Dimens.describe(this.tabBarUnselectedTint);
        final String h7 = Dimens.describe(this.toolbarBackground);
        final String h8 = Dimens.describe(this.toolbarTint);
        // The text starts with "Navigation(" rather than the class name, lists all eight fields as
        // name=value pairs separated by commas, and ends with ")".
        final StringBuilder buildConcat = Strings.buildConcat("Navigation(barBackground=", h, ", barTint=", h2, ", barTitle=");
        Strings.appendFourStrings(buildConcat, h3, ", tabBarBackground=", h4, ", tabBarSelectedTint=");
        Strings.appendFourStrings(buildConcat, h5, ", tabBarUnselectedTint=", h6, ", toolbarBackground=");
        return Strings.appendFour(buildConcat, h7, ", toolbarTint=", h8, ")");
    }
}
