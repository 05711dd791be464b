/*
 * Contract for turning an argument into a Play services Task, which may fail with interrupted,
 * execution or JSON exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskRequester {
    Task requestTask(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
