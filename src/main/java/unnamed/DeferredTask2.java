/*
 * Runnable that flushes its owner directly for modes 0 and 1. For any other mode it schedules a
 * new mode-1 task on the owner's executor, so the flush runs there.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {
    public final byte mode;
    public final TaskOwner owner;

    public DeferredTask2(TaskOwner remoteTimer, byte mode) {
        this.mode = mode;
        this.owner = remoteTimer;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        TaskOwner owner = this.owner;
        switch (mode) {
            case 0:
                owner.flush();
                return;
            case 1:
                owner.flush();
                return;
            default:
                // getClass throws NullPointerException for a null owner before the new task is
                // built.
                owner.getClass();
                DeferredTask2 task = new DeferredTask2(owner, (byte) 1);
                owner.executor.execute(task);
        }
    }
}
