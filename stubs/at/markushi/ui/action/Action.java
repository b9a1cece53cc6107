// Stand-in for at.markushi.ui.action.Action (library at.markushi:actionview): an icon drawn as
// strokes: points (x,y pairs from 0 to 1 of the icon's box) and the LineSegments joining them.
package at.markushi.ui.action;

import java.util.Arrays;
import java.util.List;

public class Action {
    public final float[] lineData;
    public final List<LineSegment> lineSegments;

    public Action(float[] lineData, List<LineSegment> lineSegments) {
        this.lineData = lineData;
        this.lineSegments = lineSegments;
    }

    public Action(float[] lineData, LineSegment... lineSegments) {
        this(lineData, Arrays.asList(lineSegments));
    }
}
