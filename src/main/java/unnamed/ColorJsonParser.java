/*
 * Reads a color given as four numbers in the order red, green, blue, alpha, either bare or wrapped
 * in a JSON array, and packs them into an ARGB int; one shared parser is kept in instance.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

public class ColorJsonParser implements JsonValueParser<Integer> {
    public static final ColorJsonParser instance = new ColorJsonParser();

    @Override
    public Integer parse(JsonReader jsonReader, float f) throws IOException {
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        // An array is closed only if one was opened, so bare and bracketed input both end at the
        // right token.
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        double alpha = jsonReader.nextDouble();
        if (isArray) {
            jsonReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d && alpha <= 1.0d) {
            // Scaling happens only when all four are at most 1: 1, 0.5, 0, 1 becomes 255, 127.5,
            // 0, 255, while 1, 2, 3, 255 is left as is.
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            alpha *= 255.0d;
        }
        // Color.argb takes alpha first, and the int casts truncate, so 127.5 becomes 127.
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
