/*
 * Reads one polystar shape object from a JSON stream into a PolystarShape, one property at a time.
 * Each key is matched against a fixed option list by index, its value goes to its own local, and
 * unknown keys are skipped with their values. The loop runs until the reader has no more names, so
 * the caller opens and closes the object.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PolystarParser {
  /**
   * Option order sets the selectName index used by the switch: nm is 0 and hd is 9, so adding or
   * reordering names shifts every case.
   */
  public static final JsonReader.Options names = JsonReader.Options
          .of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  public static PolystarShape parse(JsonReader reader, ParseContext composition) throws IOException {
    String name = null;
    PolystarShape.PolystarType type = null;
    FloatKeyframeAnimation points = null;
    PointAnimation<PointF, PointF> position = null;
    FloatKeyframeAnimation rotation = null;
    FloatKeyframeAnimation innerRadius = null;
    FloatKeyframeAnimation outerRadius = null;
    FloatKeyframeAnimation innerRoundedness = null;
    FloatKeyframeAnimation outerRoundedness = null;
    // Any property absent from the JSON stays null here, or false for hidden, and is passed to the
    // shape as such.
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(names)) {
        case 0:
          name = reader.nextString();
          break;

        case 1:
          // An unknown type number gives a null type, since fromValue returns null for anything
          // but 1 or 2.
          type = PolystarShape.PolystarType.fromValue(reader.nextInt());
          break;

        case 2:
          points = KeyframeParsers.parseFloatAnimation(reader, composition, false);
          break;

        case 3:
          position = LottieParser.parseShape(reader, composition);
          break;

        case 4:
          rotation = KeyframeParsers.parseFloatAnimation(reader, composition, false);
          break;

        case 5:
          // The radii use the two-argument parse, while points, rotation and roundedness pass
          // false.
          outerRadius = KeyframeParsers.parseFloatAnimation(reader, composition);
          break;

        case 6:
          outerRoundedness = KeyframeParsers.parseFloatAnimation(reader, composition, false);
          break;

        case 7:
          innerRadius = KeyframeParsers.parseFloatAnimation(reader, composition);
          break;

        case 8:
          innerRoundedness = KeyframeParsers.parseFloatAnimation(reader, composition, false);
          break;

        case 9:
          hidden = reader.nextBoolean();
          break;

        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new PolystarShape(
        name,
        type,
        points,
        position,
        rotation,
        innerRadius,
        outerRadius,
        innerRoundedness,
        outerRoundedness,
        hidden);
  }
}
