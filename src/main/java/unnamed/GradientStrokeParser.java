/*
 * Reads every key of a gradient stroke object in one pass, dispatching on the index selectName
 * returns from names. The nested gradient and dash structures go through KeyframeParsers with the
 * shared composition. All values reach the GradientStroke constructor at the end, and dash entries
 * also set the composition's dash-pattern flag.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a gradient stroke object from JSON. Keys not in the tables are skipped.
 */
public class GradientStrokeParser {

  /**
   * The order of the keys sets the case indices used in the switch below.
   */
  public static JsonReader.Options names = JsonReader.Options.of(
      "nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
  /**
   * Inside "g", "p" is the number of color stops and "k" holds the keyframed stops.
   */
  public static final JsonReader.Options gradientProperties = JsonReader.Options.of("p", "k");
  /**
   * In each dash entry, "n" names its role and "v" holds its animated value.
   */
  public static final JsonReader.Options dashPatternNames = JsonReader.Options.of("n", "v");

  public static GradientStroke parse(
      JsonReader reader, ShapeParserComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    ShapeKeyframeAnimation color = null;
    IntegerValue opacity = null;
    PointValue startPoint = null;
    PointValue endPoint = null;
    FloatKeyframeAnimation width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    // Defaults: offset 0, not hidden, and an empty dash list. Missing fields stay null.
    float offset = 0f;

    List<FloatKeyframeAnimation> lineDashPattern = new ArrayList<>();
    // Stays null unless an entry named "o" appears; a second "o" overwrites the first.
    FloatKeyframeAnimation dashOffset = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(names)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // The point count must come before the color key in the object; otherwise -1 is passed.
          int pointIndex = -1;
          while (reader.hasNext()) {
            switch (reader.selectName(gradientProperties)) {
              case 0:
                pointIndex = reader.nextInt();
                break;
              case 1:
                color = KeyframeParsers.parseShapeAnimation(reader, composition, pointIndex);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = KeyframeParsers.parseIntegerKeyframeAnimation(reader, composition);
          break;
        case 3:
          // A value of 1 means linear; any other value means radial.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = KeyframeParsers.parseShapeGroup(reader, composition);
          break;
        case 5:
          endPoint = KeyframeParsers.parseShapeGroup(reader, composition);
          break;
        case 6:
          width = KeyframeParsers.parseFloatAnimation(reader, composition);
          break;
        case 7:
          // The values are 1-based. For example, 1 maps to the first constant, and 0 or an
          // out-of-range value throws.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          // Same 1-based mapping as the cap type: 2 picks the second join constant.
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          // This reads the "ml" value, which reaches the GradientStroke constructor in the
          // miterLimit position.
          offset = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          // The "d" value is an array of objects, each read fully before its name is tested.
          reader.beginArray();
          while (reader.hasNext()) {
            // Reset for every entry, so a missing "v" leaves val null rather than reusing the
            // previous value.
            String n = null;
            FloatKeyframeAnimation val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(dashPatternNames)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = KeyframeParsers.parseFloatAnimation(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            // An entry without a name key leaves n null, and equals then throws.
            if (n.equals("o")) {
              // Entries with a name other than "o", "d" or "g" are read and then dropped.
              dashOffset = val;
            } else if (n.equals("d") || n.equals("g")) {
              // The flag is set on the shared composition for any dash or gap entry; an "o" entry
              // alone leaves it unset.
              composition.setHasDashPattern(true);
              // Both "d" and "g" append in reading order: entries d 4 then g 2 give the pattern
              // [4, 2].
              lineDashPattern.add(val);
            }
          }
          reader.endArray();
          // For example, a single value of 4 becomes [4, 4].
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is meant to be used for both the gap and the dash.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return new GradientStroke(name, gradientType, color, opacity, startPoint,
        endPoint, width, capType, joinType, offset, lineDashPattern, dashOffset, hidden);
  }
}
