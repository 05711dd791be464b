/*
 * Holds a finished measurement: its size, an attribute map and two callbacks. On invalidate it
 * hands onDraw a scope, which is the measurable's own scope when it has one and otherwise one
 * built from the measurable's layout values.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureSpec implements MeasureResult {
    public final int density;
    public final Measurable measurable;
    public final Callback onSizeChanged;
    public final Callback onDraw;
    public final int width;
    public final int height;
    public final Map values;

    public LayoutMeasureSpec(Measurable measurable, int width, int height, Map values, Callback onSizeChanged, Callback onDraw) {
        // The density field receives the width argument, and invalidate later passes this stored
        // value as SimpleLayoutScope's first argument.
        this.density = width;
        this.measurable = measurable;
        this.onDraw = onDraw;
        this.width = width;
        this.height = height;
        this.values = values;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public final Map getAttributes() {
        return this.values;
    }

    @Override
    public final void invalidate() {
        // An IntrinsicMeasureScope already carries a scope, so that scope is passed straight to
        // onDraw and no new object is built.
        if (this.measurable instanceof IntrinsicMeasureScope) {
            this.onDraw.invoke(((IntrinsicMeasureScope) this.measurable).scope);
            return;
        }
        LayoutDirection layoutDirection = this.measurable.getLayoutDirection();
        float density = this.measurable.getDensity();
        float fontScale = this.measurable.getFontScale();
        int size = this.density;
        this.onDraw.invoke(new SimpleLayoutScope(size, layoutDirection, density, fontScale));
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Callback getFooterImage() {
        return this.onSizeChanged;
    }
}
