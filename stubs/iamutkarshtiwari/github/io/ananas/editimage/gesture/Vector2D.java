// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D (library Ananas): a
// 2D vector (a PointF) that can be scaled to length 1 and measured against another one.
package iamutkarshtiwari.github.io.ananas.editimage.gesture;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /** Scales this vector to length 1; a zero vector stays zero. */
    public void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        if (length > 0f) {
            x /= length;
            y /= length;
        }
    }

    /** The angle in degrees that turns the direction of from into that of to. */
    public static float getAngle(Vector2D from, Vector2D to) {
        double a = Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x);
        return (float) Math.toDegrees(a);
    }
}
