/*
 * Runnable that performs one of three actions on a RunnableTarget, chosen by the action byte.
 */
package unnamed;

public final class StateRunnable implements Runnable {

    public final byte action;
    public final RunnableTarget target;

    public StateRunnable(RunnableTarget target, byte action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = this.action;
        RunnableTarget target = this.target;
        // Action 0 runs pending work, and action 1 hands the target to its callback unless the
        // target is closed. Any other value just sets flagged.
        switch(action) {
            case 0:
                target.runPending();
                break;
            case 1:
                if(target.closed) break;
                TargetCallback callback = target.callback;
                callback.onTarget(target);
                break;
            default:
                target.flagged = true;
                break;
        }

    }
}
