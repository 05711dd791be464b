/*
 * Base for a map from keys to collections of values whose equality, hashing and text all come from
 * a lazily built map view. asMap builds that view once through createAsMap and caches it in a
 * transient field. Subclasses must override createAsMap, because the default throws.
 * containsValue, equals, hashCode and toString all go through asMap.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class BaseMultimap {
    public transient Set keySet;
    public transient Collection values;
    public transient Map asMap;

    public BaseMultimap() {}

    public abstract Collection createCollection();

    public Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    /**
     * Scans each value collection in turn and returns false when the map view is empty.
     */
    public boolean containsValue(Object obj) {
        for (Collection collection : (Collection<Collection>) asMap().values()) {
            if (collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    public Map asMap() {
        Map map = this.asMap;
        if (map != null) {
            return map;
        }
        Map createAsMap = createAsMap();
        this.asMap = createAsMap;
        return createAsMap;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseMultimap) {
            return asMap().equals(((BaseMultimap) obj).asMap());
        }
        return false;
    }

    public final int hashCode() {
        return asMap().hashCode();
    }

    public final String toString() {
        return asMap().toString();
    }

    public BaseMultimap(int i) {}
}
