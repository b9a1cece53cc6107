/*
 * Holds one font glyph's outline shapes, size and advance width. Equality and hashing use only
 * character, family and style, so glyphs can serve as keys in a map or set.
 */
package unnamed;

import java.util.List;

/** A glyph of a font: the character, its size and advance width, and its outline shapes. */
public class ShapeSet {
  public final List<GroupShape> shapes;
  public final char character;
  public final double size;
  public final double width;
  public final String style;
  public final String fontFamily;

  public ShapeSet(List<GroupShape> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  public List<GroupShape> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  /** Glyphs are keyed by character, family and style. */
  @Override
  public int hashCode() {
    // Starts from the char's code (for example, 'A' gives 65), then folds in family and style with
    // the usual 31 multiplier. A null family or style counts as 0.
    int result = character;
    result = 31 * result + (fontFamily == null ? 0 : fontFamily.hashCode());
    result = 31 * result + (style == null ? 0 : style.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // Size, width and shapes are ignored here, so two glyphs that differ only in width compare
    // equal. This matches hashCode.
    if (!(other instanceof ShapeSet)) {
      return false;
    }
    ShapeSet that = (ShapeSet) other;
    return character == that.character && java.util.Objects.equals(fontFamily, that.fontFamily)
        && java.util.Objects.equals(style, that.style);
  }
}
