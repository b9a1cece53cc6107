/*
 * Post-processes parsed keyframe lists in place, linking each keyframe's end to its successor.
 */
package unnamed;

import java.util.List;

/** Fixes up a keyframe list once it has been read completely. */
public final class KeyframeUtils {
  private KeyframeUtils() {
  }

  /**
   * Each keyframe ends where the next one starts, and a keyframe without an end value takes the
   * next one's start value. A trailing keyframe that only marks the end (no start or end value) is
   * dropped.
   */
  public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    // For keyframes starting at 0, 10 and 20, the end frames become 10 and 20; the last keyframe's
    // end frame is not touched.
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
      }
    }
    if (size > 1) {
      Keyframe<T> lastKeyframe = keyframes.get(size - 1);
      // The removal needs a modifiable list, and either value being null drops the keyframe; a
      // single keyframe is never removed.
      if (lastKeyframe.startValue == null || lastKeyframe.endValue == null) {
        keyframes.remove(size - 1);
      }
    }
  }
}
