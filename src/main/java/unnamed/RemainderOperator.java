/*
 * Integer remainder: the result takes the sign of the dividend, e.g. -7 % 3 gives -1, and a zero
 * divisor throws ArithmeticException.
 */
package unnamed;

public final class RemainderOperator extends IntOperator {
    @Override
    public final int apply(int i, int i2) {
        return i % i2;
    }
}
