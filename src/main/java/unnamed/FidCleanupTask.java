/*
 * Serves two separate roles, casting target differently for each. produce runs a query on the
 * event store, schedules every returned TransportContext through the scheduler, and returns null.
 * then checks a finished Task. On a failure whose message contains FID_ALREADY_USED, it deletes
 * the id provider's cache file and returns the retried request. Otherwise it returns the task
 * unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;

public final class FidCleanupTask implements Producer, TaskContinuation {
    public final Object target;

    public FidCleanupTask(Object target) {
        this.target = target;
    }

    @Override
    public Object produce() {
        AdRenderContext adRenderContext = (AdRenderContext) this.target;
        for (TransportContext transportContext : (Iterable<TransportContext>) ((EventStore) adRenderContext.store).runQuery(new ErrorReporter2((byte) 26))) {
            ((KeyFormat) adRenderContext.scheduler).schedule(transportContext, 1, false);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        RequestBuilder requestBuilder = (RequestBuilder) this.target;
        requestBuilder.getClass();
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            // Successful tasks, failures with no exception, and failures with an empty message all
            // skip this block and return the original task.
            if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
                if (exception.getMessage().contains("FID_ALREADY_USED:")) {
                    Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                    ((IdProviderImpl) (IdProvider) requestBuilder.idProvider).store.cacheFile().delete();
                    return requestBuilder.retry();
                }
            }
        }
        return task;
    }
}
