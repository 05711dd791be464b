/*
 * Counts stops: every callback except onStop does nothing, and onStop adds one to the counter
 * reached through holder only while options.enabled is set.
 */
package unnamed;

public final class DeferredCountListener implements Listener {

    public final Options options;
    public final CounterHolder holder;

    public DeferredCountListener(Options options, CounterHolder holder) {
        this.options = options;
        this.holder = holder;
    }

    @Override
    public final void onEvent(Event category, String str, String str2) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        if (options.enabled) {
            CounterHolder holder = this.holder;
            // The holder's lock is taken before the counter is read and the counter's own lock
            // guards the increment, so any other code that holds both should take them in this
            // same order.
            synchronized (holder.lock) {
                EventCounter counter = holder.counter;
                synchronized (counter.lock) {
                    counter.count++;
                }
            }
            return;
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
    }
}
