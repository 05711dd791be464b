/*
 * Holds a volatile closed flag, a lock object, and insertion-ordered collections of tagged and
 * untagged closeables. A static helper closes a single resource without letting checked or runtime
 * exceptions escape.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public volatile boolean closed;

    public final HttpHelper lock = new HttpHelper((byte)28);

    public final LinkedHashMap taggedCloseables = new LinkedHashMap();

    public final LinkedHashSet closeableSet = new LinkedHashSet();

    /**
     * A null argument is ignored. Any Exception thrown while closing goes to report instead of the
     * caller, but an Error still propagates.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                Closeables.close(closeable);
            } catch (Exception e) {
                Logger6.report((Throwable)e);
            }
        }

    }
}
