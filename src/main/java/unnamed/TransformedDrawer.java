/*
 * Draws a target onto a Canvas under a Matrix; each instance owns one Matrix, and tempMatrix is
 * shared.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class TransformedDrawer {
    public static final Matrix tempMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawTarget target, int i, Canvas canvas);
}
