/*
 * Contract that takes an object and a header map to store.
 */
package unnamed;

import java.util.Map;

public interface MapConsumer {
    void store(Object constraintProviders, Map headers);
}
