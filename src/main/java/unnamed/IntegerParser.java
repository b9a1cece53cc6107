/*
 * Reads a float, scales it and rounds to the nearest int; for example, 2.4 at scale 2 gives 5.
 */
package unnamed;

import java.io.IOException;

public class IntegerParser implements JsonValueParser<Integer> {
  public static final IntegerParser INSTANCE = new IntegerParser();

  @Override
  public Integer parse(JsonReader reader, float scale) throws IOException {
    return Math.round(PointJsonReader.readFloat(reader) * scale);
  }
}
