/*
 * Adapts a content function to a two-argument UI callback: it renders either a loading indicator
 * (kind 0) or content (any other kind) with the stored flags and force setting, then returns
 * VoidResult.INSTANCE.
 */
package unnamed;

public final class PairInvoker implements TwoArgFunction {
    public final byte kind;
    public final byte changedFlags;
    public final ContentFunction target;
    public final boolean force;

    public PairInvoker(ContentFunction contentFunction, int i, int i2, byte b) {
        this.kind = b;
        this.target = contentFunction;
        this.changedFlags = (byte) i;
        this.force = i2 != 0;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        int force = this.force ? 1 : 0;
        ContentFunction contentFunction = this.target;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set before normalizing. Example: stored flags 6 become 7, which is then
        // passed to FlagUtils.normalizeFlags.
        int flags = FlagUtils.normalizeFlags(this.changedFlags | 1);
        switch (kind) {
            case 0:
                LoadingIndicators.LoadingIndicator(flags, force, composer, contentFunction);
                return result;
            default:
                ContentViews.Content(flags, force, composer, contentFunction);
                return result;
        }
    }
}
