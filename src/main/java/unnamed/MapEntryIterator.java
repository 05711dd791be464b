/*
 * Walks the entries of one of three linked map types: the cursor starts at the entry after the
 * map's header and iteration ends when the cursor reaches the header again. A snapshot of the
 * map's modCount is taken at construction and checked on each advance. remove deletes the last
 * returned entry through the map and refreshes the snapshot. The kind byte, fixed by the
 * constructor that ran, selects the cast used by hasNext and remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MapEntryIterator implements Iterator {
    /**
     * Next entry to hand out; it equals the map's header once iteration is exhausted.
     */
    public Map.Entry nextEntry;
    /**
     * Entry that remove acts on; null before the first advance and after each remove.
     */
    public Map.Entry lastReturned;
    /**
     * modCount the map must still have for an advance to return an entry.
     */
    public int expectedModCount;
    public final AbstractMap map;
    // Selects the backing map: 0 for LinkedMap, 1 for TreeMap2, otherwise TreeSetMap.
    public final byte kind;

    public MapEntryIterator(TreeSetMap map) {
        this.kind = 2;
        this.map = map;
        this.nextEntry = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    /**
     * Valid only when kind is 0, since it casts the map to LinkedMap; the header itself is never
     * returned, and on a modCount mismatch no entry is returned.
     */
    public LinkedEntry nextPrimary() {
        LinkedEntry result = (LinkedEntry) this.nextEntry;
        LinkedMap map = (LinkedMap) this.map;
        if (result != map.header) {
            if (map.modCount == this.expectedModCount) {
                this.nextEntry = result.next;
                this.lastReturned = result;
                return result;
            }
            ModificationErrors.concurrentModification();
            return null;
        }
        com.adjust.sdk.sig.r3.a();
        return null;
    }

    /**
     * Counterpart for kind 1, casting the map to TreeMap2 with the same header and modCount
     * checks.
     */
    public TreeEntry nextSecondary() {
        TreeEntry result = (TreeEntry) this.nextEntry;
        TreeMap2 map = (TreeMap2) this.map;
        if (result != map.header) {
            if (map.modCount == this.expectedModCount) {
                this.nextEntry = result.next;
                this.lastReturned = result;
                return result;
            }
            ModificationErrors.concurrentModification();
            return null;
        }
        com.adjust.sdk.sig.r3.a();
        return null;
    }

    /**
     * Counterpart for any other kind, casting the map to TreeSetMap with the same header and
     * modCount checks.
     */
    public TreeSetEntry nextTertiary() {
        TreeSetMap map = (TreeSetMap) this.map;
        TreeSetEntry result = (TreeSetEntry) this.nextEntry;
        if (result != map.header) {
            if (map.modCount == this.expectedModCount) {
                this.nextEntry = result.next;
                this.lastReturned = result;
                return result;
            }
            ModificationErrors.concurrentModification();
            return null;
        }
        com.adjust.sdk.sig.r3.a();
        return null;
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        boolean result = false;
        AbstractMap map = this.map;
        switch (kind) {
            case 0:
                // An iterator on a map whose header links to itself reports no elements from the
                // start.
                return (LinkedEntry) this.nextEntry != ((LinkedMap) map).header ? true : result;
            case 1:
                return (TreeEntry) this.nextEntry != ((TreeMap2) map).header ? true : result;
            default:
                return (TreeSetEntry) this.nextEntry != ((TreeSetMap) map).header ? true : result;
        }
    }

    @Override
    public final void remove() {
        byte kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0: {
                LinkedMap linkedMap = (LinkedMap) map;
                LinkedEntry lastReturned = (LinkedEntry) this.lastReturned;
                // Requires an advance since the last remove; clearing lastReturned sends a second
                // remove in a row to the noCurrentEntry path.
                if (lastReturned != null) {
                    linkedMap.removeEntry(lastReturned, true);
                    this.lastReturned = null;
                    // Resyncing after the iterator's own removal keeps the next advance from
                    // seeing a modCount mismatch.
                    this.expectedModCount = linkedMap.modCount;
                } else {
                    IteratorErrors.noCurrentEntry();
                }
                return;
            }
            case 1: {
                TreeMap2 treeMap = (TreeMap2) map;
                TreeEntry lastReturned = (TreeEntry) this.lastReturned;
                if (lastReturned != null) {
                    treeMap.removeEntry(lastReturned, true);
                    this.lastReturned = null;
                    this.expectedModCount = treeMap.modCount;
                } else {
                    IteratorErrors.noCurrentEntry();
                }
                return;
            }
            default: {
                TreeSetEntry lastReturned = (TreeSetEntry) this.lastReturned;
                if (lastReturned != null) {
                    TreeSetMap treeSetMap = (TreeSetMap) map;
                    treeSetMap.removeEntry(lastReturned, true);
                    this.lastReturned = null;
                    this.expectedModCount = treeSetMap.modCount;
                } else {
                    IteratorErrors.noCurrentEntry();
                }
                return;
            }
        }
    }

    public MapEntryIterator(TreeMap2 map) {
        this.kind = 1;
        this.map = map;
        this.nextEntry = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public MapEntryIterator(LinkedMap map) {
        this.kind = 0;
        this.map = map;
        this.nextEntry = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }
}
