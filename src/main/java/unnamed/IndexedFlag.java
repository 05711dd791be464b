/*
 * Holds an offset and an enabled flag; the constructor's index argument is not stored.
 */
package unnamed;

public final class IndexedFlag {
    public final int offset;
    public final boolean enabled;
    
    public IndexedFlag(int index, int offset, boolean enabled) {
        this.offset = offset;
        this.enabled = enabled;
    }
}
