/*
 * A mutable bag of drawing inputs. alpha and value start at 1 (opaque, full brightness), while the
 * count and the radii stay zero until set.
 */
package unnamed;

import android.graphics.Canvas;

/** What a {@link Paintable} draws on and with: the canvas, opacity, brightness and the wheel's geometry. */
public class PaintState {
    public Canvas canvas;
    /** Opacity, 0 to 1. */
    public float alpha = 1f;
    /** HSV value (brightness), 0 to 1. */
    public float value = 1f;
    /** Number of rings. */
    public int count;
    public float minRadius;
    /** Radius of the whole wheel. */
    public float sweep;
    /** Radius of one spot. */
    public float baseRadius;
}
