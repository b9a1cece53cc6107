/*
 * Immutable record of everything GradientStrokeParser reads for a gradient stroke, with create
 * turning it into drawable content. Fields are public and final, and GradientStrokeContent reads
 * them directly when it is constructed.
 */
package unnamed;

import java.util.List;

/** A parsed gradient stroke ("gs"): a stroke painted with a linear or radial gradient. */
public class GradientStroke implements NodeFactory {
  public final String name;
  public final GradientType gradientType;
  public final ShapeKeyframeAnimation gradientColor;
  public final IntegerValue opacity;
  public final PointValue startPoint;
  public final PointValue endPoint;
  public final FloatKeyframeAnimation width;
  public final ShapeStroke.LineCapType capType;
  public final ShapeStroke.LineJoinType joinType;
  /**
   * Filled from the parser's "ml" value.
   */
  public final float miterLimit;
  /**
   * The caller's list is kept as given, not copied. It holds dash and gap values in order, with
   * two equal entries when the JSON gave one.
   */
  public final List<FloatKeyframeAnimation> lineDashPattern;
  public final FloatKeyframeAnimation dashOffset;
  public final boolean hidden;

  public GradientStroke(String name, GradientType gradientType,
      ShapeKeyframeAnimation gradientColor, IntegerValue opacity, PointValue startPoint,
      PointValue endPoint, FloatKeyframeAnimation width, ShapeStroke.LineCapType capType,
      ShapeStroke.LineJoinType joinType, float miterLimit,
      List<FloatKeyframeAnimation> lineDashPattern, FloatKeyframeAnimation dashOffset,
      boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.width = width;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.lineDashPattern = lineDashPattern;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    // Each call builds a fresh content object bound to the given drawable and layer.
    return new GradientStrokeContent(drawable, layer, this);
  }
}
