/*
 * Answers, as a Boolean, whether the target's packed size differs from a fixed sentinel once each
 * half's top bit is masked off. Both kind values run the same check.
 */
package unnamed;

public final class FiniteSizeCheck implements Supplier2 {

    public final byte kind;

    public final PackedSizeSource target;

    public FiniteSizeCheck(PackedSizeSource target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // True unless both packed float halves (sign bits ignored) equal the NaN pattern.
    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The mask clears bits 31 and 63, so two values that differ only in those bits
                // give the same answer.
                if ((0x7fffffff7fffffffL & this.target.packedSize()) != 9205357640488583168L) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if ((0x7fffffff7fffffffL & this.target.packedSize()) != 9205357640488583168L) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
