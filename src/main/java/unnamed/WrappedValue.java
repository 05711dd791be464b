/*
 * SealedValue variant that carries any single object in its value field.
 */
package unnamed;

public final class WrappedValue extends SealedValue {
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }
}
