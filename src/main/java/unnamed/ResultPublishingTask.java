/*
 * Queued task that runs one Task and hands its result to a ResultQueue. Any throwable from execute
 * is turned into a TaskResult, so a failure is published rather than escaping.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ResultPublishingTask extends QueuedTask {
    public final Task task;
    public final ResultQueue resultQueue;

    public ResultPublishingTask(String str, Task task, ResultQueue resultQueue) {
        super(str, true);
        this.task = task;
        this.resultQueue = resultQueue;
    }

    @Override
    public final long process() {
        TaskResult taskResult;
        Task task = this.task;
        try {
            try {
                taskResult = task.execute();
            } catch (Throwable th) {
                taskResult = new TaskResult(task, th, 2);
            }
            ResultQueue resultQueue = this.resultQueue;
            // The result is published only while the task is still listed as pending, and is
            // dropped otherwise; put waits if the deque is bounded and full.
            if (((CopyOnWriteArrayList) resultQueue.pendingTasks).contains(task)) {
                ((LinkedBlockingDeque) resultQueue.results).put(taskResult);
            }
            return -1;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
