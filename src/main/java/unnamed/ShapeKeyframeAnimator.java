/*
 * Interpolates Bounds between keyframes: a value callback, when set and returning non-null,
 * decides the value; otherwise width and height are interpolated into one reused Bounds. Every
 * keyframe must carry both a start and an end value, or getValue throws IllegalStateException.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimator extends SameTypeKeyframeAnimation<Bounds> {
  public final Bounds reusableValue = new Bounds();

  public ShapeKeyframeAnimator(List<Keyframe<Bounds>> keyframes) {
    super(keyframes);
  }

  @Override
  public Bounds getValue(Keyframe<Bounds> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    Bounds startValue = keyframe.startValue;
    Bounds endValue = keyframe.endValue;
    // The callback receives the keyframe's frame range, both end values, the keyframe progress and
    // the animation's interpolated and overall progress.
    if (valueCallback != null) {
      Bounds value =
          valueCallback.evaluate(
              keyframe.startFrame,
              keyframe.endFrame,
              startValue,
              endValue,
              keyframeProgress,
              getInterpolatedProgress(),
              getProgress());
      if (value != null) {
        return value;
      }
    }

    // The same Bounds instance is overwritten and returned on every interpolated call, so a caller
    // that keeps a value must copy it before the next getValue.
    reusableValue.setSize(
        MathUtils.lerpFloat(startValue.getWidth(), endValue.getWidth(), keyframeProgress),
        MathUtils.lerpFloat(startValue.getHeight(), endValue.getHeight(), keyframeProgress));
    return reusableValue;
  }
}
