/*
 * Immutable value type holding two packed color values, label text and background. Equality, hash
 * code and the text form all use both fields.
 */
package unnamed;

public final class AdvertisingColors {
    public final long labelText;
    public final long background;

    public AdvertisingColors(long labelText, long background) {
        this.labelText = labelText;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be an AdvertisingColors
        // whose two fields each match under ColorUtils.sameValue.
        if (this != obj) {
            if (obj instanceof AdvertisingColors) {
                AdvertisingColors other = (AdvertisingColors) obj;
                long otherLabelText = other.labelText;
                int limit = Dimens.defaultLimit;
                if (ColorUtils.sameValue(this.labelText, otherLabelText) && ColorUtils.sameValue(this.background, other.background)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int limit = Dimens.defaultLimit;
        // The label text hash is weighted by 31 before the background hash is added, so swapping
        // the two colors usually changes the hash.
        return Long.hashCode(this.background) + Long.hashCode(this.labelText) * 31;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Advertising(labelText=", Dimens.formatLong(this.labelText), ", background=", Dimens.formatLong(this.background), ")");
    }
}
