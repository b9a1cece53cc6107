/*
 * Walks the fill object's keys with selectName and builds the color, opacity and point animations
 * through KeyframeParsers with the shared context. It then packs them into a ShapeFill. No
 * beginObject or endObject is called here, so the caller must already be inside the object.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;

/** Reads a gradient fill ("gf") after its type key. */
public final class GradientFillParser {
  /**
   * The key order gives the case numbers: "nm" is 0, "g" is 1, and so on up to "hd" at 7.
   */
  public static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final JsonReader.Options GRADIENT_NAMES = JsonReader.Options.of("p", "k");

  private GradientFillParser() {
  }

  /**
   * "g" holds the stop count ("p") and the stops ("k"); "t" 1 is linear, anything else radial;
   * "r" 1 is the winding fill rule, anything else even-odd. Opacity defaults to 100.
   */
  public static ShapeFill parse(JsonReader reader, ParseContext composition) throws IOException {
    String name = null;
    ShapeKeyframeAnimation color = null;
    IntegerValue opacity = null;
    // Stays null when "t" is absent, while fillType defaults to WINDING.
    GradientType gradientType = null;
    PointValue startPoint = null;
    PointValue endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The count is known before the stops only if "p" comes before "k" in the JSON;
          // otherwise -1 reaches the color parser.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(GRADIENT_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = KeyframeParsers.parseShapeAnimation(reader, composition, points);
                break;
              default:
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = KeyframeParsers.parseIntegerKeyframeAnimation(reader, composition);
          break;
        case 3:
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = KeyframeParsers.parseShapeGroup(reader, composition);
          break;
        case 5:
          endPoint = KeyframeParsers.parseShapeGroup(reader, composition);
          break;
        case 6:
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    if (opacity == null) {
      // A missing "o" becomes a constant 100, so ShapeFill always receives an opacity.
      opacity = new IntegerValue(KeyframeAnimation.singleKeyframe(100));
    }
    // Start and end points stay null when "s" or "e" is missing.
    return new ShapeFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
        hidden);
  }
}
