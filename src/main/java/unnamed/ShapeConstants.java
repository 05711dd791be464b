/*
 * Holds two shared shape specs with no points and a float value of 0, tagged 7 and 6.
 */
package unnamed;

import android.graphics.PointF;

public abstract class ShapeConstants {
    public static final ShapeSpec EMPTY_SHAPE_7 = new ShapeSpec(7, new PointF[0], 0.0f);
    public static final ShapeSpec EMPTY_SHAPE_6 = new ShapeSpec(6, new PointF[0], 0.0f);
}
