/*
 * Stores a wheel spot's position and its own copy of the HSV colour, refreshed through the
 * Paintable listener, and answers colour and distance queries from them.
 */
package unnamed;

import android.graphics.Color;

/** A colour spot of the wheel: where it was drawn and its colour. */
public class PixelPoint implements Paintable.Listener {
    public float x;
    public float y;
    public final float[] hsv = new float[3];

    public PixelPoint(float x, float y, float[] hsv) {
        update(x, y, hsv);
    }

    @Override
    public void update(float x, float y, float[] hsv) {
        this.x = x;
        this.y = y;
        // Copies the first three entries, so later changes to the caller's array don't alter this
        // spot; an array shorter than 3 throws.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    /** Squared distance to (px, py). */
    public double sqDist(float px, float py) {
        // Leaving out the square root keeps nearness comparisons cheap; a spot 3 and 4 away on
        // each axis gives 25.
        double dx = x - px;
        double dy = y - py;
        return dx * dx + dy * dy;
    }
}
