/*
 * Reads one shape object from a JSON stream into a PathShape. Known keys are matched against a
 * fixed option set, and every other value is skipped.
 */
package unnamed;

import java.io.IOException;

public class ShapeLayerParser {
    /**
     * selectName returns the position in this list, so nm is case 0, ind 1, ks 2 and hd 3.
     */
    public static JsonReader.Options keys = JsonReader.Options.of("nm", "ind", "ks", "hd");

    /**
     * The caller must already have entered the object, because nothing here calls beginObject or
     * endObject.
     */
    public static PathShape parse(JsonReader jsonReader, ShapeParserComposition typeface2) throws IOException {
        int index = 0;
        String str = null;
        PathKeyframeAnimation pathAnimation = null;
        boolean hidden = false;
        // A missing key keeps its default, so an empty object gives a null name, index 0, a null
        // path and hidden false.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(keys)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    index = jsonReader.nextInt();
                    break;
                case 2:
                    pathAnimation = KeyframeParsers.parsePathKeyframeAnimation(jsonReader, typeface2);
                    break;
                case 3:
                    hidden = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        return new PathShape(str, index, pathAnimation, hidden);
    }
}
