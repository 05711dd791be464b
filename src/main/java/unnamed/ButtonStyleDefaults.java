/*
 * Holds default padding and minimum-size constants for buttons and computes a four-color set from
 * the current theme. buttonColors reads theme colors through the composer, casting it to
 * UiComposerImpl, and uses bits of defaultsMask to pick which arguments are replaced by theme
 * values.
 */
package unnamed;

public abstract class ButtonStyleDefaults {
    public static final PaddingSpec DefaultContentPadding = new PaddingSpec(16.0f, 8.0f, 16.0f, 8.0f);
    public static final float MinButtonWidth = 64;
    public static final float MinButtonHeight = 36;
    public static final PaddingSpec TextButtonPadding = new PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f);

    public static LongQuad buttonColors(long backgroundColor, long contentColor, UiComposer composer, int defaultsMask) {
        // Bit 1 replaces backgroundColor with the theme's primary color, and bit 2 replaces
        // contentColor with onPrimary. A mask of 3 replaces both colors; a mask of 0 keeps both
        // arguments.
        if ((defaultsMask & 1) != 0) {
            backgroundColor = ((ThemeColors) ((UiComposerImpl) composer).consume(ThemeLocals.COLORS)).getPrimary();
        }
        if ((defaultsMask & 2) != 0) {
            contentColor = ((ThemeColors) ((UiComposerImpl) composer).consume(ThemeLocals.COLORS)).getOnPrimary();
        }
        long disabledBase = ((ThemeColors) ((UiComposerImpl) composer).consume(ThemeLocals.COLORS)).getOnSurface();
        long localColor = ((Dimens) ((UiComposerImpl) composer).consume(ContentLocals.COLOR)).value;
        if (((ThemeColors) ((UiComposerImpl) composer).consume(ThemeLocals.COLORS)).isLight()) {
            FloatProperty2.resolve(localColor);
        } else {
            FloatProperty2.resolve(localColor);
        }
        // The fourth returned color is onSurface passed through Dimens.withAlpha with 0.38. The
        // third color repeats the resolved backgroundColor.
        long disabledContentColor = Dimens.withAlpha(0.38f, disabledBase);
        return new LongQuad(backgroundColor, contentColor, backgroundColor, disabledContentColor);
    }
}
