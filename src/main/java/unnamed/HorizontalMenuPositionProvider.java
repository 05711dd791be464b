/*
 * Places a menu horizontally against an anchor. The anchor alignment picks a point within the
 * anchor's width, and the menu alignment picks a point within the menu's width. The offset is
 * added to these, with its sign flipped in right-to-left layouts. equals, hashCode and toString
 * cover both alignments and the offset.
 */
package unnamed;

public final class HorizontalMenuPositionProvider implements MenuPositionProvider {
    public final Alignment menuAlignment;
    public final Alignment anchorAlignment;
    public final int offset;

    public HorizontalMenuPositionProvider(Alignment menuAlignment, Alignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another provider with equal menu and anchor alignments and the same
            // offset.
            return (obj instanceof HorizontalMenuPositionProvider) && this.menuAlignment.equals(((HorizontalMenuPositionProvider) obj).menuAlignment) && this.anchorAlignment.equals(((HorizontalMenuPositionProvider) obj).anchorAlignment) && this.offset == ((HorizontalMenuPositionProvider) obj).offset;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the bias of each alignment, multiplied by 31 in turn, plus the offset's
        // hash.
        return Integer.hashCode(this.offset) + StringFormatUtil.hashWith(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return StringFormatter.appendLast(sb, this.offset, ')');
    }

    @Override // unnamed.MenuPositionProvider
    public final int calculateHorizontalPosition(PositionMeasureScope positionMeasureScope, long size, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = positionMeasureScope.getWidth();
        Alignment alignment = this.anchorAlignment;
        // Both align calls measure from 0, so the anchor point and the menu point are relative to
        // their own left edges.
        int anchorOffset = alignment.align(0, anchorWidth, layoutDirection);
        int menuOffset = this.menuAlignment.align(0, menuWidth, layoutDirection);
        int offset = this.offset;
        // The offset is mirrored for right-to-left layouts
        if (layoutDirection != LayoutDirection.Ltr) {
            offset = -offset;
        }
        // combine receives the anchor's left edge, the anchor point, the negated menu point and
        // the signed offset.
        return DispatchUtil.combine(positionMeasureScope.left, anchorOffset, -menuOffset, offset);
    }
}
