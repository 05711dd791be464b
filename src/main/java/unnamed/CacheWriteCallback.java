package unnamed;

import java.util.HashSet;

/**
 * Stores received data in a {@link CacheStore} under a fixed key and notifies a listener.
 */
public final class CacheWriteCallback implements DataCallback {
    public final NativeEventSink listener;
    public final CacheStore cache;
    public final String key;

    /**
     * Creates a new {@link CacheWriteCallback}.
     *
     * @param listener The listener passed to the cache after it changed.
     * @param cache    The cache to write into.
     * @param key      The cache key for the received data.
     */
    public CacheWriteCallback(NativeEventSink listener, CacheStore cache, String key) {
        this.listener = listener;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void onDataReceived(FetchResult result) {
        // A null result is ignored and the cache stays unchanged.
        if (result == null) {
            return;
        }
        CacheStore cache = this.cache;
        String key = this.key;
        NativeEventSink listener = this.listener;
        String data = result.data;
        // Put, persist and notify run under the cache's lock, so other code locking the cache
        // never sees them half done.
        synchronized (cache) {
            Long timestamp = System.currentTimeMillis();
            // Any existing entry for the key is replaced by one with an empty set.
            HashSet set = new HashSet<>();
            CacheEntry entry = new CacheEntry(timestamp, data, set);
            cache.entries.put(key, entry);
            cache.persist();
            cache.notifyListener(listener);
        }
    }

    /**
     * Failures leave the cache untouched and notify nobody.
     */
    @Override
    public final void onFailure(String message) {
    }

}
