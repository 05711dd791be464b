/*
 * Value-style wrapper around one Holdable: equals and hashCode both delegate to the wrapped value,
 * so two holders are equal exactly when their values are equal.
 */
package unnamed;

public final class ValueHolder5 extends ValueClass {
    public final Holdable value;

    public ValueHolder5(Holdable value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ValueHolder5 && this.value.equals(((ValueHolder5) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
