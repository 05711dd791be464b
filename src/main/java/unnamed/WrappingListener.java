/*
 * Forwards lifecycle and event callbacks to a ListenerDelegate, wrapping each RawEvent in a
 * WrappedEvent first; the checked path rejects a null event before wrapping. An instance starts
 * enabled and copies the delegate's active flag when it is built.
 */
package unnamed;

public final class WrappingListener extends BaseListener {
    public boolean enabled;
    public final ListenerDelegate delegate;

    public WrappingListener(ListenerDelegate delegate, ListenerSource source) {
        boolean active = delegate.active;
        this.listener = source;
        this.active = active;
        this.delegate = delegate;
        this.enabled = true;
    }

    @Override
    public final void onEvent(RawEvent event) {
        WrappedEvent wrapped = new WrappedEvent(event);
        delegate.onEvent(wrapped);
    }

    @Override
    public final void onEventChecked(RawEvent event) {
        event.getClass();
        WrappedEvent wrapped = new WrappedEvent(event);
        delegate.onEventChecked(wrapped);
    }

    @Override
    public final void onStart() {
        delegate.onStart();
    }

    @Override
    public final void onStop() {
        delegate.onStop();
    }

    /**
     * Activity needs both flags, so enabling while the delegate is inactive still passes false to
     * applyActive.
     */
    public final void setEnabled(boolean enable) {
        this.enabled = enable;
        applyActive(enable && this.delegate.active);
    }
}
