/*
 * Prefetches ad assets when the settings enable it, taking one of two paths depending on whether
 * the store already has a snapshot. With a snapshot, it runs a rendering task for the primary
 * renderer, or for the fallback renderer if there is no primary, on the executor. Without a
 * snapshot, it needs a deferred image and an enabled remote flag. It then joins the deferred image
 * and the pending future and attaches a listener that runs on the scheduler. Shared fields of the
 * store are read while holding the store's own lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PrefetchTask implements PrefetchTrigger {
    public final NativeAdAssets store;
    public final PrefetchSettings settings;
    public final Executor executor;
    public final Scheduler scheduler;

    public PrefetchTask(NativeAdAssets store, PrefetchSettings settings, Executor executor, Scheduler scheduler) {
        this.store = store;
        this.settings = settings;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final void prefetch() {
        if (settings.enabled) {
            NativeAdAssets store = this.store;
            AssetSnapshot snapshot = store.getSnapshot();
            if (snapshot == null) {
                DeferredValue image;
                // Reads the deferred image under the store's lock, since other code may change it.
                synchronized (store) {
                    image = store.deferredImage;
                }
                if (image != null) {
                    BooleanFlag key = ConfigKeys.prefetchFlag;
                    if ((Boolean) RemoteSettings.flags.values.get(key)) {
                        DeferredValue selected;
                        // Reads the fields again under the lock, because they may have changed
                        // since the first check; this is why both are null-checked below.
                        synchronized (store) {
                            selected = store.deferredImage;
                        }
                        ListenableSettableFuture listenableFuture;
                        synchronized (store) {
                            listenableFuture = store.pendingFuture;
                        }
                        if (selected != null && listenableFuture != null) {
                            DeferredValue[] values = {selected, listenableFuture};
                            ResultFuture combined = new JoinedFuture(MuteReasons.allOf(values), false);
                            DispatchCallback callback = new DispatchCallback(this, (byte) 16);
                            Scheduler scheduler = this.scheduler;
                            // Runs the callback once both values have completed
                            combined.addListener(new TaskRunnable(combined, callback, (byte) 0), scheduler);
                            return;
                        }
                        return;
                    }
                }
            }
            // A null snapshot with no deferred image, or with the flag off, falls through to here
            // and does nothing.
            if (snapshot != null) {
                AdRenderer primaryRenderer = store.getPrimaryRenderer();
                AdRenderer fallbackRenderer = store.getFallbackRenderer();
                // The primary renderer is preferred, and the fallback is used only when there is
                // no primary.
                if (primaryRenderer == null) {
                    primaryRenderer = fallbackRenderer;
                }
                if (primaryRenderer != null) {
                    this.executor.execute(new RendererTask(primaryRenderer, (byte) 5));
                }
            }
        }
    }
}
