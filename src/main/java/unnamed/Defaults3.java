/*
 * Supplies one shared MeasureCache built with 0, plus a factory for fresh no-argument instances.
 */
package unnamed;

public abstract class Defaults3 {
    public static final MeasureCache defaultInstance = new MeasureCache(0);

    public static final MeasureCache newDefaultInstance() {
        return new MeasureCache();
    }
}
