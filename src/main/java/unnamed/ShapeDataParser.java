/*
 * Parses a JSON shape into a ShapePath of cubic curves: c is the closed flag, v the vertices, i
 * the in-tangents and o the out-tangents. Tangents are offsets from their vertex, so each control
 * point is a vertex plus a tangent. The object may be wrapped in an array, in which case only the
 * first element is read.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements JsonValueParser<ShapePath> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The indices 0 to 3 that selectName returns follow this order and drive the branches below;
     * points are read with the caller's scale.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public ShapePath parse(JsonReader jsonReader, float scale) throws IOException {
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        boolean closed = false;
        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                closed = jsonReader.nextBoolean();
            } else if (selectName == 1) {
                points = PointJsonReader.readPoints(jsonReader, scale);
            } else if (selectName == 2) {
                inTangents = PointJsonReader.readPoints(jsonReader, scale);
            } else if (selectName != 3) {
                jsonReader.skipValue();
                jsonReader.skipName();
            } else {
                outTangents = PointJsonReader.readPoints(jsonReader, scale);
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonReader.Token.END_ARRAY) {
            jsonReader.endArray();
        }
        // A missing v, i or o key ends in the IllegalArgumentException below; tangent lists
        // shorter than the vertex list fail with an index error.
        boolean missing = points == null || inTangents == null || outTangents == null;
        if (!missing) {
            if (points.isEmpty()) {
                // An empty vertex list yields an open path at the origin with no curves, and the
                // closed flag is dropped.
                return new ShapePath(new PointF(), false, Collections.emptyList());
            }
            int size = points.size();
            PointF initialPoint = points.get(0);
            List<CurvePoints> curves = new ArrayList<>(size);
            // Curve k runs from vertex k-1 to vertex k. Example: v (0,0),(10,0) with o[0] (3,0)
            // and i[1] (-3,0) gives control points (3,0) and (7,0), ending at (10,0).
            for (int i = 1; i < size; i++) {
                PointF vertex = points.get(i);
                int previousIndex = i - 1;
                PointF previousVertex = points.get(previousIndex);
                PointF outTangent = outTangents.get(previousIndex);
                PointF inTangent = inTangents.get(i);
                PointF controlPoint1 = MathUtils.addPoints(previousVertex, outTangent);
                PointF controlPoint2 = MathUtils.addPoints(vertex, inTangent);
                curves.add(new CurvePoints(controlPoint1, controlPoint2, vertex));
            }
            // Only when c was true; it uses the last vertex's out-tangent and the first vertex's
            // in-tangent, so a closed shape with one vertex gets a curve from that vertex back to
            // itself.
            if (closed) {
                // Close the shape with a curve from the last vertex back to the first one
                PointF firstVertex = points.get(0);
                PointF lastVertex = points.get(size - 1);
                PointF lastOutTangent = outTangents.get(size - 1);
                PointF firstInTangent = inTangents.get(0);
                PointF controlPoint1 = MathUtils.addPoints(lastVertex, lastOutTangent);
                PointF controlPoint2 = MathUtils.addPoints(firstVertex, firstInTangent);
                curves.add(new CurvePoints(controlPoint1, controlPoint2, firstVertex));
            }
            return new ShapePath(initialPoint, closed, curves);
        }
        throw new IllegalArgumentException("Shape data was missing information.");
    }
}
