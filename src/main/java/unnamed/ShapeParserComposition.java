/*
 * Lets shape parsers record on the composition that it contains dashed strokes.
 */
package unnamed;

/**
 * A composition as its shape parsers see it: they may record that it uses dash patterns.
 */
public interface ShapeParserComposition extends AnimationComposition {
  void setHasDashPattern(boolean hasDashPattern);
}
