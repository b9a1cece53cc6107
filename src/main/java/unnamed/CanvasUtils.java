/*
 * Holder of static Canvas helpers that wrap drawing calls in tracing sections.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Canvas helpers shared by the layers. */
public final class CanvasUtils {
  private CanvasUtils() {
  }

  /** Starts an offscreen layer over rect that is composited back with paint's alpha and mode. */
  public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
    // The trace covers only the saveLayer call. The caller must still call restore later, which
    // composites the layer back using the paint.
    Tracing.beginSection("Utils#saveLayer");
    canvas.saveLayer(rect, paint);
    Tracing.endSection("Utils#saveLayer");
  }
}
