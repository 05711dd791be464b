/*
 * Turns the request into a list through ImageMapper, with the boolean flag chosen by the request's
 * mode, or gives an empty list for any other mode.
 */
package unnamed;

import java.util.List;

public final class ListResultHandler extends BaseSettingsEntry {
    @Override
    public final List getItems() {
        EntryRequest entry = (EntryRequest) this.entry;
        // Ordinal 0 maps with false and ordinal 1 maps with true; every later ordinal falls
        // through to EmptyList.INSTANCE.
        switch (((EntryRequest) entry).mode.ordinal()) {
            case 0:
                return CollectionsKt.toList(ImageMapper.mapList(entry, false));
            case 1:
                return CollectionsKt.toList(ImageMapper.mapList(entry, true));
        }
        return EmptyList.INSTANCE;
    }

    public ListResultHandler(EntryContext context, EntrySource source) {
        super(context, source);
    }
}
