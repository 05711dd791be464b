/*
 * Holds fixed layout values (sizes, paddings, spacing, shape and text style) as static constants
 * that are set once when the class is initialised.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final float borderWidth;
    public static final sv0 cornerShape;
    public static final float iconSize;
    public static final float paddingLarge;
    public static final float paddingSmall;
    public static final float spacing;
    public static final byte strokeWidth = 5;
    public static final long textSize;
    public static final zt3 textStyle;
    /**
     * labelSize and textSize come from LazyFactory.h0 with 20 and 14; letterSpacing comes from
     * LazyFactory.w0 with 0.1f and the given long.
     */
    public static final long labelSize = LazyFactory.h0(20);
    public static final long letterSpacing = LazyFactory.w0(0.1f, 4294967296L);

    static {
        float f = (float) 12;
        iconSize = f;
        float small = (float) 8;
        paddingSmall = small;
        paddingLarge = (float) 24;
        cornerShape = CryptoAdHelper.l;
        // The border width is 1, assigned as a float.
        borderWidth = 1;
        // Spacing reuses the value of paddingSmall, so both are 8.
        spacing = small;
        textSize = LazyFactory.h0(14);
        textStyle = zt3.g;
    }
}
