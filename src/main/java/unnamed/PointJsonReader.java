/*
 * Parses floats, colours and 2D points from a streaming JsonReader and scales point coordinates by
 * a factor the caller gives. A point may be a bare run of numbers, a nested array or an object
 * with x and y keys. readPointAny peeks at the next token and hands off to the matching reader.
 * The readers skip extra array elements or unknown keys so that the caller's stream stays in step.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointJsonReader {

    public static final JsonReader.Options xyNames = JsonReader.Options.of("x", "y");

    /**
     * A number is returned as is. An array yields its first element and the rest is discarded, so
     * [2.5, 7] gives 2.5.
     */
    public static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float val = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return val;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    /**
     * Channels are fractions from 0 to 1 scaled to 0 to 255. For example, [1, 0.5, 0] gives r=255,
     * g=127 (the cast truncates 127.5) and b=0. Alpha is fixed at 255, and any fourth element is
     * skipped.
     */
    public static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255d);
        int g = (int) (reader.nextDouble() * 255d);
        int b = (int) (reader.nextDouble() * 255d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Any third or later element, such as a z value, is skipped so that endArray can close the
        // point.
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    public static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();

        reader.beginArray();
        // Reads points while the next element is itself an array. This loop opens and closes each
        // inner array, so readPointAny sees bare numbers inside it. For example, [[1,2],[3,4]]
        // with scale 1 becomes (1,2) and (3,4) through readPointFromNumbers.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(readPointAny(reader, scale));
            reader.endArray();
        }
        reader.endArray();

        return points;
    }

    /**
     * Expects the reader to be inside an array already. It reads x and y, skips the remaining
     * elements and leaves the closing bracket for the caller.
     */
    public static PointF readPointFromNumbers(JsonReader reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }

    public static PointF readPointObject(JsonReader reader, float scale) throws IOException {
        reader.beginObject();
        // A missing key stays 0 before scaling, so {"x": 3} with scale 2 gives (6, 0).
        float x = 0f;
        float y = 0f;
        while (reader.hasNext()) {
            switch (reader.selectName(xyNames)) {
                case 0:
                    x = readFloat(reader);
                    break;
                case 1:
                    y = readFloat(reader);
                    break;
                default:
                    // Unrecognised names are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    public static PointF readPointAny(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                return readPointFromNumbers(reader, scale);
            case BEGIN_ARRAY:
                return readPoint(reader, scale);
            case BEGIN_OBJECT:
                return readPointObject(reader, scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }
}
