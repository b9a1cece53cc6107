/*
 * Colour keyframe animation that blends the four ARGB channels of the two keyframe colours
 * separately instead of interpolating the packed int as one number.
 */
package unnamed;

import java.util.List;

/** Animates an ARGB color; each channel moves linearly from start to end. */
public class ColorKeyframeAnimation extends IntegerAnimation {
  public ColorKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public int interpolate(int start, int end, float fraction) {
    return evaluate(fraction, start, end);
  }

  /** Channel-wise blend of two ARGB colors; fraction 0 gives start, 1 gives end. */
  public static int evaluate(float fraction, int start, int end) {
    // Equal colours return at once and skip the four channel blends.
    if (start == end) {
      return start;
    }
    // The unsigned shift keeps the sign bit from spreading into alpha; the mask then isolates the
    // top byte, for example 0x80 from 0x80FF0000.
    int a = MathUtils.lerpInt((start >>> 24) & 0xff, (end >>> 24) & 0xff, fraction);
    int r = MathUtils.lerpInt((start >> 16) & 0xff, (end >> 16) & 0xff, fraction);
    int g = MathUtils.lerpInt((start >> 8) & 0xff, (end >> 8) & 0xff, fraction);
    int b = MathUtils.lerpInt(start & 0xff, end & 0xff, fraction);
    // Clamping keeps each channel within 0..255 before shifting, so an out-of-range channel cannot
    // spill into its neighbour's bits.
    return (MathUtils.clamp(a, 0, 255) << 24) | (MathUtils.clamp(r, 0, 255) << 16)
        | (MathUtils.clamp(g, 0, 255) << 8) | MathUtils.clamp(b, 0, 255);
  }
}
