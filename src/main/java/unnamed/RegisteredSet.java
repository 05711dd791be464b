/*
 * One static HashSet shared by all callers, without synchronization.
 */
package unnamed;

import java.util.HashSet;

public final class RegisteredSet {
    public static final HashSet registry = new HashSet();
}
