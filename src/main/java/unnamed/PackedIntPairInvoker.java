/*
 * Adapts a one-argument callback to a two-argument action. It unpacks the LongPack, passes the
 * stored index and the packed value's upper half, and returns UnitValue.INSTANCE; for example,
 * packed 0x0000000500000003 passes 5.
 */
package unnamed;

public final class PackedIntPairInvoker implements Callback {
    public final BiCallback action;
    public final int index;

    public PackedIntPairInvoker(int index, BiCallback action) {
        this.action = action;
        this.index = index;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object packedValue) {
        long pack = ((LongPack) packedValue).packed;
        // Passes the upper 32 bits of the packed value.
        this.action.invoke(Integer.valueOf(this.index), Integer.valueOf((int) (pack >> 32)));
        return UnitValue.INSTANCE;
    }
}
