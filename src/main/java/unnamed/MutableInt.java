/*
 * Holds one public int that starts at zero and is updated in place.
 */
package unnamed;

public final class MutableInt {
    public int value;

    public MutableInt() {
        super();
    }
}
