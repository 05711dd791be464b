/*
 * Builds the image loading stack in one constructor. It creates a defaults holder with a
 * placeholder bitmap, a bitmap cache with an LRU sized from available memory, a request dispatcher
 * backed by a bounded thread pool, and an analytics adapter. The components read the SDK
 * singleton's application context and network manager, so that singleton must be initialised
 * before construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.cyratra.android.Taboola;
import com.cyratra.android.utils.TBLSdkDetailsHelper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ImageManager {
    public static ImageManager instance;

    public final ImageDefaults memoryCache;
    public final BitmapCache diskCache;
    public final ImageRequestDispatcher requestExecutor;
    public final TaggedAdapter analytics;

    public ImageManager() {
        ImageDefaults defaults = new ImageDefaults();
        BitmapHolder placeholder = new BitmapHolder((byte) 12);
        Resources resources = Taboola.getTBLImpl().getApplicationContext().getResources();
        // Without resources the placeholder holds no bitmap; otherwise the bitmap is decoded from
        // the platform's generic report-image drawable.
        if (resources != null) {
            placeholder.bitmap = BitmapFactory.decodeResource(resources, android.R.drawable.ic_menu_report_image);
        }
        defaults.placeholder = placeholder;
        this.memoryCache = defaults;

        BitmapCache bitmapCache = new BitmapCache();
        int cacheSize = MemoryUtils.getCacheSize();
        // The LRU is sized by MemoryUtils.getCacheSize and stored back into the cache before the
        // log line reads its maxSize.
        BitmapLruCache lruCache = bitmapCache.lruCache = new BitmapLruCache(bitmapCache, cacheSize);
        Dispatchers2.logDebug(BitmapCache.TAG, "Blicacho() | Cache built with size: " + lruCache.maxSize());
        this.diskCache = bitmapCache;

        ImageRequestDispatcher dispatcher = new ImageRequestDispatcher();
        int corePoolSize = PoolSizes.CORE_POOL_SIZE;
        int maxPoolSize = PoolSizes.MAX_POOL_SIZE;
        // At most 256 requests can wait in this queue.
        LinkedBlockingQueue queue = new LinkedBlockingQueue<>(256);
        ExecutorSupport support = new ExecutorSupport((byte) 1);
        TimeUnit unit = TimeUnit.SECONDS;
        ImageThreadPool pool = new ImageThreadPool(corePoolSize, maxPoolSize, 30L, unit, queue, support);
        // Idle threads, core ones included, exit after 30 seconds, so an unused pool can shrink to
        // no threads.
        pool.allowCoreThreadTimeOut(true);
        dispatcher.executor = pool;
        dispatcher.handler = Taboola.getTBLImpl().getNetworkManager().getBlicassoHandler();
        // Display height and width are captured once, here, from the application context.
        DisplaySize displaySize = new DisplaySize();
        Context applicationContext = Taboola.getTBLImpl().getApplicationContext().getApplicationContext();
        displaySize.height = TBLSdkDetailsHelper.getDisplayHeight(applicationContext);
        displaySize.width = TBLSdkDetailsHelper.getDisplayWidth(applicationContext);
        dispatcher.displaySize = displaySize;
        this.requestExecutor = dispatcher;

        this.analytics = new TaggedAdapter((byte) 14);
    }
}
