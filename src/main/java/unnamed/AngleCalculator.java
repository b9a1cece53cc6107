package unnamed;

import iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D;

public class AngleCalculator {
    // Angle from the first vector to the second, in degrees.
    public static float angleBetween(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        return (float) ((Math.atan2((double) vector2D2.y, (double) vector2D2.x) - Math.atan2((double) vector2D.y, (double) vector2D.x)) * 57.29577951308232d);
    }
}
