/*
 * The concrete keyframe type the parsers use, forwarding both animated and static construction to
 * AnimationKeyframe.
 */
package unnamed;

import android.view.animation.Interpolator;

/** One keyframe of an animated property: values at the start and end of a frame range. */
public class Keyframe<T> extends AnimationKeyframe<T> {
  /**
   * endFrame may be null; setEndFrames later sets it to the next keyframe's start frame.
   */
  public Keyframe(AnimationComposition composition, T startValue, T endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    super(composition, startValue, endValue, interpolator, startFrame, endFrame);
  }

  /** A static keyframe holding one value over the whole animation. */
  public Keyframe(T value) {
    super(value);
  }
}
