/*
 * Layout modifier for vertically scrolling text. It measures its child at unbounded height,
 * reports a height clipped to the incoming maximum, and hands placement to
 * VerticalScrollPlacement. It also gives that placement the scroller position, cursor offset,
 * transformed text and text layout provider it holds. Equality and hash code cover all four
 * fields.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Supplier2 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(
        ScrollerPosition scrollerPosition,
        int cursorOffset,
        TransformedText transformedText,
        Supplier2 textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final SizedContent measure(Measurable measurableScope, Measurable2 measurable, long j) {
        // Measure with unbounded height, then clamp the layout to the incoming max height
        Placeable placeable = measurable.measure(ConstraintsFunctions.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // For example, a child measuring 900 tall under a max height of 400 yields a 400-tall
        // layout, while the placeable keeps its full 900 for the placement step.
        int height = Math.min(placeable.height, ConstraintsFunctions.getMaxHeight(j));
        // Width comes straight from the child, so only the vertical direction is clipped.
        return Measurable.layout(
            measurableScope, placeable.width, height, null,
            new VerticalScrollPlacement(this, placeable, height), 4, null
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalScrollLayoutModifier) {
                VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) other;
                // scrollerPosition is compared by reference, transformedText by equals, and the
                // provider with areEqual, which also accepts two nulls.
                if (scrollerPosition != modifier.scrollerPosition) {
                    return false;
                }
                if (cursorOffset == modifier.cursorOffset && transformedText.equals(modifier.transformedText)
                        && Intrinsics.areEqual(textLayoutResultProvider, modifier.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, with a multiplier of 31, passing
        // cursorOffset and the running value through HashCodeUtils.combine; modifiers that compare
        // equal therefore hash alike.
        int result = scrollerPosition.hashCode() * 31;
        int withOffset = HashCodeUtils.combine(cursorOffset, result, 31);
        int withText = (transformedText.hashCode() + withOffset) * 31;
        return textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset
                + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
