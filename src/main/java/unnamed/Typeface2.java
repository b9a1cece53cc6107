package unnamed;

/**
 * A composition as its shape parsers see it: they may record that it uses dash patterns.
 */
public interface Typeface2 extends AnimationComposition {
  void setHasDashPattern(boolean hasDashPattern);
}
