/*
 * Stores bitmaps in an LRU cache under string keys and logs each outcome through Logger4.
 * saveBitmap rejects empty keys, null bitmaps and bitmaps larger than the whole cache before
 * calling put.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

public final class BitmapCache
{
    public static final String TAG;
    
    public BitmapLruCache cache;
    
    public final void saveBitmap(final String str, final Bitmap bitmap) {
        final BitmapLruCache cache = this.cache;
        // TextUtils.isEmpty is true for both null and "", so both kinds of key are refused with a
        // warning.
        if (TextUtils.isEmpty(str)) {
            Logger4.warn(BitmapCache.TAG, "saveBitmapInCache() | Cache cannot save null key.");
            return;
        }
        if (bitmap == null) {
            Logger4.warn(BitmapCache.TAG, "saveBitmapInCache() | Cache cannot save null Bitmap.");
            return;
        }
        // The bitmap's allocation byte count is compared with maxSize. A bitmap over the limit
        // also evicts any earlier entry under the same key, so an old image is not served for that
        // key.
        if (bitmap.getAllocationByteCount() > ((LruCache)cache).maxSize()) {
            ((LruCache)cache).remove((Object)str);
            Logger4.debug(BitmapCache.TAG, "saveBitmapInCache() | Bitmap mem size larger than cache, not saving. (Shortened: " + StringShortener.shorten(str) + ")");
            return;
        }
        ((LruCache)cache).put((Object)str, (Object)bitmap);
        Logger4.debug(BitmapCache.TAG, "saveBitmapInCache() | Saved bitmap in cache (Shortened: " + StringShortener.shorten(str) + ")");
    }
    
    static {
        // Builds the log tag from two class names, for example "ImageManager$BitmapCache".
        TAG = new StringBuilder(ImageManager.class.getSimpleName()).append("$").append(BitmapCache.class.getSimpleName()).toString();
    }
}
