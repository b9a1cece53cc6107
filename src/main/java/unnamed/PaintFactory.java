/*
 * An eagerly created singleton. newPaint returns a fresh anti-aliased FILL paint on every call, so
 * a caller may change its paint without affecting anyone else's.
 */
package unnamed;

import android.graphics.Paint;

/** Makes the paints used to draw colour spots. */
public final class PaintFactory {
    private static final PaintFactory INSTANCE = new PaintFactory();

    private PaintFactory() {
    }

    public static PaintFactory getInstance() {
        return INSTANCE;
    }

    /** A new anti-aliased fill paint. */
    public Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
