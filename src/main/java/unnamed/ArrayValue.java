/*
 * Holds parallel position and color arrays for a gradient. lerp overwrites this object's arrays in
 * place from two other gradients rather than building a new one.
 */
package unnamed;

/** A gradient: color stops, each a position (0..1) and an ARGB color. */
public class ArrayValue {
  public final float[] positions;
  public final int[] colors;

  public ArrayValue(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public float[] getPositions() {
    return positions;
  }

  public int[] getColors() {
    return colors;
  }

  public int size() {
    return colors.length;
  }

  /** Sets this gradient between two with the same number of stops. */
  public void lerp(ArrayValue gc1, ArrayValue gc2, float progress) {
    // Only the two sources are compared. This gradient's arrays must hold at least as many stops,
    // or the loop throws ArrayIndexOutOfBoundsException.
    if (gc1.colors.length != gc2.colors.length) {
      throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
          + gc1.colors.length + " vs " + gc2.colors.length + ")");
    }
    // Stops are blended by index, so stop i of one source pairs with stop i of the other.
    for (int i = 0; i < gc1.colors.length; i++) {
      positions[i] = MathUtils.lerpFloat(gc1.positions[i], gc2.positions[i], progress);
      colors[i] = ColorKeyframeAnimation.evaluate(progress, gc1.colors[i], gc2.colors[i]);
    }
  }
}
