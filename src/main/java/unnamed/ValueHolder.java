/*
 * Pairs a fixed value with a type copied from a ValueSpec at construction; the type field stays
 * publicly reassignable.
 */
package unnamed;

public final class ValueHolder implements TypedValue {
    public final Object value;
    public ValueType type;

    public ValueHolder(Object value, ValueSpec spec) {
        this.value = value;
        this.type = spec.type;
    }

    @Override
    public final Object value() {
        return this.value;
    }

    @Override
    public final ValueType type() {
        return this.type;
    }
}
