/*
 * Draws tooltip content and a tooltip box as composable functions that record their work through a
 * ComposerCore. Each function packs per-parameter "changed" flags into an int and lets the
 * composer decide whether to run the body or skip the group. Before it returns, each function
 * registers a restart block carrying its arguments, so the same call can be replayed later.
 */
package unnamed;

public abstract class ComposableUtilsKt {
    public static final PaddingSpec contentPadding = new PaddingSpec(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void renderContent(TooltipAnchorScope agaVar, ContentFunction contentFunction, float f, ShapeSpec j39Var, long j, long j2, Modifier2 modifier2, ComposerApi composer, int i) {
        ComposerCore g = (ComposerCore) composer;
        g.startGroup(-343758958);
        int i2;
        // The low bits of i carry 3-bit state slots per parameter. When the caller did not supply
        // one (slot zero), the anchor scope is compared and marked 4 if changed or 2 if the same,
        // using instance comparison when bit 8 is set.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? g.changed(agaVar) : g.changedInstance(agaVar)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Fixed flag values are ORed into the slots of the following parameters without comparing
        // them.
        int i3 = i2 | 3504;
        if ((i & 24576) == 0) {
            i3 = i2 | 11696;
        }
        if ((196608 & i) == 0) {
            i3 |= 65536;
        }
        int i4 = 113246208 | ((1572864 & i) == 0 ? i3 | 524288 : i3);
        if ((805306368 & i) == 0) {
            i4 |= g.changedInstance(modifier2) ? 536870912 : 268435456;
        }
        ContentFunction contentFunction2;
        ShapeSpec j39Var2;
        // The body runs unless the masked slots all equal the pattern 306783378, meaning every
        // checked parameter was reported unchanged; the low bit is passed separately.
        if (g.shouldRun(i4 & 1, (i4 & 306783379) != 306783378)) {
            g.startDefaults();
            int i5;
            // When bit 0 is set and the defaults are still valid, the caller's values are kept.
            // Otherwise the spacing, shape, content color, container color and content function
            // are replaced by their defaults resolved from theme tokens.
            if ((i & 1) != 0 && !g.defaultsInvalid()) {
                g.skipGroup();
                i5 = i4 & ~4186112;
                contentFunction2 = contentFunction;
                j39Var2 = j39Var;
            } else {
                f = TooltipDefaults.DEFAULT_SPACING;
                j39Var2 = ShapeResolver.fromToken(NodeUpdater.SHAPE_TOKEN, g);
                j = ThemeValues.resolveColor(NodeUpdater.CONTENT_COLOR_TOKEN, g);
                j2 = ThemeValues.resolveColor(NodeUpdater.CONTAINER_COLOR_TOKEN, g);
                i5 = i4 & ~4186112;
                contentFunction2 = ContentDefaults.NONE;
            }
            g.endDefaults();
            g.startReplaceGroup(-1719831991);
            g.endGroup(false);
            Modifier2 composableLambda = LambdaFactory.composableLambda(-1573998995, new TooltipContent(f, j, modifier2), g);
            // Shifting right by 9 realigns the parameter slots with the argument positions that
            // SurfaceRenderer.render expects.
            int i6 = i5 >> 9;
            SurfaceRenderer.render(contentFunction2, j39Var2, j2, 0L, 0.0f, 0.0f, composableLambda, g, 57344 & i6 | 12582912 | i6 & 458752, 72);
        } else {
            g.skipGroup();
            contentFunction2 = contentFunction;
            j39Var2 = j39Var;
        }
        ScopeUpdate s = g.endRestartGroup();
        if (s != null) {
            // The restart block captures the values resolved above, including any defaults, so a
            // replay uses the same shape and colors.
            s.block = new TooltipRestart(agaVar, contentFunction2, f, j39Var2, j, j2, modifier2, i);
        }
    }

    public static final void renderTooltip(final PopupPositioner hq7Var, Modifier2 modifier2, Transform transform, ContentFunction contentFunction, boolean z, Modifier2 modifier22, ComposerApi composer, int i) {
        ComposerCore g = (ComposerCore) composer;
        g.startGroup(-293753984);
        int i1;
        if ((i & 6) == 0) {
            i1 = (g.changed(hq7Var) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= g.changedInstance(modifier2) ? 32 : 16;
        }
        int i2 = ((i & 384) == 0 ? i1 | (((i & 512) == 0 ? g.changed(transform) : g.changedInstance(transform)) ? 256 : 128) : i1) | 14380032;
        if ((100663296 & i) == 0) {
            i2 |= g.changedInstance(modifier22) ? 67108864 : 33554432;
        }
        if (g.shouldRun(i2 & 1, (38347923 & i2) != 38347922)) {
            // The transition follows the transform's visibleState, which drives showing and hiding
            // the tooltip.
            AnimatedTransition u0 = CoroutineUtils.transitionOf(transform.visibleState, "tooltip transition", g, 48, 0);
            Object L = g.rememberedValue();
            EmptyMarker sharedHelper = ComposerEmpty.EMPTY;
            // A remembered slot holding the EMPTY marker means first composition, so the state
            // object is created once, stored, and reused afterwards. The anchor scope below
            // follows the same pattern.
            if (L == sharedHelper) {
                L = BitmapUtils.stateOf(null);
                g.updateRememberedValue(L);
            }
            final FlowSource flowSource = (FlowSource) L;
            Object L2 = g.rememberedValue();
            if (L2 == sharedHelper) {
                L2 = new TooltipAnchorScope(new StateAction2(flowSource, (byte) 19));
                g.updateRememberedValue(L2);
            }
            TooltipAnchorScope agaVar = (TooltipAnchorScope) L2;
            Modifier2 composableLambda = LambdaFactory.composableLambda(-23901870, new TooltipPopupContent(flowSource, modifier22, (byte) 7), g);
            TooltipLayout.render(hq7Var, LambdaFactory.composableLambda(-527401546, new TooltipAnchorContent(u0, modifier2, agaVar, (byte) 4), g), transform, composableLambda, g,
                    i2 & 14 | 100663344 | i2 & 896 | i2 & 7168 | 57344 & i2 | 458752 & i2 | 3670016 & i2
                    | 29360128 & i2);
            // Once the body has run, the content function and flag passed to the restart block
            // become NONE and true. On the skip path the caller's values are kept.
            contentFunction = ContentDefaults.NONE;
            z = true;
        } else {
            g.skipGroup();
        }
        ContentFunction contentFunction2 = contentFunction;
        ScopeUpdate s = g.endRestartGroup();
        if (s != null) {
            s.block = new TooltipBoxRestart(hq7Var, modifier2, transform, contentFunction2, z, modifier22, i);
        }
    }
}
