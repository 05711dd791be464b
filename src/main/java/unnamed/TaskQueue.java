/*
 * Holds an executor, a task list, a running flag and a lock object; the constructor does not keep
 * the activity-state provider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
  public final Executor executor;
  public final ArrayList tasks = new ArrayList<>();
  public boolean running;

  public TaskQueue(Executor executor, ActivityStateProvider activityStateProvider) {
    this.executor = executor;
  }

  public final Object lock = new Object();
}
