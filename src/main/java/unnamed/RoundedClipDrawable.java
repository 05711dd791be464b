/*
 * Draws its animation target's shape while excluding a clip rectangle held in ClipState, and draws
 * normally when that rectangle is empty. mutate gives this drawable its own copy of the state, and
 * setClipRect updates the rectangle and invalidates only when at least one coordinate changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedClipDrawable extends AnimationTarget {
    public final static int DEFAULT_FLAGS = 0;
    public ClipState state;

    public RoundedClipDrawable(AnimationTargetState l) {
        super(l);
    }

    @Override
    public final void drawShape(Canvas c) {
        if (this.state.clipRect.isEmpty()) {
            super.drawShape(c);
            return;
        }
        // save and restore bracket the clip so it does not carry over to later drawing on the same
        // canvas.
        c.save();
        c.clipOutRect(this.state.clipRect);
        super.drawShape(c);
        c.restore();
    }

    @Override
    public final Drawable mutate() {
        this.state = new ClipState(this.state);
        return this;
    }

    public final void setClipRect(float l, float t, float r, float b) {
        RectF cl = this.state.clipRect;
        float left = cl.left;
        float right = cl.right;
        float top = cl.top;
        float bottom = cl.bottom;
        if (l == left && t == top && r == right && b == bottom) {
            return;
        }
        cl.set(l, t, r, b);
        this.invalidateSelf();
    }
}
