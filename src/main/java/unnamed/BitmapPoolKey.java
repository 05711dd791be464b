/*
 * Key for a pool of reusable bitmaps, identified by a byte size and a pixel config. Two keys are
 * equal when both fields match, and the hash is built from the same two fields. The fields are
 * public and mutable, so a key can be refilled and handed back to its owning pool through release.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements BitmapPoolItem {
    public int size;

    public final BitmapPool pool;

    public Bitmap.Config config;

    public BitmapPoolKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapPoolKey) {
            BitmapPoolKey key = (BitmapPoolKey)other;
            if (this.size == key.size && CacheSizing.areEqual(this.config, key.config)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Size times 31 plus the config hash, where a null config counts as 0. For example, size 4
        // with a null config hashes to 124.
        int result = this.size * 31;
        Bitmap.Config config = this.config;
        int configHash;
        if (config != null) {
            configHash = config.hashCode();
        } else {
            configHash = 0;
        }

        return result + configHash;
    }

    @Override
    public final String toString() {
        return BitmapConfigFormatter.format(this.size, this.config);
    }
}
