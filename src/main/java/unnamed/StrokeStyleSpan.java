/*
 * Text span that applies a DrawStyle to the paint: fill style sets FILL, and a StrokeStyle sets
 * STROKE with its width, miter, join and cap.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored rather than rejected.
        if (tp == null) return;

        FillStyle fill = FillStyle.INSTANCE;
        DrawStyle style = this.style;
        if (Objects2.areEqual(style, fill)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }

        // Any style that is neither the fill singleton nor a StrokeStyle reaches the
        // unsupported-style call at the end.
        if (style instanceof StrokeStyle) {
            tp.setStyle(Paint.Style.STROKE);
            StrokeStyle strokeStyle = (StrokeStyle) style;
            tp.setStrokeWidth(strokeStyle.width);
            tp.setStrokeMiter(strokeStyle.miter);

            final Paint.Join join;
            // Join codes map as 0 to MITER, 1 to ROUND and 2 to BEVEL; unknown codes fall back to
            // MITER.
            join = switch (strokeStyle.join) {
                case 1 -> Paint.Join.ROUND;
                case 2 -> Paint.Join.BEVEL;
                case 0 -> Paint.Join.MITER;
                default -> Paint.Join.MITER;
            };
            tp.setStrokeJoin(join);
            final Paint.Cap cap;
            // Cap codes map as 0 to BUTT, 1 to ROUND and 2 to SQUARE; unknown codes fall back to
            // BUTT.
            cap = switch (strokeStyle.cap) {
                case 1 -> Paint.Cap.ROUND;
                case 0 -> Paint.Cap.BUTT;
                case 2 -> Paint.Cap.SQUARE;
                default -> Paint.Cap.BUTT;
            };
            tp.setStrokeCap(cap);
            // Clears any path effect left on the paint by earlier drawing.
            tp.setPathEffect(null);

            return;
        }

        SwitchedTinkHandler.throwUnsupported();
    }
}
