/*
 * Reads one shape object from JSON into a ShapeLayer, matching each key by its index in NAMES and
 * skipping any unknown key together with its value. Keys that never appear leave their fields null
 * or false, and those go straight to the ShapeLayer.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeParser {
  public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

  public static ShapeLayer parse(JsonReader jsonReader, ParseContext parseContext, int direction) throws IOException {
    // The caller's direction sets the starting reversal, and a later d key overrides it; 3 means
    // reversed, so direction 3 followed by d:2 ends not reversed.
    boolean reversed = direction == 3;
    String name = null;
    PointAnimation<PointF, PointF> position = null;
    PointValue size = null;
    boolean hidden = false;
    while (jsonReader.hasNext()) {
      switch(jsonReader.selectName(NAMES)) {
        case 0:
          name = jsonReader.nextString();
          break;
        case 1:
          position =  LottieParser.parseShape(jsonReader, parseContext);
          break;
        case 2:
          size =  KeyframeParsers.parseShapeGroup(jsonReader, parseContext);
          break;
        case 3:
          hidden = jsonReader.nextBoolean();
          break;
        case 4:
          reversed = jsonReader.nextInt() == 3;
          break;
        default:
          // An unknown key's name and value must both be consumed, or the reader would stay on
          // them and the next selectName would fail.
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
      }
    }
    return new ShapeLayer(name, position, size, reversed, hidden);
  }

}
