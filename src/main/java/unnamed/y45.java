/*
 * A serializable GenericArrayType that stores the component type returned by sw4.k. equals accepts
 * any GenericArrayType and compares through sw4.s, hashCode uses the component's hash, and
 * toString builds on sw4.S.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class y45 implements GenericArrayType, Serializable {
    public final Type a;

    public y45(Type componentType) throws Exception {
        a = sw4.k(componentType);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof GenericArrayType
                && sw4.s(this, (GenericArrayType) o);
    }

    @Override
    public final Type getGenericComponentType() {
        return a;
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final String toString() {
        // Appends "[]" to the text sw4.S gives for the component type.
        return sw4.S(a) + "[]";
    }
}
