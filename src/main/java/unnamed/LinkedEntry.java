/*
 * Entry that is both a tree node, through parent, left, right and height, and a member of a
 * circular doubly linked list, through next and prev. A keyless header built by the one-argument
 * constructor starts as a list of one that points at itself. Each keyed entry splices itself in
 * between the neighbours it is given. Equality and hash follow the Map.Entry rules on key and
 * value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    /**
     * When false, setValue refuses null values.
     */
    public final boolean allowNullValue;
    /**
     * Starts at 1 for a new keyed entry; a header keeps 0.
     */
    public int height;
    public Object value;
    public LinkedEntry parent;
    public LinkedEntry left;
    public LinkedEntry right;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    public LinkedEntry(boolean allowNullValue, LinkedEntry parent, Object key, LinkedEntry next, LinkedEntry prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Linking both neighbours back keeps the list consistent. next and prev must be non-null
        // and adjacent; e.g. the first entry gets the self-linked header as both, and afterwards
        // the header's next and prev are this entry.
        prev.next = this;
        next.prev = this;
    }


    @Override  // java.util.Map$Entry
    public final boolean equals(Object obj) {
        // Keys match when both are null or equals holds, and values are compared the same way; any
        // object that is not a Map.Entry is unequal.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.key;
            if (obj2 != null) {
                if (obj2.equals(entry.getKey())) {
                    Object obj3 = this.value;
                    if (obj3 != null) {
                        if (obj3.equals(entry.getValue())) {
                            return true;
                        }
                    } else if (entry.getValue() == null) {
                        return true;
                    }
                }
                return false;
            } else if (entry.getKey() != null) {
                return false;
            } else {
                Object obj4 = this.value;
                if (obj4 != null) {
                    return obj4.equals(entry.getValue());
                }
                if (entry.getValue() == null) {
                    return true;
                }
                return false;
            }
        } else {
            return false;
        }
    }

    @Override  // java.util.Map$Entry
    public final Object getKey() {
        return this.key;
    }

    @Override  // java.util.Map$Entry
    public final Object getValue() {
        return this.value;
    }

    @Override  // java.util.Map$Entry
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // XOR of the key hash and the value hash, with null counting as 0; e.g. a null key and a
        // value hashing to 7 give 7.
        return hashCode ^ i;
    }

    @Override  // java.util.Map$Entry
    public final Object setValue(Object obj) {
        // A null value is refused unless allowNullValue is set; in that case the old value is kept
        // and ErrorLogger2.reportError is called.
        if (obj != null || this.allowNullValue) {
            Object obj2 = this.value;
            this.value = obj;
            return obj2;
        }
        ErrorLogger2.reportError("value == null");
        return null;
    }

    @Override  // java.util.Map$Entry
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
