/*
 * Wraps a list of integer keyframes and hands them to a ColorKeyframeAnimation whenever an
 * animation is requested.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimation<Integer, Integer> {
  public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public ValueCallback<Integer, Integer> createAnimation() {
    return new ColorKeyframeAnimation(super.keyframes);
  }
}
