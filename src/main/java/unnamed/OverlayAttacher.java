/*
 * Builds a hidden overlay view for a ViewGroup and inserts it once the children's attach states
 * allow. The constructor records the parent's solid background color and wires state and touch
 * listeners onto the overlay. It then either adds the overlay at once or defers through an attach
 * listener on one child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher {
    public final OverlayView overlay;
    public final ArrayList children = new ArrayList();
    public int backgroundColor;
    public VisibilityState currentState;
    public VisibilityState targetState = currentState = VisibilityState.DEFAULT;

    public OverlayAttacher(final ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable provides a color; any other background, or none, records 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlay = overlayView;
        // 8 is View.GONE, and setWillNotDraw skips drawing, so the overlay starts invisible.
        overlayView.setVisibility(8);
        this.overlay.setWillNotDraw(true);
        MultiTaskCallback multiTaskCallback = new MultiTaskCallback(this, (byte) 19);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        ViewStateListener.install(this.overlay, multiTaskCallback);
        ProgressState.attach(this.overlay, new TouchEventListener(this));
        int childCount = viewGroup.getChildCount();
        boolean attached = viewGroup.isAttachedToWindow();
        // find the last child whose attach state differs from the parent's
        while (true) {
            childCount--;
            if (-1 >= childCount) {
                childCount = -1;
                break;
            } else if (viewGroup.getChildAt(childCount).isAttachedToWindow() != attached) {
                break;
            }
        }
        // Example: three children that all match the parent's attach state are checked at indexes
        // 2, 1 and 0. The index then reaches -1, and the overlay is added at index 0, behind the
        // others.
        if (childCount != -1) {
            viewGroup.getChildAt(childCount).addOnAttachStateChangeListener(new OverlayAttachListener(viewGroup, this.overlay, (byte) 0));
        } else {
            viewGroup.addView(this.overlay, 0);
        }
    }
}
