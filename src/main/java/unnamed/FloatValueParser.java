/*
 * Parses one JSON number as a float and multiplies it by the given scale. For example, a read
 * value of 2 with a scale of 3 yields 6.
 */
package unnamed;

import java.io.IOException;

/** Reads a number (or the first number of an array) times scale. */
public class FloatValueParser implements JsonValueParser<Float> {
  public static final FloatValueParser INSTANCE = new FloatValueParser();

  @Override
  public Float parse(JsonReader reader, float scale) throws IOException {
    return PointJsonReader.readFloat(reader) * scale;
  }
}
