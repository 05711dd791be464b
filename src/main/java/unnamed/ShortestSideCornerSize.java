package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Specifies size of a corner edge as a fraction of the size of a rectangle's shortest side
 */
public final class ShortestSideCornerSize implements RectCornerSize {

    /**
     * Not range-checked. Values above 0.5 give corners longer than half the shorter side.
     */
    public final float percent;

    /**
     * @param percent corner size as a fraction of the length of the shortest side of the
     *               rectangle
     */
    public ShortestSideCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rect) {
        // Example: a 200 × 100 rect with percent 0.25 gives 0.25 × 100 = 25.
        float shorterSide = Math.min(rect.width(), rect.height());
        return percent * shorterSide;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShortestSideCornerSize)) return false;
        ShortestSideCornerSize that = (ShortestSideCornerSize) o;
        return percent == that.percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {percent});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Truncates to a whole percentage, so 0.125 prints as "12%".
        return TextBuilders.appendIntAndSuffix((int) (percent * 100), "%", stringBuilder);
    }

}
