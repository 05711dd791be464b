/*
 * Moves a tab indicator drawable between two tabs for a scroll offset f, in one of two styles
 * chosen by mode. Mode 0 stretches the indicator by easing its two edges at different rates, and
 * any other mode jumps it to the second tab at the midpoint while fading it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabSlideTransformer extends IndicatorInterpolator {
    public final byte mode;

    public TabSlideTransformer(byte b) {
        super((byte) 0);
        this.mode = b;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float b;
        byte i = this.mode;
        float f2;
        float b2;
        switch (i) {
            // Edges ease by sin and by 1 minus cos of f times pi over 2, and the edge on the side
            // of travel takes the sine and leads. At f 0.5 the leading edge is about 71% of the
            // way and the trailing edge about 29%; top and bottom keep the current bounds.
            case 0:
                RectF e = IndicatorInterpolator.indicatorBounds(tabLayout, view);
                RectF e2 = IndicatorInterpolator.indicatorBounds(tabLayout, view2);
                if (e.left < e2.left) {
                    double d = f * 3.141592653589793d;
                    f2 = (float) (1.0d - Math.cos(d / 2.0d));
                    b2 = (float) Math.sin(d / 2.0d);
                } else {
                    double d2 = f * 3.141592653589793d;
                    f2 = (float) Math.sin(d2 / 2.0d);
                    b2 = (float) (1.0d - Math.cos(d2 / 2.0d));
                }
                drawable.setBounds(Interpolation.lerpInt((int) e.left, f2, (int) e2.left), drawable.getBounds().top, Interpolation.lerpInt((int) e.right, b2, (int) e2.right), drawable.getBounds().bottom);
                return;
            default:
                // Below 0.5 the indicator stays on the first tab, and from 0.5 on it sits on the
                // second. Alpha comes from lerpFloat with endpoints 1 to 0 over the first half and
                // 0 to 1 over the second half, scaled by 255.
                RectF e3 = IndicatorInterpolator.indicatorBounds(tabLayout, !(f < 0.5f) ? view2 : view);
                if (f < 0.5f) {
                    b = Interpolation.lerpFloat(1.0f, 0.0f, 0.0f, 0.5f, f);
                } else {
                    b = Interpolation.lerpFloat(0.0f, 1.0f, 0.5f, 1.0f, f);
                }
                drawable.setBounds((int) e3.left, drawable.getBounds().top, (int) e3.right, drawable.getBounds().bottom);
                drawable.setAlpha((int) (b * 255.0f));
                return;
        }
    }
}
