/*
 * Exponent x where 0.9^x = 0.78, about 2.36.
 */
package unnamed;

public abstract class FlingConstants {
    public static final float DECAY_EXPONENT;

    static {
        double log = Math.log(0.78d);
        DECAY_EXPONENT = (float) (log / Math.log(0.9d));
    }
}
