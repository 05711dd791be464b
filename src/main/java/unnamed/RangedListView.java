/*
 * Read-only window over a SourceList that starts at fromIndex and has a fixed size; each index is
 * mapped by adding the offset.
 */
package unnamed;

import java.util.List;

public final class RangedListView extends AbstractList2 {
    public final SourceList source;
    public final int fromIndex;
    public final int size;

    public RangedListView(SourceList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.fromIndex = fromIndex;
        AppUiHelpers.checkRange(fromIndex, toIndex, this.source.getSize());
        // For example, fromIndex 2 and toIndex 5 give size 3, and get(0) then reads source index
        // 2.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        AppUiHelpers.checkIndex(index, this.size);
        return this.source.get(index + this.fromIndex);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AppUiHelpers.checkRange(fromIndex, toIndex, this.size);
        // Nested views point straight at the original source with the offsets added together, so a
        // view of a view does not chain lookups.
        return new RangedListView(this.source, fromIndex + this.fromIndex, toIndex + this.fromIndex);
    }
}
