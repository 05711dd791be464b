/*
 * Keeps header data in one flat list and turns it into a header block. removeEntry treats the list
 * as alternating name and value slots, while build and isSingle check whether the first entry is a
 * marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderList implements HeaderSource {
    public final ArrayList entries;

    /**
     * Code 2 presizes the list for 20 entries; any other code uses the default capacity.
     */
    public HeaderList(final byte b) {
        switch (b) {
            default: {
                this.entries = new ArrayList();
                return;
            }
            case 2: {
                this.entries = new ArrayList(20);
                return;
            }
        }
    }

    public HeaderList(final ArrayList entries) {
        this.entries = entries;
    }

    /**
     * Requires at least one entry, since get(0) throws on an empty list; a marker as the first
     * entry selects MarkedHeaderBlock, anything else a plain HeaderBlock.
     */
    @Override
    public HeaderResult build() {
        final ArrayList entries = this.entries;
        final HeaderEntry first = (HeaderEntry)entries.get(0);
        if (first.isMarker()) {
            return new MarkedHeaderBlock(entries, (byte)1);
        }
        return new HeaderBlock(entries);
    }

    @Override
    public List asList() {
        return (List)this.entries;
    }

    public void removeEntry(final String s) {
        // Names sit at even indexes. After the name and its value at i are removed, subtracting 2
        // cancels the loop step, so the pair that shifted into i is checked too. Example: with
        // [a,1,A,2], removing "a" deletes both pairs.
        for (int i = 0; i < this.entries.size(); i += 2) {
            if (s.equalsIgnoreCase((String)this.entries.get(i))) {
                this.entries.remove(i);
                this.entries.remove(i);
                i -= 2;
            }
        }
    }

    @Override
    public boolean isSingle() {
        final ArrayList entries = this.entries;
        return entries.size() == 1 && ((HeaderEntry)entries.get(0)).isMarker();
    }
}
