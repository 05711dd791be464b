/*
 * AsyncTask that hands control to the next queued task when it finishes. On completion,
 * scheduleNext asks its runner for the next pending task and starts it on the runner's executor,
 * so queued tasks start one after another as each finishes. The runner must be assigned before
 * completion, or nothing follows.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class QueuedAsyncTask extends AsyncTask {

    public QueuedAsyncTask(TaggedHolder taggedHolder) {
        this.callback = taggedHolder;
    }

    public void scheduleNext(String s) {
        KeyFormat task = this.runner;
        if (task != null) {
            // start the next queued task, if any
            task.activeTask = null;
            // pendingTasks must be an ArrayDeque; poll returns null when the queue is empty, which
            // leaves activeTask null and starts nothing.
            AsyncTask localQueuedAsyncTask = (QueuedAsyncTask) ((ArrayDeque) task.pendingTasks).poll();
            task.activeTask = localQueuedAsyncTask;
            if (localQueuedAsyncTask != null) {
                // executor must be a ThreadPoolExecutor, or this cast throws.
                localQueuedAsyncTask.executeOnExecutor((ThreadPoolExecutor) task.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object s) {
        // AsyncTask runs onPostExecute on the main thread; the result must be a String or null, or
        // the cast throws.
        scheduleNext((String) s);
    }

    public final TaggedHolder callback;
    public KeyFormat runner;
}
