/*
 * Holds an empty map; class loading sets DEFAULT_VALUE to zero and builds one instance that is not
 * kept.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMetadata {
    public static final int DEFAULT_VALUE;

    public final Map emptyData = Collections.emptyMap();

    static {
        DEFAULT_VALUE = 0;
        new EmptyMetadata();
    }
}
