/*
 * Result of measuring a lazy scrolling list. It wraps a MeasureResult and passes size, attributes,
 * invalidation and the image callbacks through to it. It also records the visible items, viewport
 * offsets, scroll state and constraints. applyScrollDelta tries to handle a small scroll by
 * shifting the visible items' packed offsets in place. It returns a new result that shares the
 * same item list, or null when the shift is not allowed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScrollableLayoutResult implements MeasureResult {
    public final LazyLayoutInfo layoutInfo;
    public final int index;
    public final boolean canScrollBackward;
    public final float scrollOffset;
    public final MeasureResult measureResult;
    public final float scrollSpacing;
    public final boolean isLookingAhead;
    public final CoroutineScope4 orientation;
    public final Density density;
    public final int spacing;
    public final Callback3 layoutScope;
    public final Callback3 viewportBounds;
    public final int totalItemCount;
    public final List<LazyMeasuredItem> visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int beforeContentPadding;
    public final Constraints constraints;
    public final int minOffset;
    public final int maxOffset;

    public ScrollableLayoutResult(LazyLayoutInfo layoutInfo, int index, boolean canScrollBackward, float scrollOffset,
                                  MeasureResult measureResult, float scrollSpacing, boolean isLookingAhead, CoroutineScope4 orientation,
                                  Density density, int spacing, Callback3 layoutScope, Callback3 viewportBounds, int totalItemCount,
                                  List<LazyMeasuredItem> visibleItems, int viewportStartOffset, int viewportEndOffset, int beforeContentPadding, Constraints constraints,
                                  int minOffset, int maxOffset) {
        this.layoutInfo = layoutInfo;
        this.index = index;
        this.canScrollBackward = canScrollBackward;
        this.scrollOffset = scrollOffset;
        this.measureResult = measureResult;
        this.scrollSpacing = scrollSpacing;
        this.isLookingAhead = isLookingAhead;
        this.orientation = orientation;
        this.density = density;
        this.spacing = spacing;
        this.layoutScope = layoutScope;
        this.viewportBounds = viewportBounds;
        this.totalItemCount = totalItemCount;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.beforeContentPadding = beforeContentPadding;
        this.constraints = constraints;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }

    public final long getPackedSize() {
        MeasureResult measureResult = this.measureResult;
        // Width goes in the high 32 bits and height in the low 32 bits; the mask keeps a negative
        // height from overwriting the width bits. For example, 300 by 200 packs as 300 shifted
        // left 32, OR 200.
        return (((long) measureResult.getWidth()) << 32) | (((long) measureResult.getHeight()) & 4294967295L);
    }

    public final ScrollableLayoutResult applyScrollDelta(int delta, boolean updateAnimations) {
        LazyLayoutInfo lazyLayoutInfo;
        // Lookahead results, empty item lists and a missing layoutInfo always get null.
        if (this.isLookingAhead || this.visibleItems.isEmpty() || (lazyLayoutInfo = this.layoutInfo) == null) {
            return null;
        }
        int itemCount = lazyLayoutInfo.itemCount;
        // The index moves opposite to delta and must stay within 0 to itemCount minus 1; for
        // example, index 3 with delta 1 gives 2.
        int newIndex = this.index - delta;
        if (newIndex < 0 || newIndex >= itemCount) {
            return null;
        }
        LazyMeasuredItem firstItem = (LazyMeasuredItem) CollectionsUtil.first(this.visibleItems);
        LazyMeasuredItem lastItem = (LazyMeasuredItem) CollectionsUtil.last(this.visibleItems);
        // An item flagged nonScrollable at either end blocks the shift.
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return null;
        }
        int endOffset = this.viewportEndOffset;
        int startOffset = this.viewportStartOffset;
        Constraints constraints = this.constraints;
        if (delta < 0) {
            // When delta is negative, both end items' far edges must lie more than -delta beyond
            // the viewport offsets. For example, margins of 30 and 10 with delta -10 give 10 <=
            // 10, so the result is null, while delta -9 proceeds.
            if (Math.min((LazyMeasureUtil.offsetOf(firstItem, constraints) + firstItem.mainAxisSize()) - startOffset, (LazyMeasureUtil.offsetOf(lastItem, constraints) + lastItem.mainAxisSize()) - endOffset) <= (-delta)) {
                return null;
            }
        } else if (Math.min(startOffset - LazyMeasureUtil.offsetOf(firstItem, constraints), endOffset - LazyMeasureUtil.offsetOf(lastItem, constraints)) <= delta) {
            return null;
        }
        List<LazyMeasuredItem> list = this.visibleItems;
        int size = list.size();
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            LazyMeasuredItem lazyMeasuredItem = list.get(itemIndex);
            // A null item throws here, before any offset is changed.
            lazyMeasuredItem.getClass();
            if (!lazyMeasuredItem.nonScrollable) {
                // delta is added to the low 32 bits only, and the high 32 bits stay as they were.
                // For example, high 5 and low 100 with delta -20 become high 5 and low 80.
                lazyMeasuredItem.packedOffset = (((long) ((int) (lazyMeasuredItem.packedOffset >> 32))) << 32) | ((((int) (lazyMeasuredItem.packedOffset & 4294967295L)) + delta) & 4294967295L);
                if (updateAnimations) {
                    int placeableCount = lazyMeasuredItem.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        // Each placeable's animation is found by its index and the item key and
                        // shifted the same way, so it stays in step with the item.
                        LazyPlaceable animation = lazyMeasuredItem.animator.getAnimation(placeableIndex, lazyMeasuredItem.key);
                        if (animation != null) {
                            long offset = animation.packedOffset;
                            animation.packedOffset = (((long) ((int) (offset >> 32))) << 32) | ((((int) (offset & 4294967295L)) + delta) & 4294967295L);
                        }
                    }
                }
            }
        }
        // The new result shares the mutated list and stores delta as its scrollOffset;
        // canScrollBackward becomes true once any positive delta is applied.
        return new ScrollableLayoutResult(this.layoutInfo, newIndex, this.canScrollBackward || delta > 0, delta, this.measureResult, this.scrollSpacing, this.isLookingAhead, this.orientation, this.density, this.spacing, this.layoutScope, this.viewportBounds, this.totalItemCount, list, this.viewportStartOffset, this.viewportEndOffset, this.beforeContentPadding, constraints, this.minOffset, this.maxOffset);
    }

    @Override
    public final Map getAttributes() {
        return this.measureResult.getAttributes();
    }

    @Override
    public final void invalidate() {
        this.measureResult.invalidate();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Callback3 getHeaderImage() {
        return this.measureResult.getHeaderImage();
    }

    @Override
    public final Function2 getPrimaryImage() {
        return this.measureResult.getPrimaryImage();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final Callback3 getFooterImage() {
        return this.measureResult.getFooterImage();
    }
}
