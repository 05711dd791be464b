/*
 * Adapts a Callback to DoubleUnaryOperator: applyAsDouble boxes the double, passes it to invoke
 * and converts the returned object through Number.doubleValue, the same way in both mode branches.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Converts a {@link Callback} to a {@link DoubleUnaryOperator}.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final byte mode;

    public final Callback function;

    public DoubleFunctionAdapter(Callback callback, byte b) {
        this.mode = b;
        this.function = callback;
    }

    @Override
    public final double applyAsDouble(double value) {
        Callback callback = this.function;
        switch (mode) {
            case 0:
                // The callback must return a Number; any other type throws ClassCastException, and
                // null throws NullPointerException at doubleValue.
                Object obj = callback.invoke(value);
                return ((Number) obj).doubleValue();
            default:
                Object obj2 = callback.invoke(value);
                return ((Number) obj2).doubleValue();
        }
    }
}
