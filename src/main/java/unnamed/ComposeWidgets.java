/*
 * Two composer-driven functions. drawSurface keeps a ToggleState that follows enabled and, while
 * that state is expanded or visible, shows a ModalSheet with a drag handler and a remembered
 * content lambda. drawBorder fills in default border colours, shape and modifier from the theme
 * and hands off to SerializerFactory.drawBorderContent. Both start a restart group and compute
 * defaults only when the caller's values aren't kept. Both skip their body when the composer
 * reports nothing changed, and end by storing a lambda that calls them again with the resolved
 * arguments.
 */
package unnamed;

public abstract class ComposeWidgets {

    /**
     * The RequestInfo drawSurface falls back to when defaults are applied.
     */
    public static final RequestInfo defaultModifier = new RequestInfo(true);

    public static final void drawSurface(final boolean enabled, final Callback2 onDismiss, final ContentFunction contentFunction, long j, final ContentArgs contentArgs, RequestInfo RequestInfo, final OutlineShape shape, final long j3, float resolvedDimOpacity, final Modifier2 modifier2, final UiComposer composer, final int i0) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1725609375);
        // Only enabled and j3 are checked for changes; the other parameter groups get fixed bits
        // OR-ed in.
        int z = i0 | (composerImpl.changed(enabled) ? 4 : 2) | 0xb2d80 | (composerImpl.changed(j3) ? 8388608 : 4194304) | 0x36000000;
        OutlineShape shape2;
        ContentFunction modifier;
        ContentArgs contentArgs2;
        RequestInfo requestInfo2;
        if (composerImpl.shouldExecute(z & 1, (0x12492493 & z) != 306783378)) {
            composerImpl.startDefaults();
            // Caller values are kept when bit 0 of i0 is set and defaults are still valid.
            // Otherwise j becomes zero, and a freshly remembered ContentArgs, the default shape,
            // the default dim opacity, the empty modifier and defaultModifier are used.
            if ((i0 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier = contentFunction;
                contentArgs2 = contentArgs;
                requestInfo2 = RequestInfo;
                shape2 = shape;
            } else {
                // Packs two floats into one long, the first in the high 32 bits and the second in
                // the low 32. Both are 0.0F, whose raw bits are 0, so j is 0L.
                j = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                contentArgs2 = CommonUtils.rememberContentArgs(composerImpl);
                float resolvedDimRadius = DefaultValues.DEFAULT_VALUE;
                shape2 = ShapeResolver.resolve(ShapeKeys.DEFAULT_KEY, composerImpl);
                resolvedDimOpacity = DefaultValues.DEFAULT_VALUE;
                modifier = ModifierCompanion.INSTANCE;
                requestInfo2 = defaultModifier;
            }
            composerImpl.endDefaults();
            Object nextSlot3 = composerImpl.rememberedValue();
            EmptySlot empty = SlotConstants.EMPTY;
            // The ToggleState is created once with FALSE and updated with enabled on every pass,
            // so it persists across changes of enabled.
            if (nextSlot3 == empty) {
                nextSlot3 = new ToggleState(Boolean.FALSE);
                composerImpl.updateRememberedValue(nextSlot3);
            }
            ToggleState toggleState2 = (ToggleState) nextSlot3;
            toggleState2.update(enabled);

            // Nothing is shown only when both expanded and visible are false. Each branch opens a
            // replace group under its own key.
            if (!(Boolean) toggleState2.expanded.getValue() && !(Boolean) toggleState2.visible.getValue()) {
                composerImpl.startReplaceGroup(1166965571);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(1165905588);
                Object nextSlot4 = composerImpl.rememberedValue();
                // The colour state is created once from ColorValue.DEFAULT and shared by the
                // ValueListener and the content lambda.
                if (nextSlot4 == empty) {
                    long a0 = ColorValue.DEFAULT;
                    nextSlot4 = BitmapUtils.wrapState(new ColorValue(a0));
                    composerImpl.updateRememberedValue(nextSlot4);
                }
                FlowSource mutableState = (FlowSource) nextSlot4;
                ScreenDensity density = (ScreenDensity) composerImpl.consume(LocalProviders.DENSITY);
                boolean changed = composerImpl.changed(density);
                Object nextSlot5 = composerImpl.rememberedValue();
                // The DragHandler is rebuilt when the density read from LocalProviders.DENSITY
                // changes; it carries j, that density and the listener.
                if (changed || nextSlot5 == empty) {
                    nextSlot5 = new DragHandler(j, density, new ValueListener(mutableState, (byte) 1));
                    composerImpl.updateRememberedValue(nextSlot5);
                }
                // The content lambda is remembered under a fixed key. It captures the resolved
                // modifier, toggle state, colour state, ContentArgs, shape, j3, dim opacity and
                // modifier2.
                ModalSheet.show((DragHandler) nextSlot5, onDismiss, requestInfo2, LambdaFactory.remember(-917492520, new SurfaceContentLambda(modifier, toggleState2, mutableState, contentArgs2, shape2, j3, resolvedDimOpacity, modifier2), composerImpl), composerImpl, 3504, 0);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifier = contentFunction;
            contentArgs2 = contentArgs;
            requestInfo2 = RequestInfo;
            shape2 = shape;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores the resolved values rather than the passed ones, so a
            // restart reuses the defaults computed here.
            endRestartGroup.block = new DrawSurfaceLambda(enabled, onDismiss, modifier, j, contentArgs2, requestInfo2, shape2, j3, resolvedDimOpacity, modifier2, i0);
        }
    }

    public static final void drawBorder(final Modifier2 modifier2, final Callback2 callback2, final ContentFunction modifier, final boolean z, final BorderSpec borderSpec, final BorderShape borderShape, final UiComposer composer, final int i) {
        final int n3 = i;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-532959117);
        // Only callback2 is checked for changes; the other parameter groups get fixed bits.
        int z2 = n3 | (composerImpl.changedInstance(callback2) ? 32 : 16) | 0x6cb6d80;
        boolean enabled = true;
        ContentFunction modifier3;
        BorderSpec value;
        BorderShape digits;
        if (composerImpl.shouldExecute(z2 & 1, (0x2492493 & z2) != 38347922)) {
            composerImpl.startDefaults();
            int n5;
            // Caller values are kept when bit 0 of i is set and defaults are valid. Otherwise
            // enabled stays true and the colours, shape and modifier are defaulted.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                n5 = z2 & ~0x380000;
                modifier3 = modifier;
                enabled = z;
                value = borderSpec;
                digits = borderShape;
            } else {
                float dimension = DefaultValues.DEFAULT_VALUE;
                ThemeColors colorScheme = (ThemeColors) composerImpl.consume(ThemeValues.defaultKey);
                // Border colours are cached on the theme's colour scheme. The first call builds a
                // BorderSpec from six scheme lookups, three of them given a reduced alpha, and
                // stores it in cachedBorder for reuse.
                value = colorScheme.cachedBorder;
                if (value == null) {
                    long primaryColor2 = ThemeValues.lookupValue(colorScheme, CommonUtils.pressedColor);
                    long colorFromScheme = ThemeValues.lookupValue(colorScheme, CommonUtils.placeholderColor);
                    long colorFromScheme2 = ThemeValues.lookupValue(colorScheme, CommonUtils.onSurfaceVariantColor);
                    long lookupColor2 = ThemeValues.lookupValue(colorScheme, CommonUtils.onSurfaceColor);
                    long c0 = ColorMath.withAlpha(CommonUtils.disabledAlpha, lookupColor2);
                    long a0 = ThemeValues.lookupValue(colorScheme, CommonUtils.disabledContentColor);
                    long c02 = ColorMath.withAlpha(CommonUtils.disabledContainerAlpha, a0);
                    long a2 = ThemeValues.lookupValue(colorScheme, CommonUtils.disabledContainerColor);
                    long c03 = ColorMath.withAlpha(CommonUtils.pressedAlpha, a2);
                    value = new BorderSpec(primaryColor2, colorFromScheme, colorFromScheme2, c0, c02, c03);
                    colorScheme.cachedBorder = value;
                }
                n5 = z2 & ~0x380000;
                DefaultBorderShape digits2 = DefaultValues.DEFAULT_BORDER_SHAPE;
                modifier3 = ModifierCompanion.INSTANCE;
                digits = digits2;
            }
            composerImpl.endDefaults();
            SerializerFactory.drawBorderContent(modifier2, callback2, modifier3, enabled, value, digits, composerImpl, n5 & 0xffffffe);

        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
            enabled = z;
            value = borderSpec;
            digits = borderShape;
        }
        ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The restart lambda records the resolved values, so defaults are not recomputed on
            // restart.
            endRestartGroup2.block = new RestartLambda(modifier2, callback2, modifier3, enabled, value, digits, n3);
        }
    }
}
