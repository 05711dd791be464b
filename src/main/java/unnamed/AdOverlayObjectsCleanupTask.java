/*
 * Removes the entry stored under one key from the static z collection on AdOverlayInfoParcel when
 * run, and returns null as the callable result.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class AdOverlayObjectsCleanupTask implements Callable {
    public final long key;

    public AdOverlayObjectsCleanupTask(long key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        // The entry is removed either way, but finding one still present is logged as an error.
        if (AdOverlayInfoParcel.z.remove(key) != null) {
            AppLogger2.instance.logger.error("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
        }
        return null;
    }
}
