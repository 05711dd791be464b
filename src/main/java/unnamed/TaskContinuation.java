/*
 * Single-method callback that maps a Play services Task to an arbitrary result object.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object then(Task task);
}
