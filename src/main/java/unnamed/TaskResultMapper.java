/*
 * Adapts tasks according to a kind chosen at construction, together with a stored id string. As a
 * requester it schedules a topic operation on a subscriber and starts syncing. As a continuation
 * it either checks that a result ends with the id or pairs the result with it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class TaskResultMapper implements TaskRequester, TaskContinuation {
    public final byte kind;
    public final String fid;

    /**
     * Kind 3, so requestTask and then take their default branches; the builder argument is not
     * kept.
     */
    public TaskResultMapper(RequestBuilder requestBuilder, String str) {
        this.kind = (byte) 3;
        this.fid = str;
    }

    /**
     * Kind 0 schedules an operation tagged "S" and every other kind one tagged "U", with the
     * stored string as its topic; startSync runs after scheduling, and the scheduled task is
     * returned.
     */
    @Override
    public final Task requestTask(Object obj) {
        byte b = this.kind;
        String str = this.fid;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        switch (b) {
            case 0:
                TaskImpl subscribeTask = subscriber.scheduleOperation(new TopicOperation("S", str));
                subscriber.startSync();
                return subscribeTask;
            default:
                TaskImpl unsubscribeTask = subscriber.scheduleOperation(new TopicOperation("U", str));
                subscriber.startSync();
                return unsubscribeTask;
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            byte b = this.kind;
            String str = this.fid;
            switch (b) {
                case 2:
                    // Kind 2: a failed task, or a result that is empty or does not end with the
                    // id, e.g. result "abc" with id "xyz", fails with ExecutionException;
                    // otherwise the id itself is returned.
                    if (!task.isSuccessful()) {
                        throw new ExecutionException(task.getException());
                    }
                    String str2 = (String) task.getResult();
                    if (TextUtils.isEmpty(str2) || !str2.endsWith(str)) {
                        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                    }
                    return str;
                default:
                    // Other kinds never throw for a failed task but return a failed task instead;
                    // success yields a task holding the pair of result and id.
                    Task result;
                    if (!task.isSuccessful()) {
                        result = Tasks.forException(RequestBuilder.toException(task));
                    } else {
                        String str4 = (String) task.getResult();
                        result = Tasks.forResult(new Pair<>(str4, str));
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            // Rethrows the checked ExecutionException unchanged through then, which declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public TaskResultMapper(String str, byte b) {
        this.kind = b;
        this.fid = str;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
