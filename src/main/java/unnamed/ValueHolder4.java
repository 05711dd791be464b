/*
 * Immutable wrapper around a single Payload value.
 */
package unnamed;

public final class ValueHolder4 {
    public final Payload value;

    public ValueHolder4(Payload value) {
        this.value = value;
    }
}
