/*
 * Holds the keyframes it was built with, and each subclass turns them into a keyframe animation of
 * its own kind.
 */
package unnamed;

import java.util.List;

/** A keyframe list that turns into a keyframe animation of the matching kind. */
public abstract class AnimatableValue<K, A> {
  public final List<Keyframe<K>> keyframes;

  public AnimatableValue(List<Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public abstract KeyframeAnimation<K, A> createAnimation();
}
