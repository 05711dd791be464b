/*
 * A callback that animates alpha on an AnimationScope, reading the current value from alphaState
 * on each call; mode picks one of two animation calls, and both return Unit.
 */
package unnamed;

public final class AlphaAnimationLambda implements Callback {
  @Override
  public final Object invoke(Object value) {
    Unit unit = Unit.INSTANCE;
    // Mode 0 passes ColorMath.withAlpha of the alpha and duration to animateAlpha; any other mode
    // takes the clamped path below.
    switch (mode) {
      case 0: {
        AnimationScope scope = (AnimationScope) value;
        AnimationScope.animateAlpha$default(scope, ColorMath.withAlpha(((Number) alphaState.getValue()).floatValue(), duration), 0.0F, 0L, 0.0F, null, null, 0, 126, null);
        return unit;
      }
      default: {
        AnimationScope scope = (AnimationScope) value;
        // Clamps the alpha to 0..1 first, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
        float alpha = MediaUtil.coerceInFloat(((Number) alphaState.getValue()).floatValue(), 0.0F, 1.0F);
        AnimationScope.animateAlphaValue$default(scope, duration, 0L, 0L, alpha, null, null, 0, 118, null);
        return unit;
      }
    }
  }

  public final long duration;
  public final FloatState alphaState;
  public final byte mode;

  public AlphaAnimationLambda(long duration, FloatState alphaState, byte mode) {
      this.mode = mode;
      this.duration = duration;
      this.alphaState = alphaState;
  }

}
