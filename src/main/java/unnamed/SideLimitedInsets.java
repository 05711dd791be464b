/*
 * Wraps another insets source and passes through each side's inset only when that side's bit is
 * set in sides, returning 0 otherwise. Top and bottom use the fixed bits 16 and 32, while the bit
 * checked for left and right depends on layout direction. equals, hashCode and toString cover both
 * the wrapped source and the mask.
 */
package unnamed;

public final class SideLimitedInsets implements InsetsSource {
    public final InsetsSource insets;
    public final int sides;

    public SideLimitedInsets(InsetsSource insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public final int top(ScreenDensity density) {
        if ((this.sides & 16) != 0) {
            return this.insets.top(density);
        }
        return 0;
    }

    @Override
    public final int right(ScreenDensity density, InsetsDirection layoutDirection) {
        // Right maps to bit 4 in left-to-right layouts and to bit 1 otherwise; left maps to bit 8
        // or 2. Example: sides 20 (16|4) in Ltr passes top and right and zeroes left and bottom;
        // in the other direction right checks bit 1 and becomes 0 too.
        int i;
        if (layoutDirection == InsetsDirection.Ltr) {
            i = 4;
        } else {
            i = 1;
        }
        if ((i & this.sides) != 0) {
            return this.insets.right(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final int bottom(ScreenDensity density) {
        if ((this.sides & 32) != 0) {
            return this.insets.bottom(density);
        }
        return 0;
    }

    @Override
    public final int left(ScreenDensity density, InsetsDirection layoutDirection) {
        int i;
        if (layoutDirection == InsetsDirection.Ltr) {
            i = 8;
        } else {
            i = 2;
        }
        if ((i & this.sides) != 0) {
            return this.insets.left(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SideLimitedInsets)) {
            return false;
        }
        SideLimitedInsets other = (SideLimitedInsets) o;
        return Objects2.equalsSafe(this.insets, other.insets) && this.sides == other.sides;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append(this.insets);
        stringBuilder.append(" only ");
        StringBuilder stringBuilder2 = new StringBuilder();
        int i = StringUtils2.START;
        int i2 = this.sides;
        // Each mask must match in full, so a constant spanning several bits is named only when all
        // its bits are set. Sides are listed in the order Start, Left, Top, End, Right, Bottom.
        if ((i2 & i) == i) {
            StringUtils2.appendSide("Start", stringBuilder2);
        }
        if ((i2 & StringUtils2.LEFT) == StringUtils2.LEFT) {
            StringUtils2.appendSide("Left", stringBuilder2);
        }
        if ((i2 & 16) == 16) {
            StringUtils2.appendSide("Top", stringBuilder2);
        }
        if ((i2 & StringUtils2.END) == StringUtils2.END) {
            StringUtils2.appendSide("End", stringBuilder2);
        }
        if ((i2 & StringUtils2.RIGHT) == StringUtils2.RIGHT) {
            StringUtils2.appendSide("Right", stringBuilder2);
        }
        if ((i2 & 32) == 32) {
            StringUtils2.appendSide("Bottom", stringBuilder2);
        }
        stringBuilder.append(StringFormatter.format("WindowInsetsSides(", stringBuilder2.toString(), ")"));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
