/*
 * Margin layout parameters that also carry a gravity value and a byte of flags.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public byte flags;

    public ExtendedMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams source) {
        super(source);
        this.gravity = 0;
        // Copying from another instance of this class keeps its gravity.
        this.gravity = source.gravity;
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        // A plain LayoutParams source has no gravity, so it stays 0.
        this.gravity = 0;
    }
}
