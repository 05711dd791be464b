/*
 * Deferred callback: each invoke() sends one action to the stored callback, picked by kind, and
 * always returns zwa.INSTANCE.
 */
package unnamed;

public final class EventDispatchLambda extends AbstractFunctionLambda implements Supplier2 {
    public final byte kind;
    public final Callback callback;

    public EventDispatchLambda(Callback onComplete, byte b) {
        super(0);
        this.kind = b;
        this.callback = onComplete;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        zwa resultPayload = zwa.INSTANCE;
        Callback onComplete = this.callback;
        // Kind 0 sends PrimaryAction, 1 sends a ValueAction holding "0", and any other byte sends
        // SecondaryAction.
        switch (b) {
            case 0:
                onComplete.invoke(PrimaryAction.INSTANCE);
                return resultPayload;
            case 1:
                onComplete.invoke(new ValueAction("0"));
                return resultPayload;
            default:
                onComplete.invoke(SecondaryAction.INSTANCE);
                return resultPayload;
        }
    }
}
