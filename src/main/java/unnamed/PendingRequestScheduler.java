/*
 * Keeps a FIFO of pending requests and starts at most one per drainQueue call, and only while no
 * request is active. Each call pops requests until one passes the registry's per-key bucket limit.
 * It then wraps that request in a RequestTask, records it as activeRequest and attaches a callback
 * that runs on the request's executor. When a gate flag is on and ad settings are disabled, the
 * queue is emptied instead. The constructor installs a RequestListener on the host so the host can
 * call back into this scheduler.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class PendingRequestScheduler {
  public RequestTask activeRequest;
  public byte state;
  public final ComponentHolder2 registry;
  public final RequestExecutor scheduler;
  public final ArrayDeque queue;

  public PendingRequestScheduler(ComponentHolder2 components, RequestHost requestHost2, RequestExecutor requestExecutor3) {
    byte b = 1;
    this.state = b;
    this.registry = components;
    this.scheduler = requestExecutor3;
    this.queue = new ArrayDeque<>();
    RequestListener listener = new RequestListener(this, (byte) 22);
    requestHost2.callback = listener;
  }

  public final void drainQueue() {
    synchronized (this) {
      ConfigFlag gate = ConfigKeys.queueGateEnabled;
      // With the gate flag on and settings disabled, every queued request is discarded rather than
      // kept for later.
      if ((Boolean) FlagRegistry.instance.flags.get(gate) && !AdServices.instance.settingsHolder.get().current().enabled) {
        this.queue.clear();
        return;
      }
      boolean idle;
      synchronized (this) {
        idle = activeRequest == null;
      }
      // While a request is active the queue is left untouched for a later call.
      if (idle) {
        while (true) {
          ArrayDeque queue = this.queue;
          if (queue.isEmpty()) {
            break;
          }
          PendingRequest request = (PendingRequest) queue.pollFirst();
          if (request != null) {
            RequestKey key = request.key;
            // Requests without a key are dropped from the queue and never started.
            if (key == null) {
              continue;
            }
            ComponentHolder2 registry = this.registry;
            synchronized (registry) {
              RequestBucket bucket = (RequestBucket) ((ConcurrentHashMap) registry.entries).get(key);
              // A key with no bucket in the registry does not block the request.
              if (bucket != null) {
                QueueLimits limits = (QueueLimits) registry.limits;
                // The bucket is pruned before its size is compared with maxSize, under the
                // registry's lock.
                bucket.prune();
                // Skip requests whose bucket is already full
                if (bucket.requests.size() >= limits.maxSize) {
                  continue;
                }
              }
            }
          }
          RequestTask task = new RequestTask(this.registry, this.scheduler, request);
          // activeRequest is set before the listener is attached, so later drainQueue calls stay
          // idle until it is cleared.
          activeRequest = task;
          TaskCallback callback = new TaskCallback((byte) 29, this, request, false);
          synchronized (task) {
            ListenableTask future = FutureUtils.transform((ListenableSource) task.future, Transforms.identity, request.executor);
            Executor executor = request.executor;
            future.addListener(new FutureCallbackRunnable(future, callback, (byte) 0), executor);
          }
          // Only one request starts per call; the rest stay queued.
          return;
        }
      }
    }
  }
}
