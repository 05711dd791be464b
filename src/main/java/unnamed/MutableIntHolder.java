/*
 * Mutable box holding one int that callers share and change by reference.
 */
package unnamed;

public final class MutableIntHolder {
    public int value;
}
