/*
 * Measures a row made of an optional leading icon, a required label and an optional trailing icon,
 * each found by its layout id. Both icons are measured first. The label is then measured with the
 * constraints offset by the icons' combined width. The row's width is the sum of the three widths,
 * and its height is the tallest of the three. A placement lambda positions the pieces. The
 * intrinsic methods take the largest max intrinsic among the children, or add up their min
 * intrinsics.
 */
package unnamed;

import java.util.List;

public final class IconLabelMeasurePolicy implements MeasurePolicy {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        int size = list.size();
        LayoutMeasurable leadingIcon = null;
        // Only the first child with the leadingIcon id is used; any later child with the same id
        // is ignored.
        for (int index = 0; index < size; index++) {
            LayoutMeasurable candidate = (LayoutMeasurable) list.get(index);
            if (Intrinsics.areEqual(Dispatchers2.layoutIdOf(candidate), "leadingIcon")) {
                leadingIcon = candidate;
                break;
            }
        }
        // The icons are measured before the label because the label's constraints depend on their
        // widths.
        PlaceableSize leadingPlaceable = leadingIcon != null ? leadingIcon.measure(ConstraintsFactory.copy(constraints, 0, 0, 0, 0, 10)) : null;
        // A missing icon counts as zero width and zero height in the sums and maxima below.
        int leadingWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;
        int leadingHeight = leadingPlaceable != null ? leadingPlaceable.height : 0;
        LayoutMeasurable trailingIcon = null;
        for (int index = 0; index < size; index++) {
            LayoutMeasurable candidate = (LayoutMeasurable) list.get(index);
            if (Intrinsics.areEqual(Dispatchers2.layoutIdOf(candidate), "trailingIcon")) {
                trailingIcon = candidate;
                break;
            }
        }
        PlaceableSize trailingPlaceable = trailingIcon != null ? trailingIcon.measure(ConstraintsFactory.copy(constraints, 0, 0, 0, 0, 10)) : null;
        int trailingWidth = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int trailingHeight = trailingPlaceable != null ? trailingPlaceable.height : 0;
        // The label is searched for last and measured once, and the method returns from inside
        // this loop.
        for (int index = 0; index < size; index++) {
            LayoutMeasurable label = (LayoutMeasurable) list.get(index);
            if (Intrinsics.areEqual(Dispatchers2.layoutIdOf(label), "label")) {
                // The label gets the width that the icons leave free
                PlaceableSize labelPlaceable = label.measure(OffsetFactory.offset(-(leadingWidth + trailingWidth), 0, 2, constraints));
                // For example, icons 24 and 24 wide beside a label 100 wide give a row 148 wide.
                int width = labelPlaceable.width + leadingWidth + trailingWidth;
                // For example, icons 24 high and a label 20 high give a row 24 high.
                int height = Math.max(leadingHeight, Math.max(labelPlaceable.height, trailingHeight));
                // The lambda receives each placeable with its height, the row height and the
                // leading width, so the pieces are positioned after all measuring is done.
                return MeasureScope.layout(measureScope, width, height, null, new LabelPlacementLambda(leadingPlaceable, leadingHeight, height, labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight), 4, null);
            }
        }
        // This is reached only when no child has the label id: measuring fails through
        // noSuchElement and Unreachable.fail instead of producing a layout.
        CoroutineUtils.noSuchElement("Collection contains no element matching the predicate.");
        Unreachable.fail();
        return null;
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        Integer max;
        // An empty child list yields 0.
        if (list.isEmpty()) {
            max = null;
        } else {
            // The running maximum starts from the first child; for example, widths 10, 40 and 25
            // give 40.
            max = ((Measurable) list.get(0)).maxIntrinsicWidth(dimension);
            int lastIndex = list.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = ((Measurable) list.get(index)).maxIntrinsicWidth(dimension);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            return max.intValue();
        }
        return 0;
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            // The running maximum starts from the first child, the same way as for widths.
            max = ((Measurable) list.get(0)).maxIntrinsicHeight(dimension);
            int lastIndex = list.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = ((Measurable) list.get(index)).maxIntrinsicHeight(dimension);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            return max.intValue();
        }
        return 0;
    }

    @Override // unnamed.MeasurePolicy
    public final int sumIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        // This adds each child's min intrinsic width, not its max; for example, 24, 80 and 24 sum
        // to 128, and an empty list gives 0.
        int total = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            total += ((Measurable) list.get(index)).minIntrinsicWidth(dimension);
        }
        return total;
    }

    @Override // unnamed.MeasurePolicy
    public final int sumIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        // This adds each child's min intrinsic height; an empty list gives 0.
        int total = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            total += ((Measurable) list.get(index)).minIntrinsicHeight(dimension);
        }
        return total;
    }
}
