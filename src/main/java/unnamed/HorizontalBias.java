/*
 * Compose horizontal alignment that places content by a bias, where -1 is the start edge, 0 the
 * centre and 1 the end edge. The bias is mirrored in right-to-left layouts. Equality and hashing
 * follow the bias value.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // The bias is mirrored for right-to-left layouts.
        if (layoutDirection != LayoutDirection.Ltr) {
            // Example: size 20 and space 100 give a half gap of 40. With bias 1 this returns
            // round(0 * 40) = 0, the left edge.
            return Math.round((1.0F + (-1.0F) * this.bias) * ((space - size) / 2.0F));
        }
        // The same example in left-to-right returns round(40 * 2) = 80 for bias 1, 40 for bias 0
        // and 0 for bias -1.
        return Math.round(((space - size) / 2.0F) * (this.bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
