/*
 * Reads one font JSON object into a LabeledItem, taking family, name, style and ascent by key and
 * skipping any other key along with its value. Missing keys leave the strings null and the ascent
 * at 0.
 */
package unnamed;

import java.io.IOException;

public class FontParser {

  /**
   * The index order here is what the switch cases in parseFont rely on.
   */
  public static final JsonReader.Options FONT_KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static LabeledItem parseFont(JsonReader reader)
          throws IOException {
    String fontFamily = null;
    String fontName = null;
    String style = null;
    float ascent = 0f;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(FONT_KEYS)) {
        case 0:
          fontFamily = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new LabeledItem(fontFamily, fontName, style, ascent);
  }
}
