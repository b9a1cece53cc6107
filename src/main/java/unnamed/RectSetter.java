/*
 * Implementers get the rectangle and its rotation together in one setRect call.
 */
package unnamed;

import android.graphics.RectF;

/** Receives a rectangle and its rotation in degrees (null to clear). */
public interface RectSetter {
    void setRect(RectF rect, float rotation);
}
