/*
 * Sets one exclusion rect on v that covers its whole area, from (0,0) to (width,height).
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionFilter extends LockHandle {
    @Override
    public final void applyExclusionRects(Handler2 v, int width, int height) {
        v.setSystemGestureExclusionRects(ListUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
