/*
 * Builds a SolidColorFill from one JSON object. It reads fields by key until the object is
 * exhausted: name, two integer animations, an enabled flag, a fill-rule code and a hidden flag.
 * Keys it does not know are skipped. Any field that is absent keeps its default: null for the name
 * and animations, false for both flags, and 1 for the rule.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;

public class ShapeFillParser {
    /**
     * selectName returns a key's position in this list, and parse branches on those positions, so
     * reordering the names would send values to the wrong fields.
     */
    public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    public static SolidColorFill parse(JsonReader jsonReader, ParseContext lottieComposition) throws IOException {
        IntegerValue keyframeValue = null;
        int fillTypeCode = 1;
        boolean fillEnabled = false;
        String name = null;
        IntegerKeyframeAnimator animator = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            int nameIndex = jsonReader.selectName(JSON_NAMES);
            if (nameIndex == 0) {
                name = jsonReader.nextString();
            } else if (nameIndex == 1) {
                animator = KeyframeParsers.parseIntegerAnimation(jsonReader, lottieComposition);
            } else if (nameIndex == 2) {
                keyframeValue = KeyframeParsers.parseIntegerKeyframeAnimation(jsonReader, lottieComposition);
            } else if (nameIndex == 3) {
                fillEnabled = jsonReader.nextBoolean();
            } else if (nameIndex == 4) {
                fillTypeCode = jsonReader.nextInt();
            } else if (nameIndex != 5) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                hidden = jsonReader.nextBoolean();
            }
        }
        // A rule code of 1, or no "r" key at all, gives WINDING; any other code, such as 2, gives
        // EVEN_ODD.
        Path.FillType fillType = fillTypeCode == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new SolidColorFill(name, fillEnabled, fillType, animator, keyframeValue, hidden);
    }
}
