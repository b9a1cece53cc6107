/*
 * Reads the remaining fields of the current JSON object into a ShapeGroup: a name, two float
 * animations, a layer transform and a hidden flag.
 */
package unnamed;

import java.io.IOException;

public class ShapeGroupParser {
    /**
     * selectName returns the position of the matched name in this list, and the switch cases 0 to
     * 4 depend on that order, so reordering breaks the mapping.
     */
    public static JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static ShapeGroup parse(JsonReader reader, ParseContext context) throws IOException {
        String name = null;
        LayerTransform fill = null;
        FloatKeyframeAnimation start = null;
        FloatKeyframeAnimation end = null;
        // Fields absent from the JSON keep these defaults: null for the objects and false for
        // hidden.
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    start = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    break;
                case 2:
                    end = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    break;
                case 3:
                    fill = LayerTransformParser.parseLayer(reader, context);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Skipping the value of an unknown key keeps the reader positioned at the next
                    // name.
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeGroup(name, start, end, fill, hidden);
    }
}
