/*
 * Publishes ConstantValue.DEFAULT as a constant that every implementing class can read directly.
 */
package unnamed;

public interface DefaultConstants {
    public static final ConstantValue defaultValue = ConstantValue.DEFAULT;
}
