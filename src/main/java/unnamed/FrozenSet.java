/*
 * Provides factories for immutable hash sets. create deduplicates elements into an open-addressing
 * table with linear probing, returns the shared empty set or a single-element OriginMatcher for
 * the small cases, and otherwise builds a HashedFrozenSet. Table sizes come from tableSizeFor,
 * which keeps the load at 0.7 or below. fromSet, fromArray and ofElements each hand create an
 * array it is allowed to overwrite, because create compacts the unique elements into the front of
 * its argument. A list view of the set is built once and then cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class FrozenSet extends FrozenCollection implements Set {
    public static final int FLAG_NONE;
    public transient MuteReasons cachedList;

    static {
        FLAG_NONE = 0;
    }

    /**
     * Rejects a negative expected size and gives the builder a hash table already sized for that
     * many elements.
     */
    public static FrozenSetBuilder newBuilder(int i) {
        AppUtils.checkNotNegative(i, "expectedSize");
        FrozenSetBuilder builder = new FrozenSetBuilder(i);
        builder.hashTable = new Object[tableSizeFor(i)];
        return builder;
    }

    /**
     * Returns a power-of-two table size with load at most 0.7. It starts from the highest bit of
     * max-1 and doubles until size*0.7 reaches max. Example: i=5 gives 4, then 8, and 8*0.7=5.6 ≥
     * 5, so the result is 8; i=0 or 1 is raised to 2 and gives 4.
     */
    public static int tableSizeFor(int i) {
        int max = Math.max(i, 2);
        // At about 0.7 times 2^30 the doubling could not meet the load rule, so the size is capped
        // at 2^30, and larger inputs must fail the check.
        if (max >= 751619276) {
            StateChecks.checkTrueWithMessage("collection too large", max < 1073741824);
            return 1073741824;
        }
        int highestOneBit = Integer.highestOneBit(max - 1);
        do {
            highestOneBit += highestOneBit;
        } while (highestOneBit * 0.7d < max);
        return highestOneBit;
    }

    /**
     * Builds the set from the first i slots of elements and overwrites that array in place.
     */
    public static FrozenSet create(int i, Object... elements) {
        if (i != 0) {
            if (i != 1) {
                int tableSize = tableSizeFor(i);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int uniqueCount = 0;
                int hashSum = 0;
                for (int index = 0; index < i; index++) {
                    Object element = elements[index];
                    // Each element is checked for null before it is hashed.
                    NullChecks.checkElementNotNull(index, element);
                    int hashCode = element.hashCode();
                    int slot = HashMixer.mix(hashCode);
                    // Linear probing; duplicates are skipped, new elements are compacted to the front.
                    while (true) {
                        // Masking wraps the probe around the power-of-two table, so the
                        // incrementing slot never leaves its bounds.
                        int bucket = slot & mask;
                        Object existing = table[bucket];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[bucket] = element;
                            // Only unique elements add to the sum, so hashSum equals the Set
                            // hashCode of the result, which is the sum of element hashes.
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        slot++;
                    }
                }
                // Clears the tail left behind by compaction so that removed duplicates are not
                // kept reachable.
                Arrays.fill(elements, uniqueCount, i, (Object) null);
                if (uniqueCount == 1) {
                    Object only = elements[0];
                    Objects.requireNonNull(only);
                    return new OriginMatcher(only);
                }
                // When duplicates shrank the set enough, it is rebuilt in a smaller table.
                // Example: ten elements holding two distinct values get a table of 16, but
                // tableSizeFor(2)=4 < 8, so create(2, …) runs again with a table of 4.
                if (tableSizeFor(uniqueCount) < tableSize / 2) {
                    return create(uniqueCount, elements);
                }
                // Trims the element array when fewer than three quarters of its slots are in use.
                if (uniqueCount < (elements.length >> 1) + (elements.length >> 2)) {
                    elements = Arrays.copyOf(elements, uniqueCount);
                }
                return new HashedFrozenSet(elements, hashSum, table, mask, uniqueCount);
            }
            Object only = elements[0];
            Objects.requireNonNull(only);
            return new OriginMatcher(only);
        }
        return HashedFrozenSet.EMPTY;
    }

    /**
     * Reuses an existing FrozenSet unless it is sorted or reports itself as a view; any other set
     * is copied through toArray.
     */
    public static FrozenSet fromSet(Set set) {
        if ((set instanceof FrozenSet) && !(set instanceof SortedSet)) {
            FrozenSet frozenSet = (FrozenSet) set;
            if (!frozenSet.isView()) {
                return frozenSet;
            }
        }
        Object[] array = set.toArray();
        return create(array.length, array);
    }

    public static FrozenSet fromArray(Object[] elements) {
        int length = elements.length;
        if (length == 0) {
            return HashedFrozenSet.EMPTY;
        }
        if (length != 1) {
            // Clones the array because create overwrites it during deduplication.
            return create(length, (Object[]) elements.clone());
        }
        return new OriginMatcher(elements[0]);
    }

    /**
     * Packs six fixed arguments and the varargs into a new array for create, so six or more
     * elements are always given.
     */
    public static FrozenSet ofElements(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object... rest) {
        int length = rest.length + 6;
        Object[] all = new Object[length];
        all[0] = first;
        all[1] = second;
        all[2] = third;
        all[3] = fourth;
        all[4] = fifth;
        all[5] = sixth;
        System.arraycopy(rest, 0, all, 6, rest.length);
        return create(length, all);
    }

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two hashed sets with different hash codes cannot be equal, which skips the
        // element-by-element comparison.
        if ((obj instanceof FrozenSet) && (this instanceof HashedFrozenSet) && (obj instanceof HashedFrozenSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        return SetUtils.setEquals(this, obj);
    }

    @Override // java.util.Set
    public int hashCode() {
        return SetUtils.hashCodeOf(this);
    }

    /**
     * Builds the list view on first use and caches it in a transient field, so it is not
     * serialized.
     */
    @Override // unnamed.FrozenCollection
    public MuteReasons listView() {
        MuteReasons list = this.cachedList;
        if (list == null) {
            list = createListView();
            this.cachedList = list;
        }
        return list;
    }

    public MuteReasons createListView() {
        Object[] array = toArray(FrozenCollection.EMPTY_ARRAY);
        ListCursor emptyCursor = MuteReasons.EMPTY_CURSOR;
        return MuteReasons.fromArray(array.length, array);
    }
}
