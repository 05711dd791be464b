/*
 * Entry-set view over one of four map classes chosen by the kind byte: 0 for ArrayBackedMap, 1 for
 * ComparableKeyMap, 2 for OrderedKeyMap, 3 for NullableKeyMap. Each method switches on kind and
 * casts the backing map, so size and iterator send any kind above 2 to the NullableKeyMap branch.
 * Kinds 1 to 3 build add and remove on contains, which compares an entry with the map's get
 * result. Kind 0 supplies only size and iterator and takes everything else from AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final byte kind;
    /**
     * The map the view reads and writes; its class must match kind, since every operation casts it
     * without checking.
     */
    public final Map backing;

    public MapEntrySet(Map map, byte b) {
        this.kind = b;
        this.backing = map;
    }

    /**
     * For kinds 1 and 2 an entry is stored whenever contains finds no equal mapping. A key mapped
     * to a different value is therefore overwritten and add returns true, while an identical
     * mapping returns false.
     */
    @Override
    public boolean add(Object obj) {
        switch (this.kind) {
            case 1:
                ComparableKeyMap comparableMap = (ComparableKeyMap) this.backing;
                Map.Entry entry = (Map.Entry) obj;
                if (!contains(entry)) {
                    comparableMap.putEntry((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            case 2:
                OrderedKeyMap orderedMap = (OrderedKeyMap) this.backing;
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    orderedMap.putEntry((Comparable) entry2.getKey(), entry2.getValue());
                    return true;
                }
                return false;
            case 3:
                NullableKeyMap nullableMap = (NullableKeyMap) this.backing;
                Map.Entry entry3 = (Map.Entry) obj;
                if (!contains(entry3)) {
                    // Kind 3 stores only null-keyed entries; a non-null key goes to
                    // ErrorReporter2.fail and, if that returns, add reports false.
                    if (entry3.getKey() == null) {
                        nullableMap.putNullKey(entry3.getValue());
                        return true;
                    }
                    ErrorReporter2.fail();
                }
                return false;
            default:
                // Kind 0 falls back to AbstractSet, whose add throws
                // UnsupportedOperationException.
                return super.add(obj);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ComparableKeyMap comparableMap = (ComparableKeyMap) this.backing;
                comparableMap.clear();
                break;
            case 2:
                OrderedKeyMap orderedMap = (OrderedKeyMap) this.backing;
                orderedMap.clear();
                break;
            case 3:
                NullableKeyMap nullableMap = (NullableKeyMap) this.backing;
                nullableMap.clear();
                break;
            // Kind 0 uses AbstractSet's clear, which removes elements through the iterator.
            default:
                super.clear();
                break;
        }
    }

    /**
     * Matches when the backing map's value for the key is identical to, or equals, the entry's
     * value. With a null entry value, any null result from get matches, so (k, null) counts as
     * present whenever get(k) returns null. A non-Entry argument throws ClassCastException.
     */
    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                ComparableKeyMap comparableMap = (ComparableKeyMap) this.backing;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object obj2 = comparableMap.get(key);
                Object value = entry.getValue();
                if (obj2 != value) {
                    return obj2 != null && obj2.equals(value);
                }
                return true;
            case 2:
                OrderedKeyMap orderedMap = (OrderedKeyMap) this.backing;
                Map.Entry entry2 = (Map.Entry) obj;
                Object key2 = entry2.getKey();
                Object obj3 = orderedMap.get(key2);
                Object value2 = entry2.getValue();
                if (obj3 != value2) {
                    return obj3 != null && obj3.equals(value2);
                }
                return true;
            case 3:
                NullableKeyMap nullableMap = (NullableKeyMap) this.backing;
                Map.Entry entry3 = (Map.Entry) obj;
                Object key3 = entry3.getKey();
                Object obj4 = nullableMap.get(key3);
                Object value3 = entry3.getValue();
                if (obj4 != value3) {
                    return obj4 != null && obj4.equals(value3);
                }
                return true;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the map's count field directly instead of calling a size method.
                return ((ArrayBackedMap) this.backing).count;
            case 1:
                return ((ComparableKeyMap) this.backing).size();
            case 2:
                return ((OrderedKeyMap) this.backing).size();
            default:
                return ((NullableKeyMap) this.backing).size();
        }
    }

    @Override
    public Iterator iterator() {
        // Each EntryIterator gets the tag for its map type, which is one less than kind.
        switch (this.kind) {
            case 0:
                return new ArrayMapIterator((ArrayBackedMap) this.backing);
            case 1:
                return new EntryIterator((ComparableKeyMap) this.backing, (byte) 0);
            case 2:
                return new EntryIterator((OrderedKeyMap) this.backing, (byte) 1);
            default:
                return new EntryIterator((NullableKeyMap) this.backing, (byte) 2);
        }
    }

    /**
     * Removes only when the entry's value matches: for (k, 2) with k mapped to 1, the map is
     * unchanged and false is returned.
     */
    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                ComparableKeyMap comparableMap = (ComparableKeyMap) this.backing;
                Map.Entry entry = (Map.Entry) obj;
                if (contains(entry)) {
                    comparableMap.remove(entry.getKey());
                    return true;
                }
                return false;
            case 2:
                OrderedKeyMap orderedMap = (OrderedKeyMap) this.backing;
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    orderedMap.remove(entry2.getKey());
                    return true;
                }
                return false;
            case 3:
                NullableKeyMap nullableMap = (NullableKeyMap) this.backing;
                Map.Entry entry3 = (Map.Entry) obj;
                if (contains(entry3)) {
                    nullableMap.remove(entry3.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(obj);
        }
    }
}
