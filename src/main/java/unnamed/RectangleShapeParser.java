/*
 * Collects one rectangle object's fields into locals while reading and builds the RectangleShape
 * only after all keys are consumed.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Reads a rectangle shape from its JSON fields.
 */
public class RectangleShapeParser {
    /**
     * Key order fixes the case numbers below: nm is 0, p 1, s 2, r 3, hd 4.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    /**
     * The caller must already be inside the JSON object and closes it afterwards; this method only
     * loops while names remain.
     */
    public static RectangleShape parse(JsonReader reader, ParseContext composition) throws IOException {
        String name = null;
        PointAnimation<PointF, PointF> position = null;
        PointValue size = null;
        // A missing r leaves cornerRadius null, which RectangleContent treats as no rounding.
        FloatKeyframeAnimation cornerRadius = null;
        boolean hidden = false;

        // Unknown keys are skipped; missing ones stay null and hidden stays false. A repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            // Any result other than the five listed indexes reaches the default branch.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = LottieParser.parseShape(reader, composition);
                    break;
                case 2:
                    size = KeyframeParsers.parseShapeGroup(reader, composition);
                    break;
                case 3:
                    cornerRadius = KeyframeParsers.parseFloatAnimation(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new RectangleShape(name, position, size, cornerRadius, hidden);
    }
}
