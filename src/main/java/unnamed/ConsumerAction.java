/*
 * Acts as a Callback whose behaviour is chosen by mode. Mode 0 writes the incoming StateValue into
 * the holder's state, forwards it to callback and returns zwa.a, skipping each step whose target
 * is null. Any other mode adds callback to the holder's subscribers and returns a Subscription for
 * that pair, so it needs a non-null stateHolder.
 */
package unnamed;

public final class ConsumerAction implements Callback {
    public final byte mode;
    public final StateHolder2 stateHolder;
    public final Callback callback;

    public ConsumerAction(StateHolder2 stateHolder, Callback callback, byte b) {
        this.mode = b;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object inputValue) {
        switch (this.mode) {
            case 0:

                StateValue stateValue = (StateValue) inputValue;

                if (this.stateHolder != null) this.stateHolder.state.setValue(stateValue);
                if (this.callback != null) this.callback.invoke(stateValue);
                return zwa.a;
            default:
                this.stateHolder.subscribers.add(this.callback);
                return new Subscription(this.stateHolder, this.callback, (byte) 10);
        }
    }
}
