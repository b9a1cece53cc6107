/*
 * Implementers supply the frame bounds and duration, and collect parser warnings through
 * addWarning.
 */
package unnamed;

/**
 * The frame range of a composition, as keyframes need it to turn frames into progress, plus the
 * warning list parsers write to.
 */
public interface AnimationComposition {
  float getStartFrame();

  float getEndFrame();

  float getDurationFrames();

  void addWarning(String warning);
}
