/*
 * Holds an owner, a start offset, a base and a limit, and checks a packed position against packed
 * parent bounds. computeLimits compares the high and low 32-bit halves of the two longs. It either
 * answers directly or recurses once with adjusted bounds marked nested, and the nested flag ends
 * the recursion. checkOwner reaches the owner only when the given result is ok.
 */
package unnamed;

public final class SlidingWindow {
    public Object owner;
    public long startOffset;
    public int base;
    public int limit;

    public SlidingWindow() {}

    public SlidingWindow(final WindowOwner owner, final long startOffset, final int base, final int limit) {
        this.owner = owner;
        this.startOffset = startOffset;
        this.base = base;
        this.limit = limit;
    }

    public LimitResult computeLimits(
            final boolean flag, final int count, final long position, final WindowBounds parentBounds, final int depth, final int start, final int extent, final boolean nested, final boolean unusedFlag) {
        final int base = this.base;
        final int limit = this.limit;
        final long startOffset = this.startOffset;
        final WindowOwner owner = (WindowOwner)this.owner;
        final int end = start + extent;
        // With no parent bounds, both flags are true.
        if (parentBounds == null) {
            return new LimitResult(true, true);
        }
        final long value = parentBounds.value;
        owner.getClass();
        // the low 32 bits hold the second coordinate, the high 32 bits the first
        if (depth >= Integer.MAX_VALUE || (int) (position & 0xffffffffL) - (int) (value & 0xffffffffL) < 0) {
            return new LimitResult(true, true);
        }
        // count 0 ends here with both flags false. Otherwise, for example, a position high half of
        // 10 against a bound high half of 7 gives 3 >= 0, also both false.
        if (count == 0 || count < Integer.MAX_VALUE && (int) (position >> 32) - (int) (value >> 32) >= 0) {
            return new LimitResult(false, false);
        }
        // A nested call that gets this far returns true, true, so recursion goes at most one
        // level.
        if (nested) {
            return new LimitResult(true, true);
        }
        // The start offset, converted by toInt, becomes the high half. Example: low position 100,
        // limit 10 and extent 5 give a new low half of 85.
        final long pack = WindowBounds.pack(ConstraintsFunctions.toInt(startOffset), (int) (position & 0xffffffffL) - limit - extent);
        // The parent bounds shift their high half down by base and keep their low half.
        final WindowBounds bounds = new WindowBounds(WindowBounds.pack((int) (value >> 32) - base, (int) (value & 0xffffffffL)));
        // With count 0, the inner call returns true, true only when the depth or low-half test
        // fires, else false, false. Its ok value becomes the second argument here.
        final LimitResult result = this.computeLimits(flag, 0, pack, bounds, depth + 1, end, 0, true, false);
        return new LimitResult(true, result.ok);
    }

    public ViewDataFactory checkOwner(final LimitResult result, final boolean flag, final int index, final int offset, final int start, final int extent) {
        if (result.ok) {
            ((WindowOwner) this.owner).getClass();
        }
        return null;
    }

    public SlidingWindow(final WindowSource source) {
        // getClass serves only as a null check; this constructor leaves every field at its
        // default.
        source.getClass();
    }
}
