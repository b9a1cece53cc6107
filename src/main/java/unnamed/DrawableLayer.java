/*
 * Contract for content elements that draw onto a canvas with a matrix and alpha, and work with
 * bounds in a RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableLayer extends ContentElement {
    void drawContent(Canvas canvas, Matrix matrix, int alpha);

    void drawBounds(RectF rectF, Matrix matrix, boolean applyParents);
}
