/*
 * Animatable shape value whose animation is a ShapeKeyframeAnimation over its keyframes;
 * createAnimation and createContent each build a new one per call.
 */
package unnamed;

import java.util.List;

public class ShapeContent extends AnimatableValue<ArrayValue, ArrayValue> {

  public ShapeContent(List<Keyframe<ArrayValue>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation createAnimation() {
    return createContent();
  }

  public ShapeKeyframeAnimation createContent() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
