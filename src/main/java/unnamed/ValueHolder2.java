/*
 * Immutable holder for one Delegate, kept in the final source field.
 */
package unnamed;

public final class ValueHolder2 {
    public final Delegate source;

    public ValueHolder2(Delegate delegate) {
        this.source = delegate;
    }
}
