/*
 * Adapts the mgc callback by passing the value carried in each incoming Event4 to the wrapped
 * EventDelegate's dispatch method.
 */
package unnamed;

public final class CallbackAdapter implements mgc {
    public final EventDelegate delegate;

    public CallbackAdapter(EventDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMessage(Event4 event) {
        delegate.dispatch(event.value);
    }
}
