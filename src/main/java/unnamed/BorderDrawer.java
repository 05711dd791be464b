/*
 * Draws a border at a thickness of 4 dp, capped by the low-packed dimension of the draw size, and
 * an offset of 6 dp, capped by half the space left after the border. Right-to-left layouts are
 * drawn mirrored.
 */
package unnamed;

public final class BorderDrawer implements Callback {
    public final long color;
    public final int brushStyle;

    public BorderDrawer(int brushStyle, long color) {
        this.color = color;
        this.brushStyle = brushStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The thickness takes the smaller of 4 dp and the dimension in the low 32 bits of the
        // packed size. For example, a 10 px dimension at density 1 gives 4.
        float px = drawScope.toPx(4.0f);
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        float intBitsToFloat2 = Math.min(px, intBitsToFloat);
        float px2 = drawScope.toPx(6.0f);
        // Space left on each side once the border is drawn; the 10 px example leaves (10 - 4) / 2
        // = 3.
        float intBitsToFloat3 = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - intBitsToFloat2) / 2.0f;
        // Keep the offset within the space left around the border
        if (!(intBitsToFloat3 > px2)) {
            px2 = intBitsToFloat3;
        }
        // The negated comparison above also takes the computed value when that value is NaN. RTL
        // flips x by scaling -1 around a pivot, and the canvas state saved here is restored in
        // finally even if drawing throws.
        if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            // Mirror horizontally around the center for right-to-left layouts
            long m = drawScope.f2();
            CanvasState canvasState = drawScope.G1();
            long m2 = canvasState.save();
            canvasState.getDrawContext().flush();
            try {
                CanvasTransform canvasTransform = (CanvasTransform) canvasState.canvas;
                canvasTransform.scale(-1.0f, 1.0f, m);
                LazyFactory.drawBorder(drawScope, this.brushStyle, this.color, intBitsToFloat2, px2);
            } finally {
                Formatter.restore(canvasState, m2);
            }
        } else {
            LazyFactory.drawBorder(drawScope, this.brushStyle, this.color, intBitsToFloat2, px2);
        }
        return Unit.INSTANCE;
    }
}
