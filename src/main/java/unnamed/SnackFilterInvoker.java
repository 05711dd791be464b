/*
 * Fills a lazy list with one row per distinct snack filter, plus an optional footer. Filters
 * without an id are dropped, and for duplicate ids only the first filter is kept. The filters that
 * remain feed the key mapper, value provider and row builder of a single interval.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.synevio.components.network.model.snacks.SnackFilter;

public final class SnackFilterInvoker implements Callback {
    public final boolean showFooter;
    public final boolean contentFlag;
    public final Callback callback;
    public final List filters;

    public SnackFilterInvoker(List list, boolean showFooter, boolean contentFlag, Callback callback) {
        this.filters = list;
        this.showFooter = showFooter;
        this.contentFlag = contentFlag;
        this.callback = callback;
    }


    @Override
    public final Object invoke(Object o0) {
        LazyListBuilder holder = (LazyListBuilder) o0;
        // getClass throws NullPointerException on a null builder before any work is done.
        holder.getClass();

        ArrayList filteredSnacks = new ArrayList();

        for (Object snack: this.filters) {
            SnackFilter filter = ((SnackFilter) snack);
            // Because null ids are removed here, the set below never holds null.
            if (filter.getFilterId() == null) {
                continue;
            }
            filteredSnacks.add(snack);
        }

        // Keep only the first filter for each filter id.
        HashSet<String> seenIds = new HashSet<>();
        ArrayList uniqueSnacks = new ArrayList();

        for (Object seen : filteredSnacks) {
            String id = ((SnackFilter) seen).getFilterId();
            if (seenIds.add(id)) {
                uniqueSnacks.add(seen);
            }
        }

        LambdaDispatcher dispatcher = new LambdaDispatcher((byte) 0);
        // For example, ids a, null, a, b give a size of 2, with rows a then b.
        int size = uniqueSnacks.size();

        KeyMapper keyMapper = new KeyMapper(dispatcher, uniqueSnacks, (byte) 8);

        ValueProvider valueProvider = new ValueProvider(uniqueSnacks, (byte) 3);
        SnackFilterRow builder = new SnackFilterRow(uniqueSnacks, this.contentFlag, this.callback);
        Modifier2 modifier = new Modifier2(-1117249557, builder, true);
        // The size comes from uniqueSnacks, the same list the mapper, provider and row builder
        // receive, so the count matches what they index.
        holder.intervals.addInterval(size, new KeyTypeBinding(keyMapper, LazyListBuilder.defaultMapper, valueProvider, modifier));

        // The footer is added after the interval, so it comes after every filter row.
        if (this.showFooter) {
            LazyListBuilder.addItem(holder, null, PaywallUtils.defaultContent, 7);
        }

        return Unit.INSTANCE;
    }

}
