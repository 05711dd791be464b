/*
 * Wraps a map of dimension values as a value object. Equality, hash code and string form all come
 * from the map, so two instances holding equal maps compare equal.
 */
package unnamed;

import java.util.Map;

public final class CustomDimensions {
    public final Map values;

    public static final RulesLoader DEFAULT_LOADER = new RulesLoader((byte) 16);

    public CustomDimensions(Map map) {
        this.values = map;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomDimensions) && this.values.equals(((CustomDimensions) obj).values);
        }
        return true;
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "LocalyticsCustomDimensions(values=" + this.values + ")";
    }
}
