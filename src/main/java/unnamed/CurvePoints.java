/*
 * Holds one cubic curve segment as two control points and an end point; the start is the previous
 * segment's end, which is how MathUtils.buildPath reads it.
 */
package unnamed;

import android.graphics.PointF;

public class CurvePoints
{
    public final PointF control1;
    public final PointF control2;
    public final PointF end;

    public CurvePoints()
    {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.end = new PointF();
    }

    /**
     * Stores the given PointF objects themselves, so later setter calls also change the caller's
     * points.
     */
    public CurvePoints(PointF control1, PointF control2, PointF end)
    {
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    /**
     * The getters return the internal points, so changing a returned point changes this curve.
     */
    public PointF getControl1()
    {
        return this.control1;
    }

    public void setControl1(float x, float y)
    {
        this.control1.set(x, y);
    }

    public PointF getControl2()
    {
        return this.control2;
    }

    public void setControl2(float x, float y)
    {
        this.control2.set(x, y);
    }

    public PointF getEnd()
    {
        return this.end;
    }

    public void setEnd(float x, float y)
    {
        this.end.set(x, y);
    }
}
