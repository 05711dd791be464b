/*
 * Delivers window-insets animation events depth first through a view tree. Each dispatch reads the
 * callback a view carries under R.id.tag_window_insets_animation_callback, calls it, then recurses
 * into ViewGroup children in index order. For prepare, progress and end, a callback whose a field
 * is 0 keeps its subtree from being visited. The class otherwise passes its constructor arguments
 * to vfb and holds a shared callback and three interpolators as constants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import net.synevio.FAZ.R;

public final class InsetsAnimationHelper extends vfb {

    public static final SharedCallback sharedCallback;
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    static {
        sharedCallback = new SharedCallback((byte) 0);
    }

    public InsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    public static void dispatchEnd(View view, wfb animation, jj7 bounds) {
        zl1 callback = getCallback(view);
        if (callback != null) {
            callback.i(animation, bounds);
            // A view without a callback always passes the event on to its children.
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchPrepare(View view, wfb animation) {
        zl1 callback = getCallback(view);
        if (callback != null) {
            callback.f(animation);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animation);
            }
        }
    }

    public static void dispatchProgress(View view, qgb insets, List list) {
        zl1 callback = getCallback(view);
        if (callback != null) {
            // The insets a callback returns are what that view's children receive, so changes
            // accumulate down a branch while siblings all get their parent's value.
            insets = callback.h(insets, list);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    /**
     * Every callback reached has insets stored in b, even below a callback with a == 0. z only
     * suppresses g: once a callback with a == 0 sets z true, its whole subtree gets b but not g.
     * For example, a root with a = 0 and a child with a = 1 means the child gets b only.
     */
    public static void dispatchStart(View view, wfb animation, qgb insets, boolean z) {
        zl1 callback = getCallback(view);
        if (callback != null) {
            callback.b = insets;
            if (!z) {
                callback.g(animation);
                z = callback.a == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, insets, z);
            }
        }
    }

    public static zl1 getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Any tag that is not an rfb, or no tag, yields null, and the view is treated as having no
        // callback.
        if (tag instanceof rfb) {
            return ((rfb) tag).a;
        }
        return null;
    }
}
