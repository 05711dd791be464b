/*
 * A live Map.Entry for one key of an IndexedMap, which keeps keys and values in parallel arrays or
 * forwards to a delegate map when delegateOrNull returns one. The key is fixed at construction,
 * but the array index is only a cache. The entry checks that index again before each array access,
 * because the map may have shifted or removed the entry since it was created.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class IndexedMapEntry implements Map.Entry {

    public final Object key;
    public final IndexedMap owner;
    /**
     * Cached position in the owner's arrays; -1 means the key was not found at the last check.
     */
    public int index;

    public IndexedMapEntry(IndexedMap owner, int index) {
        this.owner = owner;
        this.key = owner.keysArray()[index];
        this.index = index;
    }

    /**
     * Keeps the cached index while that slot still holds the same key, and otherwise looks the key
     * up again with indexOf, for example after an earlier key was removed and this one moved down.
     */
    public final void updateIndex() {
        // Check if the current index is still valid
        if (this.index != -1 && this.index < this.owner.size()) {
            if (Objects.equals(this.key, this.owner.keysArray()[this.index])) {
                return;
            }
        }
        // Recompute the index if necessary
        this.index = this.owner.indexOf(this.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry entry) {

            if (Objects.equals(this.getKey(), entry.getKey())) {
                if (Objects.equals(this.getValue(), entry.getValue())) {
                    return true;
                }
            }

        }
        return false;

    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegateMap = this.owner.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.get(this.key);
        }
        this.updateIndex();
        // A key that has been removed from the map reads as null.
        if (this.index == -1) {
            return null;
        }
        return this.owner.valuesArray()[this.index];
    }

    /**
     * Follows the Map.Entry rule of key hash XOR value hash, with 0 for null, so equal entries
     * hash alike.
     */
    @Override
    public final int hashCode() {
        Object k = this.getKey();
        Object v = this.getValue();

        int keyHash = k == null ? 0 : k.hashCode();
        int valueHash = v == null ? 0 : v.hashCode();

        return valueHash ^ keyHash;
    }


    @Override
    public final Object setValue(Object newValue) {
        Map delegateMap = this.owner.delegateOrNull();
        Object entryKey = this.key;

        if (delegateMap != null) {
            return delegateMap.put(entryKey, newValue);
        }

        this.updateIndex();

        // If the key has been removed, setting a value puts the key back into the owner and
        // returns null as the old value.
        if (this.index == -1) {
            this.owner.put(entryKey, newValue);
            return null;
        } else {
            Object oldValue = this.owner.valuesArray()[this.index];
            this.owner.valuesArray()[this.index] = newValue;
            return oldValue;
        }
    }

    @Override
    public final String toString() {
        Object k = this.getKey();
        Object v = this.getValue();

        String kStr = String.valueOf(k);
        String vStr = String.valueOf(v);

        StringBuilder sb = new StringBuilder(kStr.length() + vStr.length() + 1);
        return CacheKeyBuilder.concat(sb, kStr, "=", vStr);
    }
}
