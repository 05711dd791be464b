/*
 * Paints an Android Drawable through the painter interface and ties its animation to a remember
 * lifecycle. The constructor records the intrinsic size and sets the bounds to match it. Alpha,
 * color filter and layout direction calls are passed on to the drawable. Each draw resizes the
 * bounds to the target area and paints onto its native canvas. When remembered, the drawable gets
 * a callback, becomes visible and starts if animatable; when forgotten or abandoned, it is
 * stopped, hidden and detached.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Shows a [Drawable], starting and stopping it when it is [Animatable].
 */
public final class DrawablePainter extends Painter implements RememberObserver {
    public final Drawable drawable;
    public final ImageCacheKey callbackHolder;
    public final StateHolder alphaState;
    public final StateHolder sizeState;

    public DrawablePainter(Drawable drawable) {
        super();
        drawable.getClass();
        this.drawable = drawable;
        this.alphaState = BitmapUtils.newState(0);
        Lazy lazy = DrawablePainters.SHARED;
        // 9205357640488583168L packs NaN as both width and height
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? FloatProperty2.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : 9205357640488583168L;
        // sizeState holds the packed size computed above, or the NaN pair when either dimension is
        // negative, such as -1.
        this.sizeState = BitmapUtils.newState(new ColorFunctions(size));
        DispatchLambda3 callbackFactory = new DispatchLambda3(this, (byte) 15);
        this.callbackHolder = new ImageCacheKey(callbackFactory);
        // Bounds start at the intrinsic size only when one exists; onDraw later replaces them with
        // the drawn area.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Alpha is scaled to 0..255 and clamped, so 1.2 gives 306, stored as 255, and -0.1 gives a
        // negative value, stored as 0.
        int rounded = Rounding.roundToInt(255 * alpha);
        drawable.setAlpha(MediaUtil.coerceInInt(rounded, 0, 255));
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter2 colorFilter) {
        // A null filter clears any filter on the drawable.
        ColorFilter filter = colorFilter != null ? colorFilter.nativeFilter : null;
        drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        int ordinal = layoutDirection.ordinal();
        int direction;
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1; any other ordinal goes to
        // throwUnsupported, and the drawable's direction is not set.
        if (ordinal != 0) {
            if (ordinal != 1) {
                SwitchedTinkHandler.throwUnsupported();
                return;
            }

            direction = 1;
        } else {
            direction = 0;
        }

        drawable.setLayoutDirection(direction);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((ColorFunctions) sizeState.getValue()).packed;
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final void onDraw(DrawScope drawScope) {

        Drawable2 target = drawScope.target;
        CanvasHandle canvasHandle = target.surface.canvas();
        ((Number) alphaState.getValue()).intValue();
        // The target size is rounded to whole pixels, so a 100.6 by 40.2 area sets bounds of 101
        // by 40.
        int width = Rounding.roundToInt(ColorFunctions.widthOf(target.size()));
        int height = Rounding.roundToInt(ColorFunctions.heightOf(target.size()));
        drawable.setBounds(0, 0, width, height);

        try {
            canvasHandle.save();
            Canvas canvas = Canvases.DEFAULT;
            // The canvas handle must be a NativeCanvasHandle; the restore in finally pairs with
            // the save even when drawing throws.
            NativeCanvasHandle nativeHandle = (NativeCanvasHandle) canvasHandle;
            drawable.draw(nativeHandle.canvas);
        } finally {
            canvasHandle.restore();
        }
    }

    @Override
    public final void onForgotten() {
        Drawable current = drawable;
        if (current instanceof Animatable) {
            ((Animatable) current).stop();
        }

        // Hiding the drawable and dropping its callback after stopping means it no longer reports
        // invalidations to this painter.
        current.setVisible(false, false);
        current.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callbackHolder.getValue();
        Drawable current = drawable;
        // The callback is installed before setVisible(true, true), so invalidations caused by the
        // restart reach it.
        current.setCallback(callback);
        current.setVisible(true, true);
        if (current instanceof Animatable) {
            ((Animatable) current).start();
        }
    }
}
