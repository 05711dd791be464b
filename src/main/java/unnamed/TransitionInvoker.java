/*
 * Replays one CommonUtils.ProgressBox call with two stored long values and three Modifier2 slots.
 * invoke casts its first argument to ComposerHandle and unboxes and discards the second. It sets
 * bit 0 of the stored flags, passes them through PointerUtils.updateChangedFlags, calls
 * ProgressBox and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class TransitionInvoker implements TwoArgFunction {
    public final long trackColor;

    public final long indicatorColor;

    public final Modifier2 firstSlot;

    public final Modifier2 secondSlot;

    public final Modifier2 thirdSlot;

    public final int changedFlags;

    public TransitionInvoker(long trackColor, long indicatorColor, Modifier2 firstSlot, Modifier2 secondSlot, Modifier2 thirdSlot, int changedFlags) {
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on a copy, so changedFlags stays as it was constructed.
        int updatedFlags = PointerUtils.updateChangedFlags(this.changedFlags | 1);
        CommonUtils.ProgressBox(this.trackColor, this.indicatorColor, this.firstSlot, this.secondSlot, this.thirdSlot, composer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
