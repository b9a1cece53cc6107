/*
 * Parses a point given in percent, either bare or inside a JSON array. For example, [50, 25] with
 * scale 2 gives (1.0, 0.5).
 */
package unnamed;

import java.io.IOException;

public class PercentPointParser implements JsonValueParser<Bounds> {

  public static final PercentPointParser INSTANCE = new PercentPointParser();

  @Override
  public Bounds parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Values after the first two are skipped so endArray() can close the array.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (isArray) {
      reader.endArray();
    }

    return new Bounds(x / 100f * scale, y / 100f * scale);
  }
}
