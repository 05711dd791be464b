/*
 * Holds an EnumMap and a HashMap given at construction, both kept as public final fields.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupMaps {
    public final EnumMap byType;
    public final HashMap byName;

    public LookupMaps(EnumMap byType, HashMap map, HashMap byName) {
        this.byType = byType;
        this.byName = byName;
    }
}
