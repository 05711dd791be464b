/*
 * Holds two BoundValue items as an immutable pair with value equality, an order-sensitive hash and
 * a bracketed text form that collapses when both items are equal.
 */
package unnamed;

public final class BoundPair {
    public final BoundValue first;
    public final BoundValue second;

    public BoundPair(BoundValue first, BoundValue second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object that) {
        // The same reference is equal at once; otherwise the argument must be exactly a BoundPair
        // and both items must match in order, so (a, b) differs from (b, a).
        if (this != that) {
            if (that != null) {
                Class otherClass = that.getClass();
                Class ownClass = BoundPair.class;
                if (ownClass.equals(otherClass)) {
                    BoundPair other = (BoundPair) that;
                    if (first.equals(other.first)
                            && second.equals(other.second)) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With item hashes 2 and 5 this gives 2 * 31 + 5 = 67, while the swapped pair gives 5 * 31
        // + 2 = 157.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append('[').append(first);
        BoundValue other = second;
        String suffix = "";
        // Equal items print once, as [a]; different items print as [a, b].
        if (!first.equals(other)) {
            suffix = ", " + second;
        }

        return Formatter.concat(builder, suffix, "]");
    }
}
