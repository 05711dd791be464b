/*
 * Exposes AspectRatio.ORIGINAL_ASPECT_RATIO as a shared default, assigned once during class
 * initialization.
 */
package unnamed;

public abstract class AspectRatioDefaults {
    public static final AspectRatio defaultAspectRatio;

    static {
        AspectRatio aspectRatio = AspectRatio.ORIGINAL_ASPECT_RATIO;
        defaultAspectRatio = aspectRatio;
    }
}
