/*
 * Keyframe animation over TextLayout values that returns each keyframe's start value regardless of
 * progress, so values change in steps.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends SameTypeKeyframeAnimation<TextLayout> {
  public PointKeyframeAnimation(List<Keyframe<TextLayout>> keyframes) {
    super(keyframes);
  }

  @Override
  public TextLayout getValue(Keyframe<TextLayout> keyframe, float keyframeProgress) {
    return keyframe.startValue;
  }
}
