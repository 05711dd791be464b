/*
 * Fades the SwipeRefreshLayout's progress drawable from fromAlpha to toAlpha as the animation
 * runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final int fromAlpha;
    public final short toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int fromAlpha, int toAlpha) {
        super();
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fromAlpha = fromAlpha;
        // toAlpha is narrowed to short, so values outside the short range wrap.
        this.toAlpha = (short) toAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ProgressDrawable progressDrawable = swipeRefreshLayout.z;
        int alphaDiff = toAlpha - fromAlpha;
        // A linear step whose int cast truncates toward zero: going from 255 to 0 at time 0.5
        // gives 255 - 127.5 = 127.5, which is set as 127.
        int interpolatedAlpha = (int) (fromAlpha + (alphaDiff * interpolatedTime));
        progressDrawable.setAlpha(interpolatedAlpha);
    }
}
