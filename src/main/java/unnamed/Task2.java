package unnamed;

/**
 * Common interface for tasks that can be checked, cancelled and applied.
 */
public interface Task2 {

    /**
     * @param model the model to check
     * @return {@code true} if the task accepts the specified model, else {@code false}
     */
    boolean canHandle(TaskWrapper model);

    /**
     * @return {@code true} if task is ready, else {@code false}
     */
    boolean isReady();

    /**
     * Cancel the task.
     */
    void cancel();

    /**
     * @return the result of the task
     */
    TaskResult apply();
}
