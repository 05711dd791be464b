/*
 * Composable modifier transform that draws a shimmer from a three-entry color list, the base color
 * with a half-alpha copy in the middle, driven by an endlessly restarting float animation from
 * -1.5 to 1.5. The drawing action is remembered in a composer slot and rebuilt only when the
 * animation or color list changes, then applied to the incoming modifier inside one composer
 * group.
 */
package unnamed;

import java.util.List;

public final class ShimmerTransitionLambda implements TriFunction {
    public final long color;

    public ShimmerTransitionLambda(long color) {
        this.color = color;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentFunction modifier = (ContentFunction) obj;
        ComposerHandle changed = (ComposerHandle) obj2;
        ((Integer) obj3).getClass();
        modifier.getClass();
        ComposerRecorder composer = (ComposerRecorder) changed;
        composer.startGroup(-2045187350);
        long baseColor = this.color;
        Dimens startColor = new Dimens(baseColor);
        Dimens midColor = new Dimens(Dimens.withAlpha(0.5f, baseColor));
        Dimens endColor = new Dimens(baseColor);
        List colors = ListUtils.listOf(startColor, midColor, endColor);
        AnimatedValue anim = PointerUtils.animateFloat(PointerUtils.rememberTransition(composer), -1.5f, 1.5f, ResponseDecoder.infiniteRepeatable(ResponseDecoder.tween(2000, 2, EasingCurves.DEFAULT_EASING), RepeatBehavior.Restart, 4), composer, 4488);
        // Non-short-circuit | makes both changed calls run every time, keeping the composer's slot
        // sequence stable.
        boolean dirty = composer.changed(anim) | composer.changed(colors);
        Object rememberedValue = composer.nextSlot();
        // An empty slot on first composition also forces the action to be created and stored.
        if (dirty || rememberedValue == SlotMarker.EMPTY) {
            rememberedValue = new ShimmerBrushAction(colors, anim, (byte) 24);
            composer.updateSlot(rememberedValue);
        }
        ContentFunction result = TaskLog.applyDrawing(modifier, (Callback3) rememberedValue);
        composer.endGroup(false);
        return result;
    }
}
