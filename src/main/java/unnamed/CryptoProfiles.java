/*
 * Two shared Modifier2 constants, each built from a fixed int, a ScreenButtonAction value and
 * false.
 */
package unnamed;

public abstract class CryptoProfiles {
    public static final Modifier2 DEFAULT_PROFILE = new Modifier2(1184056179, ScreenButtonAction.pinCancel, false);
    public static final Modifier2 FALLBACK_PROFILE = new Modifier2(-1851340786, ScreenButtonAction.pinRetry, false);
}
