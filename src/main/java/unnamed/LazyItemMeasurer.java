/*
 * Measurement scope for lazily composed list items. It delegates every density, layout and
 * direction query to the wrapped MeasureContext, and adds measureItem, which subcomposes one item
 * by index and remembers its placeables. The item provider is fetched once in the constructor from
 * the factory's supplier, and the per-index cache lasts as long as this object. The content for an
 * item comes from the factory, using the index together with the provider's key and content type
 * for that index.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyItemMeasurer implements Measurable {
    public final ItemsProviderFactory itemsProviderFactory;
    public final ItemProvider itemProvider;
    public final MeasureCache measureCache;
    public final MeasureContext measureScope;

    public LazyItemMeasurer(final ItemsProviderFactory itemsProviderFactory, final MeasureContext measureScope) {
        this.itemsProviderFactory = itemsProviderFactory;
        this.measureScope = measureScope;
        // The supplier runs only once here, so every measureItem call uses this same provider.
        this.itemProvider = (ItemProvider)itemsProviderFactory.itemProviderSupplier.invoke();
        CollectionRuntime.ensureLoaded();
        this.measureCache = new MeasureCache();
    }

    /**
     * Pure delegation to measureScope, as with every other override in this class.
     */
    @Override
    public final SizedContent layoutWithRulers(final int n, final int n2, final Map map, final Callback callback, final Callback callback2) {
        return this.measureScope.layoutWithRulers(n, n2, map, callback, callback2);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    // Measures the item at the given index once and caches the resulting placeables.
    public final List measureItem(int i) {
        final MeasureCache measureCache = this.measureCache;
        final List cached = (List)measureCache.get(i);
        // An empty cached list is still non-null and is returned as is; only a missing entry leads
        // to subcomposition.
        if (cached != null) {
            return cached;
        }
        final ItemProvider itemProvider = this.itemProvider;
        final Object key = itemProvider.getKey(i);
        final Object contentType = itemProvider.getContentType(i);
        final Function2 content = this.itemsProviderFactory.getContent(i, key, contentType);
        // The provider's key for this index is passed as the subcomposition key.
        final List placeables = this.measureScope.subcompose(key, content);
        // Stored under the index, not the key, so a later call with the same index returns this
        // list even if the provider would now give another key.
        measureCache.set(i, placeables);
        return placeables;
    }

    @Override
    public final SizedContent layout(final int n, final int n2, final Map map, final Callback callback) {
        return this.measureScope.layout(n, n2, map, callback);
    }

    @Override
    public final SizedContent layoutWithPlacement(final int n, final int n2, final Callback callback, final Function2 function2, final Map map, final Callback callback2) {
        return this.measureScope.layoutWithPlacement(n, n2, callback, function2, map, callback2);
    }

    @Override
    public final float spToPx(final long n) {
        return this.measureScope.spToPx(n);
    }

    @Override
    public final float spToDp(final long n) {
        return this.measureScope.spToDp(n);
    }

    @Override
    public final int roundToPx(final float n) {
        return this.measureScope.roundToPx(n);
    }

    @Override
    public final float intToDp(final int n) {
        return this.measureScope.intToDp(n);
    }

    @Override
    public final long dpSizeToSize(final long n) {
        return this.measureScope.dpSizeToSize(n);
    }

    @Override
    public final float toPx(final float n) {
        return this.measureScope.toPx(n);
    }

    @Override
    public final long sizeToDpSize(final long n) {
        return this.measureScope.sizeToDpSize(n);
    }

    @Override
    public final float toDp(final float n) {
        return this.measureScope.toDp(n);
    }

    @Override
    public final long floatToSp(final float n) {
        return this.measureScope.floatToSp(n);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final int roundSpToPx(final long n) {
        return this.measureScope.roundSpToPx(n);
    }

    @Override
    public final long dpToSp(final float n) {
        return this.measureScope.dpToSp(n);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }
}
