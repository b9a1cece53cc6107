/*
 * Reads one shape object from a JsonReader into a ShapeModel. Each known key, picked by its index
 * in FIELD_NAMES, fills one local, and unknown keys are skipped. The model is built once the
 * object has no more names. The caller must already have begun the object, and must also end it,
 * because this method does neither.
 */
package unnamed;

import java.io.IOException;

public class TrimPathParser {

    /**
     * The order of these keys fixes the case indexes below. Reordering them sends each value to a
     * different field.
     */
    public static JsonReader.Options FIELD_NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    /**
     * Reads fields until the current object has no more names. A missing key leaves its field
     * null, and hidden defaults to false.
     */
    public static ShapeModel parseShape(JsonReader reader, ShapeParserComposition typeface2) throws IOException {
        String name = null;
        boolean hidden = false;
        ShapeModel.Type type = null;
        FloatKeyframeAnimation cp1 = null;
        FloatKeyframeAnimation cp2 = null;
        FloatKeyframeAnimation offset = null;

        // hasNext turns false at the end of the current object, so the loop stops there and leaves
        // the closing brace for the caller.
        while (reader.hasNext()) {
            int index = reader.selectName(FIELD_NAMES);
            switch (index) {
                case 0:
                    // The s, e and o keys are read the same way, as float animations with the same
                    // composition and the same last argument.
                    cp1 = KeyframeParsers.parseFloatAnimation(reader,
                            typeface2, false);
                    break;
                case 1:
                    cp2 = KeyframeParsers.parseFloatAnimation(reader,
                            typeface2, false);
                    break;
                case 2:
                    offset = KeyframeParsers.parseFloatAnimation(reader,
                            typeface2, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    // "m" holds an integer that ShapeModel.Type.forValue maps to a type.
                    type = ShapeModel.Type.forValue(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                // Unknown keys are skipped, so extra fields do not stop parsing.
                default:
                    reader.skipValue();
            }
        }

        // Any key that never appeared leaves its field null; for example, an object with only "nm"
        // and "hd" gives a model with a null type and null animations.
        return new ShapeModel(name, type, cp1, cp2, offset, hidden);
    }
}
