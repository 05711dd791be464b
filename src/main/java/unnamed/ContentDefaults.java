/*
 * Static padding and height values computed once when the class loads. Default padding takes its
 * horizontal insets from PaywallUtils and uses 8 vertically, compact padding uses 12 and 8, and
 * non-negative checks report through ArgumentFailures.raise.
 */
package unnamed;

public abstract class ContentDefaults {
    public static final float largeHeight;
    public static final float smallHeight;
    public static final k97 defaultPadding;
    public static final k97 compactPadding;

    static {
        float start = PaywallUtils.startPadding;
        float end = PaywallUtils.endPadding;
        defaultPadding = new k97(start, 8.0f, end, 8.0f);
        if (!(end >= 0.0f)) {
            ArgumentFailures.raise("Padding must be non-negative");
        }
        compactPadding = new k97(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f && 8.0f >= 0.0f)) {
            ArgumentFailures.raise("Padding must be non-negative");
        }
        largeHeight = 58.0f;
        smallHeight = 40.0f;
    }
}
