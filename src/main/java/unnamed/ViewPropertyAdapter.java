/*
 * Animation property whose mode byte selects the value it writes. Modes 0 and 1 set the top-left
 * and bottom-right corner points of a BoundsTracker. Modes 2 and 3 set a View's bottom-right and
 * top-left corners, and mode 4 sets its position at a fixed size. Mode 5 sets a ThumbSwitch thumb
 * position, mode 6 sets transition alpha, and any other mode sets clip bounds. Point coordinates
 * are rounded to whole pixels with Math.round, so 2.5 becomes 3 and -2.5 becomes -2.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewPropertyAdapter
  extends Property
{
  public final byte mode;

  public ViewPropertyAdapter(Class type, String name, byte mode) {
    super(type, name);
    this.mode = mode;
  }

  @Override
  public final Object get(Object object) {
    switch (this.mode) {
      case 0: {
        BoundsTracker tracker = (BoundsTracker) object;
        return null;
      }
      case 1: {
        BoundsTracker tracker = (BoundsTracker) object;
        return null;
      }
      case 2: {
        View view = (View) object;
        return null;
      }
      case 3: {
        View view = (View) object;
        return null;
      }
      case 4: {
        View view = (View) object;
        return null;
      }
      case 5:
        return ((ThumbSwitch) object).thumbPosition;
      case 6: {
        View view = (View) object;
        // Reads alpha through the compatibility helper's implementation, matching the setter used
        // in mode 6.
        return ViewCompatHelper.impl.getTransitionAlpha(view);
      }
      default:
        // Any other mode reads clip bounds, the counterpart of the default setter, which expects a
        // Rect.
        return ((View) object).getClipBounds();
    }
  }

  @Override
  public final void set(Object object, Object value) {
    switch (this.mode) {
      case 0: {
        BoundsTracker tracker = (BoundsTracker) object;
        PointF point = (PointF) value;
        tracker.getClass();
        // The two counters pair up corner updates: a top-left call raises topLeftCalls to 1
        // against 0 and waits, and the next bottom-right call makes both 1, applies all four edges
        // and resets both counters to 0.
        tracker.left = Math.round(point.x);
        int top = tracker.top = Math.round(point.y);
        // Bounds are applied once both corners have been updated.
        if (++tracker.topLeftCalls == tracker.bottomRightCalls) {
          ViewCompatHelper.setLeftTopRightBottom(tracker.view, tracker.left, top, tracker.right, tracker.bottom);
          tracker.topLeftCalls = 0;
          tracker.bottomRightCalls = 0;
        }
        return;
      }
      case 1: {
        BoundsTracker tracker = (BoundsTracker) object;
        PointF point = (PointF) value;
        tracker.getClass();
        tracker.right = Math.round(point.x);
        int bottom = tracker.bottom = Math.round(point.y);
        // Mirrors the top-left case, so whichever corner arrives second in a pair applies the
        // bounds.
        int bottomRightCalls = ++tracker.bottomRightCalls;
        if (tracker.topLeftCalls == bottomRightCalls) {
          ViewCompatHelper.setLeftTopRightBottom(tracker.view, tracker.left, tracker.top, tracker.right, bottom);
          tracker.topLeftCalls = 0;
          tracker.bottomRightCalls = 0;
        }
        return;
      }
      case 2: {
        View view = (View) object;
        PointF point = (PointF) value;
        ViewCompatHelper.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
        return;
      }
      case 3: {
        View view = (View) object;
        PointF point = (PointF) value;
        ViewCompatHelper.setLeftTopRightBottom(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
        return;
      }
      case 4: {
        View view = (View) object;
        PointF point = (PointF) value;
        int left = Math.round(point.x);
        int top = Math.round(point.y);
        // Moves the view without resizing it: for a 100 by 50 view and point (10.4, 20.6), the
        // bounds become 10, 21, 110, 71.
        ViewCompatHelper.setLeftTopRightBottom(view, left, top, view.getWidth() + left, view.getHeight() + top);
        return;
      }
      case 5:
        ((ThumbSwitch) object).setThumbPosition((Float) value);
        return;
      case 6: {
        View view = (View) object;
        float alpha = (Float) value;
        ViewCompatHelper.impl.setTransitionAlpha(view, alpha);
        return;
      }
      default:
        ((View) object).setClipBounds((Rect) value);
        return;
    }
  }
}
