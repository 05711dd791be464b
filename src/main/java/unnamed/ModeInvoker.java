/*
 * Adapts an ActionTarget to Supplier2: invoke calls perform once and returns Unit.INSTANCE.
 */
package unnamed;

/**
 * Calls {@link ActionTarget#perform()} on its target and returns {@link Unit#INSTANCE}.
 */
public final class ModeInvoker implements Supplier2 {
    public final byte mode;
    public final ActionTarget target;

    public ModeInvoker(ActionTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // Supplier2
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionTarget target = this.target;
        // Mode 0 and every other value take the same path, so the stored mode does not change the
        // result.
        switch (mode) {
            case 0:
                target.perform();
                return unit;
            default:
                target.perform();
                return unit;
        }
    }
}
