/*
 * Holds the keyframe list of an animatable property, reports whether the property ever changes,
 * and leaves building the running animation to subclasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed animatable property backed by a keyframe list; each createAnimation call starts a new
 * running animation over the same keyframes.
 */
public abstract class KeyframeAnimation<K, A> implements PointAnimation<K, A> {
  public final List<Keyframe<K>> keyframes;

  /** A property that holds one value for the whole animation. */
  public KeyframeAnimation(K value) {
    this(singleKeyframe(value));
  }

  public KeyframeAnimation(List<Keyframe<K>> keyframes) {
    // The list is stored as given, so later edits by the caller show through getKeyframes.
    this.keyframes = keyframes;
  }

  public static <V> List<Keyframe<V>> singleKeyframe(V value) {
    List<Keyframe<V>> keyframes = new ArrayList<>(1);
    keyframes.add(new Keyframe<>(value));
    return keyframes;
  }

  @Override
  public List<Keyframe<K>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    // Static when the list is empty or its single keyframe is static, e.g. one built by
    // singleKeyframe; two or more keyframes always count as animated.
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }

  @Override
  public abstract ValueCallback<K, A> createAnimation();

  @Override
  public String toString() {
    return keyframes.isEmpty() ? "[]" : "values=" + keyframes;
  }
}
