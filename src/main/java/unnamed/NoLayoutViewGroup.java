/*
 * A ViewGroup that opts out of the layout pass. Measuring always yields 0 by 0, layout and layout
 * requests do nothing, it reports no children, and invalidation stops here. drawChildOn still lets
 * callers draw a child through the normal ViewGroup path, onto the platform canvas behind a
 * DrawCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A `ViewGroup` that neither measures nor lays out its children.
 */
public abstract class NoLayoutViewGroup extends ViewGroup
{
    public final void drawChildOn(final DrawCanvas canvas, final View view, final long drawingTime) {
        final Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        // The canvas must be a PlatformCanvas, or the cast throws ClassCastException.
        super.drawChild(((PlatformCanvas) canvas).nativeCanvas, view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }
    
    @Override
    public int getChildCount() {
        // Code that walks children by count sees none, even if views were added.
        return 0;
    }
    
    @Override
    public final ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
        // Returning null ends the upward invalidation walk at this view.
        return null;
    }
    
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }
    
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }
    
    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(final Context context) {
        super(context);
    }
}
