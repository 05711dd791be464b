/*
 * Immutable tile holding a bitmap, its scale, and a column and row position.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTile {
    public final byte column;
    public final byte row;
    public final Bitmap bitmap;
    public final float scale;

    public BitmapTile(int column, int row, Bitmap bitmap, float scale) {
        // Column and row are narrowed to byte, so values outside -128..127 wrap around; for
        // example, 200 becomes -56.
        this.column = (byte) column;
        this.row = (byte) row;
        this.bitmap = bitmap;
        this.scale = scale;
    }
}
