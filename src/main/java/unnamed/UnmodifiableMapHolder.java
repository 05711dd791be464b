/*
 * Wraps a map as a value whose equality, hash code and string form are all taken from that map, so
 * two holders with equal maps are equal. EMPTY wraps an unmodifiable empty HashMap. The
 * constructor stores the given map as is.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapHolder {
    public static final UnmodifiableMapHolder EMPTY = new UnmodifiableMapHolder(Collections.unmodifiableMap(new HashMap()));
    public final Map map;

    public UnmodifiableMapHolder(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnmodifiableMapHolder) {
            return this.map.equals(((UnmodifiableMapHolder) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
