/*
 * Immutable set of five packed long colors for a context menu, split into background, normal text
 * and icon, and disabled text and icon. equals compares each pair with ColorUtils.equal, hashCode
 * mixes the five Long hashes, and toString renders each color through Dimens.toColorString.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Fields are compared in declaration order, and the first pair that ColorUtils.equal rejects
     * returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ContextMenuColors) {
            ContextMenuColors that = (ContextMenuColors)other;
            if (!ColorUtils.equal(this.backgroundColor, that.backgroundColor)) {
                return false;
            } else if (!ColorUtils.equal(this.textColor, that.textColor)) {
                return false;
            } else if (!ColorUtils.equal(this.iconColor, that.iconColor)) {
                return false;
            } else if (!ColorUtils.equal(this.disabledTextColor, that.disabledTextColor)) {
                return false;
            } else {
                return ColorUtils.equal(this.disabledIconColor, that.disabledIconColor);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's Long.hashCode, and
        // int overflow wraps. If all five hashes are 1, the result is
        // ((((1*31+1)*31+1)*31+1)*31)+1 = 954305.
        return (((((Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.textColor)) * 31 + Long.hashCode(this.iconColor)) * 31 + Long.hashCode(this.disabledTextColor)) * 31) + Long.hashCode(this.disabledIconColor));
    }

    public String toString() {
        return "ContextMenuColors(backgroundColor=" + Dimens.toColorString(this.backgroundColor) + ", textColor=" + Dimens.toColorString(this.textColor) + ", iconColor=" + Dimens.toColorString(this.iconColor) + ", disabledTextColor=" + Dimens.toColorString(this.disabledTextColor) + ", disabledIconColor=" + Dimens.toColorString(this.disabledIconColor) + ")";
    }
}
