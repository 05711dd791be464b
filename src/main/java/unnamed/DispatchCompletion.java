/*
 * Handles a failure by trying to pass the stored value on to the next task node. If no node is
 * found or the dispatch fails, a callback is posted to the slot's dispatcher and the lookup and
 * dispatch run once more. If that second attempt also misses, the scheduler completes with
 * prepare(slot, value).
 */
package unnamed;

public final class DispatchCompletion extends CompletionBase {
    public final Job scheduler;
    public final Slot slot;
    public final TaskNode task;
    public final Object value;

    public DispatchCompletion(Job scheduler, Slot slot, TaskNode task, Object value) {
        this.scheduler = scheduler;
        this.slot = slot;
        this.task = task;
        this.value = value;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {

        TaskNode node = this.task;
        TaskNode next = Job.findNode(node);
        Job scheduler = this.scheduler;
        Slot slot = this.slot;
        Object value = this.value;

        if (next == null || !scheduler.tryDispatch(slot, next, value)) {
            Dispatcher dispatcher = slot.dispatcher;
            ByteValueTag callback = new ByteValueTag(2);
            dispatcher.dispatch(callback, 2);
            next = Job.findNode(node);
            if(next == null) {
                scheduler.complete(scheduler.prepare(slot,value));
                return;
            }
            if (!scheduler.tryDispatch(slot, next, value)) {
                scheduler.complete(scheduler.prepare(slot,value));

            }
        }
    }
}
