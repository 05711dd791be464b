/*
 * Adapts a TaskRunner3 to Runnable: run calls runTask exactly once per call, and the mode byte
 * picks between two branches that both make that same call.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {

    public final TaskRunner3 taskRunner;
    public final byte mode;

    public DelegatingRunnable(TaskRunner3 taskRunner, byte b) {
        this.mode = b;
        this.taskRunner = taskRunner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                taskRunner.runTask();
                break;
            default:
                taskRunner.runTask();
                break;
        }
    }
}
