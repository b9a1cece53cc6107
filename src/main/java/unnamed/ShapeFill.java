/*
 * Holds the parsed values of one gradient fill: gradient type, fill rule, color-stop animation,
 * opacity and the two gradient points. Its create method turns them into drawable content. The
 * fields are final and set only in the constructor, and the getters return them unchanged.
 */
package unnamed;

import android.graphics.Path;

/** A parsed gradient fill ("gf"). */
public class ShapeFill implements NodeFactory {
  public final String name;
  public final GradientType gradientType;
  public final Path.FillType fillType;
  public final ShapeKeyframeAnimation gradientColor;
  public final IntegerValue opacity;
  public final PointValue startPoint;
  public final PointValue endPoint;
  public final boolean hidden;

  public ShapeFill(String name, GradientType gradientType, Path.FillType fillType,
      ShapeKeyframeAnimation gradientColor, IntegerValue opacity, PointValue startPoint,
      PointValue endPoint, boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public ShapeKeyframeAnimation getColorAnimation() {
    return gradientColor;
  }

  public IntegerValue getOpacityAnimation() {
    return opacity;
  }

  public PointValue getStartPoint() {
    return startPoint;
  }

  public PointValue getEndPoint() {
    return endPoint;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Each call makes a new GradientFillContent bound to the given drawable and layer. This one
   * model object is shared by all contents created from it.
   */
  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    return new GradientFillContent(drawable, layer, this);
  }
}
