/*
 * Exposes a parsed property's keyframes and builds ValueCallback animations over them; K is the
 * keyframe value type and A the animated type.
 */
package unnamed;

import java.util.List;

/** A parsed animatable property: its keyframes, and a fresh running animation on demand. */
public interface PointAnimation<K, A> {
  List<Keyframe<K>> getKeyframes();

  /** True when the property never changes. */
  boolean isStatic();

  ValueCallback<K, A> createAnimation();
}
