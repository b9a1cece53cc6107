/*
 * Holds the parsed data of a star or polygon shape: its name, type, animated points, position,
 * rotation, inner and outer radius and roundedness, plus a hidden flag. Through create it hands
 * itself to a StarPolygonContent that draws it.
 */
package unnamed;

import android.graphics.PointF;

public class PolystarShape implements NodeFactory {
  /**
   * Maps the numeric shape type from the JSON to STAR (1) or POLYGON (2).
   */
  public enum PolystarType {
    STAR(1),
    POLYGON(2);

    public final int value;

    PolystarType(int value) {
      this.value = value;
    }

    /**
     * Linear search over the constants; any other value, such as 0, returns null and does not
     * throw.
     */
    public static PolystarType fromValue(int value) {
      for (PolystarType type : PolystarType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return null;
    }
  }

  public final String name;
  public final PolystarType type;
  public final FloatKeyframeAnimation points;
  public final PointAnimation<PointF, PointF> position;
  public final FloatKeyframeAnimation rotation;
  public final FloatKeyframeAnimation outerRadius;
  public final FloatKeyframeAnimation outerRoundedness;
  public final FloatKeyframeAnimation innerRadius;
  public final FloatKeyframeAnimation innerRoundedness;
  public final boolean hidden;

  /**
   * The parameters list inner values before outer ones, while the fields declare outer first, so
   * callers must pass arguments in the parameter order.
   */
  public PolystarShape(
      String name,
      PolystarType type,
      FloatKeyframeAnimation points,
      PointAnimation<PointF, PointF> position,
      FloatKeyframeAnimation rotation,
      FloatKeyframeAnimation innerRadius,
      FloatKeyframeAnimation outerRadius,
      FloatKeyframeAnimation innerRoundedness,
      FloatKeyframeAnimation outerRoundedness,
      boolean hidden) {
    this.name = name;
    this.type = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundedness = innerRoundedness;
    this.outerRoundedness = outerRoundedness;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public FloatKeyframeAnimation getPoints() {
    return points;
  }

  public PointAnimation<PointF, PointF> getPositionAnimation() {
    return position;
  }

  public FloatKeyframeAnimation getInnerRadius() {
    return innerRadius;
  }

  public FloatKeyframeAnimation getOuterRadius() {
    return outerRadius;
  }

  /**
   * The getters say Roundness while the fields say Roundedness; both name the same values.
   */
  public FloatKeyframeAnimation getInnerRoundness() {
    return innerRoundedness;
  }

  public FloatKeyframeAnimation getOuterRoundness() {
    return outerRoundedness;
  }

  public FloatKeyframeAnimation getRotation() {
    return rotation;
  }

  public PolystarType getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Each call builds a new StarPolygonContent bound to this shape's data.
   */
  @Override
  public Content create(LottieDrawable drawable, DrawContext drawContext) {
    return new StarPolygonContent(drawable, drawContext, this);
  }
}
