/*
 * Wraps an event payload into one of two event types and passes it to a callback when invoked. The
 * mode byte picks the type: 0 yields PayloadEvent and any other value yields
 * AlternatePayloadEvent. Both paths return UnitResult.INSTANCE.
 */
package unnamed;

public final class EventDispatchAction2 implements Supplier2 {
    public final byte mode;
    public final Callback callback;
    public final EventPayload event;

    public EventDispatchAction2(Callback callback, EventPayload payload, byte b) {
        this.mode = b;
        this.callback = callback;
        this.event = payload;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        EventPayload event = this.event;
        Callback action = this.callback;
        switch (b) {
            case 0:
                action.invoke(new PayloadEvent(event));
                return unit;
            // Any non-zero mode lands here, not only a single alternate value.
            default:
                action.invoke(new AlternatePayloadEvent(event));
                return unit;
        }
    }
}
