/*
 * Static helpers for interpolation, floor division and modulo, clamping, point addition, building
 * an android Path from a ShapePath, and collecting a filter set whose key matches a resource name.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class MathUtils
{
    /**
     * buildPath uses this single static point to track the current pen position, so calls to
     * buildPath must not overlap across threads.
     */
    public static PointF scratchPoint = new PointF();

    public static double lerp(double start, double end, double amount)
    {
        return ((end - start) * amount) + start;
    }

    /**
     * Java's / truncates toward zero, while this rounds toward negative infinity. For example,
     * floorDiv(-7, 2) gives -7/2 = -3; the signs differ and -3*2 = -6 ≠ -7, so the result is -4. A
     * y of zero throws ArithmeticException.
     */
    public static int floorDiv(int x, int y)
    {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x))
        {
            r--;
        }
        return r;
    }

    /**
     * The result takes the sign of y: floorMod(-7, 2) = -7 - 2*(-4) = 1, where % would give -1.
     */
    public static int floorMod(int x, int y)
    {
        return x - y * floorDiv(x, y);
    }

    /**
     * Both arguments are truncated toward zero first, so (5.9, 2.9) becomes (5, 2) and gives 1; a
     * y smaller than 1 in magnitude becomes 0 and throws.
     */
    public static int floorModFloat(float x, float y)
    {
        return floorMod((int) x, (int) y);
    }

    /**
     * The cast truncates toward zero, so lerpInt(0, 10, 0.55f) gives 5; a factor outside 0..1
     * extrapolates.
     */
    public static int lerpInt(int a, int b, float factor)
    {
        return (int) (a + factor * (b - a));
    }

    public static float lerpFloat(float a, float b, float factor)
    {
        return a + factor * (b - a);
    }

    /**
     * When min is greater than max, the result is always min.
     */
    public static int clamp(int value, int min, int max)
    {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max)
    {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean inRange(float value, float min, float max)
    {
        return value >= min && value <= max;
    }

    public static PointF addPoints(PointF p1, PointF p2)
    {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * Each segment becomes a straight line when its first control point equals the current
     * position and its second equals its end, since that cubic is degenerate; any other segment
     * becomes a cubic. The segment's end then becomes the current position.
     */
    public static void buildPath(ShapePath shapePath, Path path)
    {
        path.reset();
        PointF startPoint = shapePath.getStart();
        path.moveTo(startPoint.x, startPoint.y);
        scratchPoint.set(startPoint.x, startPoint.y);
        for (int i = 0; i < shapePath.getSegments().size(); i++)
        {
            CurvePoints curve = (CurvePoints) shapePath.getSegments().get(i);
            PointF control1 = curve.getControl1();
            PointF control2 = curve.getControl2();
            PointF end = curve.getEnd();
            if (control1.equals(scratchPoint) && control2.equals(end))
            {
                path.lineTo(end.x, end.y);
            } else
            {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
            }
            scratchPoint.set(end.x, end.y);
        }
        if (shapePath.isClosed())
        {
            path.close();
        }
    }

    /**
     * When filterSet matches the resource name at index, whatever
     * targetSet.addKey(name).addContent(resource) returns is added to output.
     */
    public static void collectIfMatches(FilterSet filterSet, int index, List<FilterSet> output, FilterSet targetSet, ImageResource imageResource)
    {
        if (filterSet.matchesKey(imageResource.getName(), index))
        {
            output.add(targetSet.addKey(imageResource.getName()).addContent(imageResource));
        }
    }
}
