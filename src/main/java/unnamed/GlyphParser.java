/*
 * Reads one JSON glyph object in a single pass. selectName maps each key to its index in
 * shapeFieldNames, and the scalar keys fill locals. The nested "data" object feeds each "shapes"
 * element to ShapeContentParser. Everything then goes into one ShapeSet.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GlyphParser {

  /**
   * The key order fixes the case numbers in parseShapes: "ch" is 0, and so on up to "data" at 5.
   */
  public static final JsonReader.Options shapeFieldNames = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
  public static final JsonReader.Options shapesFieldName = JsonReader.Options.of("shapes");

  /**
   * Reads one shape entry; fields may come in any order, and a missing field keeps its default (0
   * or null).
   */
  public static ShapeSet parseShapes(JsonReader reader, ParseContext typeface2) throws IOException {
    char ch = 0;
    double size = 0;
    double w = 0;
    String style = null;
    String fFamily = null;

    // Stays empty when "data" or its "shapes" array is absent, so the ShapeSet never gets a null
    // list.
    List<GroupShape> shapes = new ArrayList<>();

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(shapeFieldNames)) {
        case 0:
          String str = reader.nextString();

          // Only the first character is kept; an empty string throws here.
          ch = str.charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          w = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          fFamily = reader.nextString();
          break;
        case 5:
          reader.beginObject();
          while (reader.hasNext()) {
            // Inside "data" only the "shapes" array is read; any other key is skipped.
            switch (reader.selectName(shapesFieldName)) {
              case 0:
                reader.beginArray();
                // Each element's parse result is cast to GroupShape, so an element of another
                // shape type throws ClassCastException.
                while (reader.hasNext()) {

                  // Each array element is decoded in turn, so the shape order matches the JSON
                  // order.
                  shapes.add((GroupShape) ShapeContentParser.parseShape(reader, typeface2));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        default:
          // Unknown keys are skipped so that fields added to the format do not break parsing.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // For example, {"ch":"AB","size":12} gives ch 'A', size 12, w 0, a null style and family, and
    // no shapes.
    ShapeSet shapeSet = new ShapeSet(shapes, ch, size, w, style, fFamily);
    return shapeSet;
  }


}
