/*
 * Produces float values for a keyframe animation by interpolating between a keyframe's start and
 * end values at a given progress. A registered value callback may supply the value first;
 * otherwise the boxed values are unboxed once, cached on the keyframe and passed to a linear
 * interpolation.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimationBase
{
	public FloatKeyframeAnimation(List list)
	{
		super(list);
	}

	public final float getCurrentValue()
	{
		return interpolateValue(this.keyframes.getCurrentKeyframe(), getInterpolatedProgress());
	}

	@Override
	public final Object getValue(AnimationKeyframe keyframe, float keyframeProgress)
	{
		return interpolateValue(keyframe, keyframeProgress);
	}

	public final float interpolateValue(AnimationKeyframe keyframe, float keyframeProgress)
	{
		Object startValue = keyframe.startValue;
		// Either value missing logs a warning and yields 0 without consulting the callback.
		if (startValue == null || keyframe.endValue == null) {
			Logger3.warning("Missing values for keyframe.");
			return 0.0f;
		}

		FrameValueCallback valueCallback = this.valueCallback;
		if (valueCallback != null) {
			Float value = (Float) valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, (Float) startValue, (Float) keyframe.endValue, keyframeProgress, getLinearProgress(), this.progress);
			// A null answer from the callback falls through to the default interpolation.
			if (value != null) {
				return value.floatValue();
			}
		}

		float startValueFloat = keyframe.startValueFloat;
		// When the cached field still equals that constant, the boxed start value is unboxed and
		// stored back, so later frames reuse it without unboxing.
		if (startValueFloat == -3987645.8f) {
			startValueFloat = (Float) startValue;
			keyframe.startValueFloat = startValueFloat;
		}

		float endValueFloat = keyframe.endValueFloat;
		if (endValueFloat == -3987645.8f) {
			endValueFloat = (Float) keyframe.endValue;
			keyframe.endValueFloat = endValueFloat;
		}
		return AlphaUtils.lerp(startValueFloat, endValueFloat, keyframeProgress);
	}
}
