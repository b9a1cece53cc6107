/*
 * Wraps a list of float keyframes as an animated float value, handing every keyframe to the base
 * class unchanged.
 */
package unnamed;

import java.util.List;

/** A parsed animatable float (rotation, width, radius, trim start and so on). */
public class FloatKeyframeAnimation extends AnimatedFloatValue {
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }
}
