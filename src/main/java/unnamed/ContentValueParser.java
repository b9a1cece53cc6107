/*
 * Adds nothing but the -1 stop count passed up to ColorStopParser; INSTANCE is a shared ready-made
 * copy.
 */
package unnamed;

/** Gradient parser for values whose stop count is not given: all numbers are color stops. */
public class ContentValueParser extends ColorStopParser {
  public static final ContentValueParser INSTANCE = new ContentValueParser();

  public ContentValueParser() {
    super(-1);
  }
}
