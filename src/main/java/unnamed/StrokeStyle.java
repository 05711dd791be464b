/*
 * Value object describing how a path outline is stroked: width, miter limit, cap and join. The
 * constructor fills in defaults chosen by a bit mask, and equals, hashCode and toString all work
 * from these four fields.
 */
package unnamed;

public final class StrokeStyle extends DrawStyleBase
{
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * Bits in n replace arguments with defaults: 0x2 sets miter to 4, 0x4 sets cap to 0 and 0x8
     * sets join to 0. Example: n = 0x6 with cap 1 and join 1 gives miter 4, cap 0 and join 1.
     */
    public StrokeStyle(final float width, final float miter, final int cap, final int join, final StrokePathEffect pathEffect, final int n) {
        float miter2;
        miter2 = miter;
        if ((n & 0x2) != 0x0) {
            miter2 = 4.0f;
        }
        int cap2;
        cap2 = cap;
        if ((n & 0x4) != 0x0) {
            cap2 = 0;
        }
        int join2;
        join2 = join;
        if ((n & 0x8) != 0x0) {
            join2 = 0;
        }
        this.width = width;
        this.miter = miter2;
        this.cap = cap2;
        this.join = join2;
    }

    /**
     * Compares the four fields in turn with plain equality; the first difference returns false.
     */
    @Override
    public final boolean equals(final Object o) {
        final StrokePathEffect pathEffect = null;
        if (this != o) {
            if (!(o instanceof StrokeStyle)) {
                return false;
            }
            final StrokeStyle other = (StrokeStyle)o;
            if (this.width != other.width) {
                return false;
            }
            if (this.miter != other.miter) {
                return false;
            }
            if (this.cap != other.cap) {
                return false;
            }
            if (this.join != other.join) {
                return false;
            }
            if (!Objects2.equals(pathEffect, pathEffect)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Float.hashCode(width) times 31, mixes in miter, then folds cap and join in
        // through IntHashUtil.combine with multiplier 31.
        final int widthMiterHash = Strings.combineHash(Float.hashCode(width) * 31, miter, 31);
        final int capHash = IntHashUtil.combine(cap, widthMiterHash, 31);
        return IntHashUtil.combine(join, capHash, 31) + 0;
    }

    @Override
    public final String toString() {
        final int cap = this.cap;
        String s;
        // Cap codes 0, 1 and 2 print as Butt, Round and Square; any other value prints Unknown.
        if (cap == 0) {
            s = "Butt";
        }
        else if (cap == 1) {
            s = "Round";
        }
        else if (cap == 2) {
            s = "Square";
        }
        else {
            s = "Unknown";
        }
        final int join = this.join;
        String s2;
        // Join codes 0, 1 and 2 print as Miter, Round and Bevel; others print Unknown. Example:
        // cap 2 with join 1 prints cap=Square and join=Round.
        if (join == 0) {
            s2 = "Miter";
        }
        else if (join == 1) {
            s2 = "Round";
        }
        else if (join == 2) {
            s2 = "Bevel";
        }
        else {
            s2 = "Unknown";
        }
        final float width = this.width;
        final float miter = this.miter;
        final StringBuilder buildFloatPair = Strings.buildFloatPair("Stroke(width=", width, miter, ", miter=", ", cap=");
        Strings.appendFourStrings(buildFloatPair, s, ", join=", s2, ", pathEffect=");
        // The path effect is always printed as null.
        buildFloatPair.append((Object) null);
        buildFloatPair.append(")");
        return buildFloatPair.toString();
    }
}
