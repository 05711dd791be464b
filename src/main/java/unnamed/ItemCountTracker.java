/*
 * Measure for BaseMeasure: measureItem gives an item's getCount, or 1 for null. applyItem ignores
 * the record and adds a non-null item, with true, to the cache of the tracker set in the public
 * field.
 */
package unnamed;

public final class ItemCountTracker extends BaseMeasure {
    public Tracker tracker;

    @Override
    public final int measureItem(Object item) {
        TypedSupplier declaredItem = (TypedSupplier) item;
        return declaredItem == null ? 1 : declaredItem.getCount();
    }

    @Override
    public final void applyItem(Object record, Object item) {
        Holder declaredRecord = (Holder) record;
        TypedSupplier declaredItem = (TypedSupplier) item;

        Tracker tracker = this.tracker;
        if (tracker != null && declaredItem != null) {
            tracker.cache.add(declaredItem, true);
        }

    }

    public ItemCountTracker(long maxSizeMultiplier, byte flags) {
        super(maxSizeMultiplier, flags);
    }

}
