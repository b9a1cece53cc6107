/*
 * Reads a PointF from JSON, multiplying each coordinate by scale; POINT_PARSER is a shared
 * instance.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements JsonValueParser<PointF> {
    public static final PointFParser POINT_PARSER = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        // Array and object forms are both read by readPointAny.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return PointJsonReader.readPointAny(reader, scale);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return PointJsonReader.readPointAny(reader, scale);
        }
        // A bare number means the reader is already inside a container. The next two numbers
        // become x and y, and any further values up to its end are skipped without consuming the
        // end token. Example: reading 3, 4, 5 with scale 2 gives (6, 8).
        if (token == JsonReader.Token.NUMBER) {
            PointF pointF = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return pointF;
        }
        // Any other token, such as a string or null, is rejected.
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
