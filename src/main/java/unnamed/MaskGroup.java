/*
 * Pairs a fixed list of polygons with a mutable item list that is empty at construction and filled
 * by callers.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** One mask layout: the frame's cell outlines (polygons of frame points) and the masks laid on them. */
public class MaskGroup {
    public final List<PointF[]> polygons;
    public final List<MaskItem> items = new ArrayList<>();

    public MaskGroup(List<PointF[]> polygons) {
        this.polygons = polygons;
    }
}
