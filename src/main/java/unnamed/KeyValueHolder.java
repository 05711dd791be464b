/*
 * Immutable pair of an entry key and any value; neither is checked for null.
 */
package unnamed;

public final class KeyValueHolder {
    public final EntryKey key;
    public final Object value;

    public KeyValueHolder(EntryKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
