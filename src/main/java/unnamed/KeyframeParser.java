/*
 * Reads one animatable point value from JSON, scaled by the display's dp factor, and wraps the
 * parsed keyframe together with its composition.
 */
package unnamed;

import java.io.IOException;

public class KeyframeParser {

    public static AnimatableKeyframeValue parse(JsonReader reader, ParseContext composition)
            throws IOException {
        boolean isExpressionToken = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe temp = KeyframesParser.parse(reader, composition, DisplayUtils.dpScale(), PointFParser.POINT_PARSER, isExpressionToken);
        return new AnimatableKeyframeValue(composition, temp);
    }
}
