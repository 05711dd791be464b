// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library, not served by Maven Central):
// a FrameLayout that covers what lies behind it with its overlay colour instead of a blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setOverlayColor(int overlayColor) {
        setBackgroundColor(overlayColor);
        return this;
    }
}
