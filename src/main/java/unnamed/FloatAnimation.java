/*
 * Keyframe animation of Float values. The current value comes from the current keyframe and the
 * interpolated progress.
 */
package unnamed;

import java.util.List;

/** Animates a float linearly between keyframe values, after each keyframe's easing. */
public class FloatAnimation extends SameTypeKeyframeAnimation<Float> {
  public FloatAnimation(List<? extends Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return getFloatValue(keyframe, keyframeProgress);
  }

  public float getFloatValue() {
    return getFloatValue(getCurrentKeyframe(), getInterpolatedProgress());
  }

  public float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both ends must be set; a keyframe missing either one throws instead of interpolating.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    Float value = callbackValue(keyframe, keyframe.startValue, keyframe.endValue, keyframeProgress);
    // A non-null value from callbackValue replaces the interpolation for this frame.
    if (value != null) {
      return value;
    }
    return MathUtils.lerpFloat(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(),
        keyframeProgress);
  }
}
