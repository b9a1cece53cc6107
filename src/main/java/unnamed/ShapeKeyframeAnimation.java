/*
 * Keyframe animation over ArrayValue whose createAnimation hands the keyframes to a new
 * ArrayKeyframeInterpolator on each call.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimation<ArrayValue, ArrayValue> {
  public ShapeKeyframeAnimation(List<Keyframe<ArrayValue>> keyframes) {
    super(keyframes);
  }

  @Override public ValueCallback<ArrayValue, ArrayValue> createAnimation() {
    return new ArrayKeyframeInterpolator(keyframes);
  }
}
