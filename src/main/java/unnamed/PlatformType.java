/*
 * Platform tag with a flag; UNKNOWN uses the tag "unknown" and the flag false.
 */
package unnamed;

public final class PlatformType extends NamedFlagType {

    public static final PlatformType UNKNOWN = new PlatformType("unknown", false);

    public PlatformType(String tag, boolean isWebPlatform) {
        super(tag, isWebPlatform);
    }
}
