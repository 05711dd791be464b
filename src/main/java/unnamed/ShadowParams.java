package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

/**
 * Shadow parameters: blur radius, offset and color.
 */
public final class ShadowParams {
    public float radius = 0f;
    public float dx = 0f;
    public float dy = 0f;
    public int color = 0;
    public float[] points;  // temporary storage, saves allocation if we transform

    /**
     * The scratch array is not shared, so copies can be transformed independently.
     */
    public ShadowParams(ShadowParams params) {
        radius = params.radius;
        dx = params.dx;
        dy = params.dy;
        color = params.color;
        points = null;
    }

    public ShadowParams() {
    }

    /**
     * Sets the shadow layer on the given paint, or clears it when the combined alpha is zero.
     *
     * @param alpha the alpha at which to draw
     * @param paint the paint to use
     */
    public final void applyToPaint(int alpha, TaggedPaint paint) {
        int colorAlpha = Color.alpha(color);
        int clampedAlpha = AlphaUtils.clampAlpha(alpha);
        // Color alpha and paint alpha are multiplied, then truncated. 128 and 128 give 128·128/255
        // = 64.25, which becomes 64.
        int shadowAlpha = (int) (colorAlpha / 255.0F * clampedAlpha / 255.0F * 255.0F);
        if (shadowAlpha > 0) {
            int c = Color.argb(shadowAlpha, Color.red(color), Color.green(color),
                    Color.blue(color));
            // A zero radius would remove the shadow layer, so it is raised to the smallest
            // positive float.
            paint.setShadowLayer(Math.max(radius, Float.MIN_VALUE), dx, dy, c);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void scaleAlpha(int alpha) {
        int colorAlpha = Color.alpha(color);
        // Rounds, unlike applyToPaint, which truncates: 128 × 255 / 255 gives 128.
        color = Color.argb(Math.round(AlphaUtils.clampAlpha(alpha) * colorAlpha / 255.0F), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Transform the current attributes by {@code matrix}
     */
    public final void transform(Matrix matrix) {
        // Allocated on first use and then reused for later transforms.
        if (points == null) {
            points = new float[2];
        }
        points[0] = dx;
        points[1] = dy;
        // Vectors ignore the matrix translation, so the offset is only scaled, rotated or skewed.
        matrix.mapVectors(points);
        dx = points[0];
        dy = points[1];
        radius = matrix.mapRadius(radius);
    }
}
