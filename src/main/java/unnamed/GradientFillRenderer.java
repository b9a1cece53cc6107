/*
 * Converts a GradientFillShape into the ShapeFill that GradientFillContent takes, once, at
 * construction. This class adds no drawing of its own; the base class does all of it.
 */
package unnamed;

/** Draws a {@link GradientFillShape} the way a gradient fill is drawn. */
public class GradientFillRenderer extends GradientFillContent {
  public GradientFillRenderer(LottieDrawable drawable, DrawContext layer, GradientFillShape shape) {
    // GradientFillShape's getters are named after other fields: getOpacity() is the name,
    // getColor() the type, getHidden() the colors, getColorAnimation() the opacity, getName() the
    // start point, getOpacityAnimation() the end point and isReversed() the hidden flag.
    super(drawable, layer, new ShapeFill(shape.getOpacity(), shape.getColor(),
        shape.getFillType(), shape.getHidden(), shape.getColorAnimation(), shape.getName(),
        shape.getOpacityAnimation(), shape.isReversed()));
  }
}
