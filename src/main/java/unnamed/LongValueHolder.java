/*
 * Adds a mutable long value to ValueHolderBase and forwards the int to it.
 */
package unnamed;

public class LongValueHolder extends ValueHolderBase {
    public long value;

    public LongValueHolder(int i) {
        super(i);
    }
}
