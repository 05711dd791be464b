/*
 * Holds a zero constant; the static initializer only requests the class loader.
 */
package unnamed;

public abstract class Constants2 {
    public static final int ZERO = 0;

    static {
        Constants2.class.getClassLoader();
    }
}
