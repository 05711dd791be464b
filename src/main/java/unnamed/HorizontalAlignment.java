/*
 * Computes the horizontal offset of content of width i inside the width packed into the upper 32
 * bits of j, using the wrapped alignment while keeping content inside the space.
 */
package unnamed;

public final class HorizontalAlignment implements Alignment2 {
    public final pv0 alignment;

    public HorizontalAlignment(pv0 alignment) {
        this.alignment = alignment;
    }

    @Override // unnamed.Alignment2
    public final int calculateOffset(PositionMeasureScope positionMeasureScope, long j, int i, vf5 layoutDirection) {
        int i2 = (int) (j >> 32);
        // Content as wide as or wider than the space is centred, since the direction term adds
        // only plus or minus zero; space 100 and content 120 give round(-10.0) = -10.
        if (i >= i2) {
            return Math.round(((layoutDirection == vf5.Ltr ? 0.0f : -0.0f) + 1.0f) * ((i2 - i) / 2.0f));
        }
        // Otherwise the alignment result is clamped to 0..(i2 - i), which is 0..60 for space 100
        // and content 40.
        return MediaUtil.coerceInInt(this.alignment.a(i, i2, layoutDirection), 0, i2 - i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignment) {
            HorizontalAlignment horizontalAlignment = (HorizontalAlignment) obj;
            if (this.alignment.equals(horizontalAlignment.alignment)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.a) * 31);
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
