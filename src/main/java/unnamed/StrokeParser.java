/*
 * Parses a stroke's JSON object field by field: names select the name, colour, width and opacity
 * animations, line cap and join, miter limit, hidden flag and dash entries, and unknown names are
 * skipped. After the object ends it fills a missing opacity and builds one ShapeStroke from what
 * was read.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads a stroke ("st") after its type key. */
public final class StrokeParser {
  /**
   * selectName returns an index into this list, which the switch below uses, so the cases must
   * follow the order of the names.
   */
  public static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
  public static final JsonReader.Options DASH_PATTERN_NAMES = JsonReader.Options.of("n", "v");

  private StrokeParser() {
  }

  /**
   * Caps and joins are 1-based indices. Dash entries named "d" or "g" make the pattern and "o" its
   * offset; a single value is used for both dash and gap.
   */
  public static ShapeStroke parse(JsonReader reader, ParseContext composition) throws IOException {
    String name = null;
    IntegerKeyframeAnimator color = null;
    FloatKeyframeAnimation width = null;
    IntegerValue opacity = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    FloatKeyframeAnimation offset = null;
    // Miter limit 0 and hidden false when the file leaves them out; the other missing fields stay
    // null.
    float miterLimit = 0f;
    boolean hidden = false;
    List<FloatKeyframeAnimation> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = KeyframeParsers.parseIntegerAnimation(reader, composition);
          break;
        case 2:
          width = KeyframeParsers.parseFloatAnimation(reader, composition);
          break;
        case 3:
          opacity = KeyframeParsers.parseIntegerKeyframeAnimation(reader, composition);
          break;
        case 4:
          // Stored 1-based: 1 gives the first LineCapType, while 0 or a value past the last type
          // throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          // Each dash entry is an object with a name "n" and a value "v"; entries named other than
          // o, d or g are read but dropped.
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            FloatKeyframeAnimation val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(DASH_PATTERN_NAMES)) {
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
            if ("o".equals(n)) {
              offset = val;
            } else if ("d".equals(n) || "g".equals(n)) {
              // Any dash or gap entry marks the whole composition as having a dash pattern.
              composition.setHasDashPattern(true);
              lineDashPattern.add(val);
            }
          }
          reader.endArray();
          // Example: a lone "d" of 10 becomes [10, 10]; "d" 10, "g" 5 and "o" 2 give [10, 5] with
          // offset 2.
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    // Older files leave out the opacity; a stroke is then fully opaque.
    if (opacity == null) {
      opacity = new IntegerValue(KeyframeAnimation.singleKeyframe(100));
    }
    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}
