/*
 * Keeps the parsed keyframes and hands them to a new IntegerAnimation each time createAnimation is
 * called.
 */
package unnamed;

import java.util.List;

/** A parsed animatable int, such as an opacity from 0 to 100. */
public class IntegerValue extends KeyframeAnimation<Integer, Integer> {
  public IntegerValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public ValueCallback<Integer, Integer> createAnimation() {
    return new IntegerAnimation(keyframes);
  }
}
