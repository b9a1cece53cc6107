/*
 * Stores one bezier outline as a start point, a mutable list of cubic segments and a closed flag.
 * interpolateBetween rewrites an instance in place from two others, so one scratch instance can be
 * reused across frames without allocating new segments.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** A bezier outline: a start point and cubic segments, optionally closed. */
public class ShapePath {
  /**
   * The constructor copies the given list into this one. The CurvePoints objects inside it are
   * still shared with the caller.
   */
  public final List<CurvePoints> curves;
  /**
   * Stays null after the no-argument constructor until interpolateBetween creates it.
   */
  public PointF initialPoint;
  public boolean closed;

  public ShapePath(PointF initialPoint, boolean closed, List<CurvePoints> curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves = new ArrayList<>(curves);
  }

  public ShapePath() {
    this.curves = new ArrayList<>();
  }

  public PointF getStart() {
    return initialPoint;
  }

  public boolean isClosed() {
    return closed;
  }

  public List<CurvePoints> getSegments() {
    return curves;
  }

  /**
   * Makes this shape the blend of two shapes. Extra segments of the longer one are ignored; the
   * result is closed if either is.
   */
  public void interpolateBetween(ShapePath shapeData1, ShapePath shapeData2, float percentage) {
    if (initialPoint == null) {
      initialPoint = new PointF();
    }
    closed = shapeData1.isClosed() || shapeData2.isClosed();
    // The result takes the smaller segment count. For example, blending shapes with 4 and 6
    // segments keeps 4, and segments 5 and 6 of the longer shape are ignored.
    int points = Math.min(shapeData1.getSegments().size(), shapeData2.getSegments().size());
    // Grows or shrinks the reused list to exactly that count. Existing CurvePoints objects are
    // kept and overwritten rather than reallocated.
    while (curves.size() < points) {
      curves.add(new CurvePoints());
    }
    while (curves.size() > points) {
      curves.remove(curves.size() - 1);
    }
    PointF initialPoint1 = shapeData1.getStart();
    PointF initialPoint2 = shapeData2.getStart();
    // The start point, then each segment's two control points and end point, are blended one
    // coordinate at a time with the same percentage.
    initialPoint.set(MathUtils.lerpFloat(initialPoint1.x, initialPoint2.x, percentage),
        MathUtils.lerpFloat(initialPoint1.y, initialPoint2.y, percentage));
    for (int i = curves.size() - 1; i >= 0; i--) {
      CurvePoints curve1 = shapeData1.getSegments().get(i);
      CurvePoints curve2 = shapeData2.getSegments().get(i);
      CurvePoints curve = curves.get(i);
      curve.setControl1(MathUtils.lerpFloat(curve1.getControl1().x, curve2.getControl1().x, percentage),
          MathUtils.lerpFloat(curve1.getControl1().y, curve2.getControl1().y, percentage));
      curve.setControl2(MathUtils.lerpFloat(curve1.getControl2().x, curve2.getControl2().x, percentage),
          MathUtils.lerpFloat(curve1.getControl2().y, curve2.getControl2().y, percentage));
      curve.setEnd(MathUtils.lerpFloat(curve1.getEnd().x, curve2.getEnd().x, percentage),
          MathUtils.lerpFloat(curve1.getEnd().y, curve2.getEnd().y, percentage));
    }
  }

  @Override
  public String toString() {
    return "ShapeData{numCurves=" + curves.size() + "closed=" + closed + '}';
  }
}
