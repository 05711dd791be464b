/*
 * Bit-level helpers for doubles: a power-of-two test, a base-2 logarithm and an integer test. log2
 * always uses CEILING rounding, so only that branch of its switch runs: it returns the binary
 * exponent, raised by one unless the value is an exact power of two.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * True only for positive finite values whose significand has at most one set bit.
     */
    public static boolean isPowerOfTwo(double d) {
        if (d > ZERO && DoubleBits.isFinite(d)) {
            long significand = DoubleBits.getSignificand(d);
            if ((significand & (significand - 1)) == ZERO) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double d) {
        RoundingMode mode = RoundingMode.CEILING;
        boolean z = false;
        Preconditions.checkTrueWithMessage("x must be positive and finite", d > 0.0d && DoubleBits.isFinite(d));
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) < -1022) {
            // Subnormal: scale up by 2^52 and correct the exponent afterwards
            return log2(d * 4.503599627370496E15d) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                Assertions.checkTrue(isPowerOfTwo(d));
                return exponent;
            case FLOOR:
                return exponent;
            // Example: 5.0 has exponent 2 and is not a power of two, so 3 is returned; 8.0 has
            // exponent 3 and is a power of two, so 3 is returned unchanged.
            case CEILING:
                z = !isPowerOfTwo(d);
                break;
            case DOWN:
                if (exponent < 0) {
                    z = true;
                }
                z &= !isPowerOfTwo(d);
                break;
            case UP:
                if (exponent >= 0) {
                    z = true;
                }
                z &= !isPowerOfTwo(d);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double longBitsToDouble = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                if (longBitsToDouble * longBitsToDouble > 2.0d) {
                    z = true;
                }
                break;
            default:
                Defaults.unreachable();
                return ZERO;
        }
        if (z) {
            exponent++;
        }
        return exponent;
    }

    public static boolean isMathematicalInteger(double d) {
        if (!DoubleBits.isFinite(d)) {
            return false;
        }
        if (d == 0.0d) {
            return true;
        }
        // The significand's lowest set bit must lie at or above the binary point: for 3.0 that
        // gives 52 - 51 = 1 <= 1, true; for 2.5 it gives 52 - 50 = 2 > 1, false.
        return 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(d)) <= Math.getExponent(d);
    }
}
