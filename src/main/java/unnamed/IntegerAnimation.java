/*
 * Produces integer keyframe values. A value callback may supply the result; otherwise the
 * keyframe's start and end are blended by its progress.
 */
package unnamed;

import java.util.List;

/** Animates an int (opacity, for one) linearly between keyframe values. */
public class IntegerAnimation extends SameTypeKeyframeAnimation<Integer> {
  public IntegerAnimation(List<? extends Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getIntValue(keyframe, keyframeProgress);
  }

  public int getIntValue() {
    return getIntValue(getCurrentKeyframe(), getInterpolatedProgress());
  }

  public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both ends are required, even when a callback would supply the value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    Integer value = callbackValue(keyframe, keyframe.startValue, keyframe.endValue, keyframeProgress);
    if (value != null) {
      return value;
    }
    // Reached only when callbackValue returned null. The int forms of the start and end values are
    // then blended through MathUtils.lerpInt.
    return interpolate(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  public int interpolate(int start, int end, float fraction) {
    return MathUtils.lerpInt(start, end, fraction);
  }
}
