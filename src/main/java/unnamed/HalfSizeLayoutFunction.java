/*
 * Layout function that centers the target state at half of its stored width. It returns the target
 * with an ItemLayout that combines the provider, that centered state, a dp offset built from
 * offset, and the enabled flag.
 */
package unnamed;

public final class HalfSizeLayoutFunction implements Callback3 {
    public final boolean enabled;
    public final Callback2 provider;
    public final long offset;

    public HalfSizeLayoutFunction(long offset, Callback2 provider, boolean enabled) {
        this.offset = offset;
        this.provider = provider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        TargetState target = (TargetState) obj;
        // The width is stored as float bits in the upper 32 bits of the packed size
        LayoutState state = ContinuationUtils.centerOf(target, Float.intBitsToFloat((int) (target.cache.size() >> 32)) / 2.0f);
        ArgSpec dpOffset = new ArgSpec(5, offset);
        return target.withLayout(new ItemLayout((byte) 0, provider, state, dpOffset, enabled));
    }
}
