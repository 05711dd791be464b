/*
 * Fixed-size list of five reserved key names, built by Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ReservedKeys {
    public static final List names;

    static {
        names = Arrays.asList("name", "state", "options", "analytics", "metrics");
    }
}
