/*
 * Builds a four-stop keyframe list from three alpha levels of the current theme's base color and
 * stores it in the composer's remembered slot, rebuilding it only when an input changes.
 * DEFAULT_SPEC is a fixed spec that uses 0.3 alpha of Dimens.DEFAULT.
 */
package unnamed;

public abstract class KeyframeSpecs {
    public static final ShadowSpec DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new ShadowSpec(Dimens.withAlpha(0.3F, Dimens.DEFAULT), 0L, 8.6F);
    }

    public static final FrameUpdater rememberKeyframes(float stopFractionMax, Composer composer) {
        FrameUpdater graph;
        CompositionKey providableCompositionLocal = ThemeKeys.CURRENT;
        ComposerBackend backend = (ComposerBackend) composer;
        long dp1 = Dimens.withAlpha(0.03F, ((ThemeValues) backend.current(providableCompositionLocal)).colors.base);
        long dp2 = Dimens.withAlpha(0.1F, ((ThemeValues) backend.current(providableCompositionLocal)).colors.base);
        long dp3 = Dimens.withAlpha(0.3F, ((ThemeValues) backend.current(providableCompositionLocal)).colors.base);
        // The non-short-circuit | makes every changed call run, so each input is compared and
        // recorded even after an earlier one reports a change.
        boolean changed =
                backend.changedFloat(stopFractionMax)
                        | backend.changedLong(dp1)
                        | backend.changedLong(dp2)
                        | backend.changedLong(dp3);
        Object value = backend.rememberedValue();
        if (changed || value == ComposerEmpty.INSTANCE) {
            // With stopFractionMax 0.4 the stops fall at 0, 0.3, 0.4 and 1.0; the last two share
            // the 0.3-alpha color, so the value holds flat after the stop.
            Pair2[] stops = new Pair2[4];
            stops[0] = new Pair2(0.0F, new Dimens(dp1));
            stops[1] = new Pair2(stopFractionMax * 0.75F, new Dimens(dp2));
            stops[2] = new Pair2(stopFractionMax, new Dimens(dp3));
            stops[3] = new Pair2(1.0F, new Dimens(dp3));
            value = KeyframeLists.of(stops);
            backend.updateRememberedValue(value);
        }

        graph = (FrameUpdater) value;
        return graph;
    }
}
