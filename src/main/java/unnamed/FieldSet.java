/*
 * Immutable value holding six optional Callback references. equals compares every slot by
 * reference, and hashCode folds all six slots in the same order. DEFAULT has every slot null.
 */
package unnamed;

public final class FieldSet {
    public static final FieldSet DEFAULT = new FieldSet(63, null);
    public final Callback first;
    public final Callback second;
    public final Callback third;
    public final Callback fourth;
    public final Callback fifth;
    public final Callback sixth;

    public FieldSet(Callback first, Callback second, Callback third, Callback fourth, Callback fifth, Callback sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public FieldSet(int i, Callback fifth) {
        // Only the fifth slot can be set here, and only while bit 16 of i is clear. For example, i
        // = 63 includes bit 16, so fifth is dropped even when one is given.
        this(null, null, null, null, (i & 16) != 0 ? null : fifth, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldSet)) return false;
        FieldSet that = (FieldSet) obj;
        // Compares references. Identical references also hash identically, so this stays
        // consistent with hashCode.
        return this.first == that.first && this.second == that.second && this.third == that.third && this.fourth == that.fourth && this.fifth == that.fifth && this.sixth == that.sixth;
    }

    @Override
    public final int hashCode() {
        Callback callback = this.first;
        // Folds the six slots with the multiplier 31, counting null as 0.
        int result = (callback != null ? callback.hashCode() : 0) * 31;
        Callback callback2 = this.second;
        int result2 = (result + (callback2 != null ? callback2.hashCode() : 0)) * 31;
        Callback callback3 = this.third;
        int result3 = (result2 + (callback3 != null ? callback3.hashCode() : 0)) * 31;
        Callback callback4 = this.fourth;
        int result4 = ((result3 + (callback4 != null ? callback4.hashCode() : 0)) * 31) + (this.fifth != null ? this.fifth.hashCode() : 0);
        return (result4 * 31) + (this.sixth != null ? this.sixth.hashCode() : 0);
    }
}
