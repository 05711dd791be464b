/*
 * Layout policy that measures every child with the same constraints and sizes itself in one of two
 * ways chosen by scope.q1(). When q1() is true the size comes from the last child whose
 * ChildLayoutData.a is true, and the placeables and size go into the horizontal fields. Otherwise
 * the size is the largest width and height among children not excluded by ChildLayoutData.b, the
 * placeables and size go into the vertical fields, and the packed size is published to
 * state.lazyState. Each of the four intrinsic methods returns the largest matching intrinsic among
 * the children.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy {
    public final SourceAdapter state;
    public int columnHeight;
    public int columnWidth;
    public final PlacementBlock horizontalBlock;
    /**
     * Filled by measure only when q1() is true, together with rowWidth and rowHeight; the vertical
     * array and column sizes are filled otherwise.
     */
    public Placeable[] horizontalPlaceables;
    public int rowHeight;
    public int rowWidth;
    public final PlacementBlock verticalBlock;
    public Placeable[] verticalPlaceables;

    public RowMeasurePolicy(SourceAdapter state) {
        this.state = state;
        this.horizontalBlock = new PlacementBlock(this, (byte) 1);
        this.verticalBlock = new PlacementBlock(this, (byte) 0);
    }

    @Override
    public final int d(IntrinsicMeasureScope scope, List list, int width) {
        // An empty list gives 0; otherwise the largest d(width) among the children, so values 10,
        // 30 and 20 give 30, and a tie keeps the first.
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(((IntrinsicMeasurable) list.get(0)).d(width));
        int lastIndex = list.size() - 1;
        for (int index = 1; index <= lastIndex; index++) {
            Integer valueOf2 = Integer.valueOf(((IntrinsicMeasurable) list.get(index)).d(width));
            if (valueOf2.compareTo(valueOf) > 0) {
                valueOf = valueOf2;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final int a(IntrinsicMeasureScope scope, List list, int height) {
        // Same maximum, over each child's s(height).
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(((IntrinsicMeasurable) list.get(0)).s(height));
        int lastIndex = list.size() - 1;
        for (int index = 1; index <= lastIndex; index++) {
            Integer valueOf2 = Integer.valueOf(((IntrinsicMeasurable) list.get(index)).s(height));
            if (valueOf2.compareTo(valueOf) > 0) {
                valueOf = valueOf2;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final int e(IntrinsicMeasureScope scope, List list, int width) {
        // Same maximum, over each child's P0(width).
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(((IntrinsicMeasurable) list.get(0)).P0(width));
        int lastIndex = list.size() - 1;
        for (int index = 1; index <= lastIndex; index++) {
            Integer valueOf2 = Integer.valueOf(((IntrinsicMeasurable) list.get(index)).P0(width));
            if (valueOf2.compareTo(valueOf) > 0) {
                valueOf = valueOf2;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final int c(IntrinsicMeasureScope scope, List list, int height) {
        // Same maximum, over each child's p(height).
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(((IntrinsicMeasurable) list.get(0)).p(height));
        int lastIndex = list.size() - 1;
        for (int index = 1; index <= lastIndex; index++) {
            Integer valueOf2 = Integer.valueOf(((IntrinsicMeasurable) list.get(index)).p(height));
            if (valueOf2.compareTo(valueOf) > 0) {
                valueOf = valueOf2;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final SizedContent measure(MeasureScope scope, List list, long constraints) {
        Pair2 pair;
        int size = list.size();
        Placeable[] placeableArr = new Placeable[size];
        // width in the high 32 bits, height in the low 32 bits
        long packedSize = 0L;
        int count = list.size();
        for (int i2 = 0; i2 < count; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            Object parentData = measurable.e0();
            ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
            // Flagged children are measured first; packedSize is overwritten each time, so with
            // several flagged children the last one sets the size.
            if (childData != null && ((Boolean) childData.a.getValue()).booleanValue()) {
                Placeable placeable = measurable.O(constraints);
                // Masking the height keeps a negative value from sign-extending into the width
                // half; width 3 and height 5 pack to 0x0000000300000005.
                packedSize = (placeable.b & 4294967295L) | (((long) placeable.a) << 32);
                placeableArr[i2] = placeable;
            }
        }
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            // Children measured in the first pass are not measured again, and every slot is filled
            // after this loop.
            if (placeableArr[i3] == null) {
                placeableArr[i3] = measurable.O(constraints);
            }
        }
        if (scope.q1()) {
            // If no child was flagged, packedSize is still 0 and the result is 0 by 0.
            pair = new Pair2(Integer.valueOf((int) (packedSize >> 32)), Integer.valueOf((int) (packedSize & 4294967295L)));
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i6 = 0; i6 < size; i6++) {
                Placeable placeable = placeableArr[i6];
                if (placeable != null) {
                    Object parentData = ((Measurable) list.get(i6)).e0();
                    ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
                    // Width and height maxima are taken separately, so children of 100x20 and
                    // 50x40 give 100x40; a child whose ChildLayoutData.b is true adds to neither.
                    if (childData == null || !((Boolean) childData.b.getValue()).booleanValue()) {
                        int placeableWidth = placeable.a;
                        if (placeableWidth > maxWidth) {
                            maxWidth = placeableWidth;
                        }
                        int placeableHeight = placeable.b;
                        if (placeableHeight > maxHeight) {
                            maxHeight = placeableHeight;
                        }
                    }
                }
            }
            pair = new Pair2(Integer.valueOf(maxWidth), Integer.valueOf(maxHeight));
        }
        int width = ((Number) pair.a).intValue();
        int height = ((Number) pair.b).intValue();
        if (scope.q1()) {
            // The arrays and size are stored before MeasureScope.D1 receives the block built with
            // this policy.
            this.horizontalPlaceables = placeableArr;
            this.rowWidth = width;
            this.rowHeight = height;
            return MeasureScope.D1(scope, width, height, null, this.horizontalBlock, 4, null);
        }
        // Only this path publishes the packed size, using the same high-width, low-height layout
        // as packedSize.
        this.state.lazyState.setValue(new LongValue((height & 4294967295L) | (((long) width) << 32)));
        this.verticalPlaceables = placeableArr;
        this.columnWidth = width;
        this.columnHeight = height;
        return MeasureScope.D1(scope, width, height, null, this.verticalBlock, 4, null);
    }
}
