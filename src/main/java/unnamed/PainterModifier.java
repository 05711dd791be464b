/*
 * A layout and draw node that sizes and paints a painter. Sizes are packed as two floats in one
 * long, with the high half read as width and the low half as height. Measuring and every intrinsic
 * query go through computeScaledConstraints. When sizing to intrinsics, that method scales the
 * painter's intrinsic size into the incoming constraints with contentScale. Drawing repeats the
 * scaling against the canvas size, shifts the canvas by the alignment offset, draws the painter,
 * restores the shift, and then draws the child content.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements FocusState, LayoutModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment3 alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter2 colorFilter;

    // 9205357640488583168L is a packed pair of NaN floats marking an unspecified size
    public static boolean isWidthFinite(long size) {
        if (!ColorFunctions.isEqual(size, 9205357640488583168L)) {
            // Reads the low 32 bits, which the callers treat as height. Clearing the sign bit and
            // comparing below the bit pattern of positive infinity accepts finite values and
            // rejects infinities and NaN.
            float width = Float.intBitsToFloat((int)(size & 4294967295L));
            if ((Float.floatToRawIntBits(width) & Integer.MAX_VALUE) < 2139095040) {
                return true;
            }
        }

        return false;
    }

    public static boolean isHeightFinite(long size) {
        if (!ColorFunctions.isEqual(size, 9205357640488583168L)) {
            // Applies the same finiteness test to the high 32 bits, which the callers treat as
            // width.
            float height = Float.intBitsToFloat((int)(size >> 32));
            if ((Float.floatToRawIntBits(height) & Integer.MAX_VALUE) < 2139095040) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // When sizing to intrinsics, returns the larger of the painter-driven minimum width at
        // this height and the child's own minimum width. Otherwise the child alone decides.
        return this.shouldSizeToIntrinsics() ? Math.max(ConstraintsFunctions.getMinWidth(this.computeScaledConstraints(Constraints.create(0, 0, 0, height, 7))), measurable.minIntrinsicWidth(height)) : measurable.minIntrinsicWidth(height);
    }

    @Override
    public final boolean canSizeByParent() {
        // Always reports false, so sizing is never left to the parent.
        return false;
    }

    @Override
    public final void drawPainter(DrawScope scope) {
        Drawable2 canvasScope = scope.canvasScope;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each axis takes the painter's intrinsic value if it is finite, and otherwise falls back
        // to the canvas size. For example, an intrinsic width of 100 with an unspecified height on
        // a 300x200 canvas gives a 100x200 source.
        float srcWidth = isHeightFinite(intrinsicSize)
                ? Float.intBitsToFloat((int)(intrinsicSize >> 32))
                : Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
        float srcHeight = isWidthFinite(intrinsicSize)
                ? Float.intBitsToFloat((int)(intrinsicSize & 4294967295L))
                : Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L));
        long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
        long scaledSize;
        // A canvas with zero width or height gives a zero scaled size, so contentScale never
        // receives an empty destination.
        if (Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) != 0.0F && Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L)) != 0.0F) {
            scaledSize = CacheSizing.scaleSize(srcSize, this.contentScale.computeScale(srcSize, canvasScope.getSize()));
        } else {
            scaledSize = 0L;
        }

        // The alignment works on sizes rounded to whole pixels. It returns the x offset in the
        // high half and the y offset in the low half.
        long offset = this.alignment.align(
                (long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))) << 32
                        | (long)Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))) & 4294967295L,
                (long)Math.round(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32))) << 32
                        | (long)Math.round(Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L))) & 4294967295L,
                scope.getLayoutDirection()
        );
        float dx = (float)((int)(offset >> 32));
        float dy = (float)((int)(offset & 4294967295L));
        ((CanvasTransform)canvasScope.drawContext.transform).translate(dx, dy);

        try {
            this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((CanvasTransform)canvasScope.drawContext.transform).translate(-dx, -dy);
        }

        // Child content is drawn after the painter, so it appears on top.
        scope.drawContent();
    }

    public final boolean shouldSizeToIntrinsics() {
        if (this.sizeToIntrinsics) {
            long size = this.painter.getIntrinsicSize();
            // True only when the flag is set and the painter's size is not the unspecified marker.
            // This check compares the raw long rather than calling isEqual.
            return size != 9205357640488583168L;
        } else {
            return false;
        }
    }

    public final long computeScaledConstraints(long constraints) {
        boolean hasBoundedDimens = ConstraintsFunctions.hasBoundedWidth(constraints) && ConstraintsFunctions.hasBoundedHeight(constraints);
        boolean hasFixedDimens = ConstraintsFunctions.hasFixedWidth(constraints) && ConstraintsFunctions.hasFixedHeight(constraints);
        // Fast path: when not sizing to intrinsics with both axes bounded, or when both axes are
        // fixed, the result is built from the incoming max width and max height and the painter is
        // ignored.
        if (!this.shouldSizeToIntrinsics() && hasBoundedDimens || hasFixedDimens) {
            return ConstraintsFunctions.copy(constraints, ConstraintsFunctions.getMaxWidth(constraints), 0, ConstraintsFunctions.getMaxHeight(constraints), 0, 10);
        }

        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each axis takes the rounded intrinsic value if it is finite, and otherwise the
        // constraint's minimum. The pair is then clamped into the constraints, so a 400x100
        // painter under a 200x300 maximum becomes a 200x100 box.
        int intrinsicWidth = isHeightFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)))
                : ConstraintsFunctions.getMinWidth(constraints);
        int intrinsicHeight = isWidthFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int)(intrinsicSize & 4294967295L)))
                : ConstraintsFunctions.getMinHeight(constraints);
        int constrainedWidth = Constraints.constrainWidth(intrinsicWidth, constraints);
        int constrainedHeight = Constraints.constrainHeight(intrinsicHeight, constraints);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long scaledSize = Float.floatToRawIntBits(constrainedHeight) & 4294967295L | widthBits << 32;
        // Only when sizing to intrinsics is the painter's size scaled into that clamped box. An
        // axis the painter leaves unspecified takes the box's value instead.
        if (this.shouldSizeToIntrinsics()) {
            float srcWidth;
            if (!isHeightFinite(this.painter.getIntrinsicSize())) {
                srcWidth = Float.intBitsToFloat((int)(scaledSize >> 32));
            } else {
                srcWidth = Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() >> 32));
            }

            float srcHeight;
            if (!isWidthFinite(this.painter.getIntrinsicSize())) {
                srcHeight = Float.intBitsToFloat((int)(scaledSize & 4294967295L));
            } else {
                srcHeight = Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() & 4294967295L));
            }

            long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero width or height in the box gives a zero size and skips contentScale.
            if (Float.intBitsToFloat((int)(scaledSize >> 32)) == 0.0F
                    || Float.intBitsToFloat((int)(scaledSize & 4294967295L)) == 0.0F) {
                scaledSize = 0L;
            } else {
                scaledSize = CacheSizing.scaleSize(srcSize, this.contentScale.computeScale(srcSize, scaledSize));
            }
        }

        // The scaled size is rounded and clamped again, so the result never leaves the incoming
        // constraints.
        return ConstraintsFunctions.copy(constraints,
                Constraints.constrainWidth(Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))), constraints), 0,
                Constraints.constrainHeight(Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final SizedContent measure(Measurable scope, Measurable2 measurable, long constraints) {
        // The child is measured under the painter-adjusted constraints, and this node takes on the
        // child's measured width and height.
        Placeable placeable = measurable.measure(this.computeScaledConstraints(constraints));
        return Measurable.layoutWithDefaults(scope, placeable.width, placeable.height, null, new PlacementBlock(placeable, (byte)10), 4, null);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        // Mirrors minIntrinsicWidth for height: when sizing to intrinsics, returns the larger of
        // the painter-driven minimum height at this width and the child's own.
        return this.shouldSizeToIntrinsics() ? Math.max(ConstraintsFunctions.getMinHeight(this.computeScaledConstraints(Constraints.create(0, width, 0, 0, 13))), measurable.minIntrinsicHeight(width)) : measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // Uses the painter-driven minimum width here as well, taking the larger of it and the
        // child's maximum intrinsic width.
        return this.shouldSizeToIntrinsics() ? Math.max(ConstraintsFunctions.getMinWidth(this.computeScaledConstraints(Constraints.create(0, 0, 0, height, 7))), measurable.maxIntrinsicWidth(height)) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        // Uses the painter-driven minimum height, taking the larger of it and the child's maximum
        // intrinsic height.
        return this.shouldSizeToIntrinsics() ? Math.max(ConstraintsFunctions.getMinHeight(this.computeScaledConstraints(Constraints.create(0, width, 0, 0, 13))), measurable.maxIntrinsicHeight(width)) : measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PainterModifier(painter=");
        builder.append(this.painter);
        builder.append(", sizeToIntrinsics=");
        builder.append(this.sizeToIntrinsics);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", colorFilter=");
        builder.append(this.colorFilter);
        builder.append(')');
        return builder.toString();
    }
}
