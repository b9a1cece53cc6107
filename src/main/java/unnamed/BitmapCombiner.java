/*
 * Contract for merging one bitmap into a second bitmap that is both read and written, using a
 * supplied canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BitmapCombiner {
  void combine(Bitmap inBitmap, Bitmap inOutBitmap, Canvas canvas);
}
