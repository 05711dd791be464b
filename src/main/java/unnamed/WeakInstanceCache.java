/*
 * Shared map from weakly held keys to instances, wrapped for synchronized access, so an entry goes
 * away once its key is garbage collected.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakInstanceCache {
    public static final Map INSTANCES;

    static {
        INSTANCES = Collections.synchronizedMap(new WeakHashMap());
    }
}
