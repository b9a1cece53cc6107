/*
 * Keeps an ellipse's animated center position, its size, its direction and its hidden flag, and
 * makes EllipseContent from them on create. Everything is fixed at construction, so one parsed
 * model can back any number of contents.
 */
package unnamed;

import android.graphics.PointF;

/** A parsed ellipse ("el"): center position and size, drawn counter-clockwise if reversed. */
public class ShapeLayer implements NodeFactory {
  public final String name;
  public final PointAnimation<PointF, PointF> position;
  public final PointValue size;
  public final boolean isReversed;
  public final boolean hidden;

  public ShapeLayer(String name, PointAnimation<PointF, PointF> position, PointValue size,
      boolean isReversed, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.isReversed = isReversed;
    this.hidden = hidden;
  }

  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    // Passes this model itself, so every content made from it reads the same position and size
    // animations.
    return new EllipseContent(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public PointAnimation<PointF, PointF> getPosition() {
    return position;
  }

  public PointValue getSize() {
    return size;
  }

  public boolean isReversed() {
    return isReversed;
  }

  public boolean isHidden() {
    return hidden;
  }
}
