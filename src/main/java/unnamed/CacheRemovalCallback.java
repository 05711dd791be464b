/*
 * Completion callback: it accepts either a result or a failure, removes its key from the shared
 * ResultCache.entries map, sets the shared done flag, and calls ResultCache.cleanup once the map
 * is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheRemovalCallback implements ResultCallback {
    public final byte kind;
    public final AtomicBoolean done;
    public final String key;

    public CacheRemovalCallback(String str, AtomicBoolean atomicBoolean, byte b) {
        this.kind = b;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object object) {
        // Kind 0 expects a ResultValue, and any other kind expects a Throwable. A mismatched
        // object throws ClassCastException before the key is removed.
        switch (this.kind) {
            case 0: {
                ResultValue value = (ResultValue) object;
                HashMap entries = ResultCache.entries;
                entries.remove(key);
                done.set(true);
                // Only the removal that empties the map runs cleanup.
                if (entries.size() != 0) return;
                ResultCache.cleanup();
                break;
            }
            default: {
                Throwable failure = (Throwable) object;
                HashMap entries = ResultCache.entries;
                entries.remove(key);
                done.set(true);
                if (entries.size() != 0) return;
                ResultCache.cleanup();
                break;
            }
        }
    }
}
