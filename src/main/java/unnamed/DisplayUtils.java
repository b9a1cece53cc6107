/*
 * Reads the density from the system resources rather than from an app context, so it needs no
 * Context argument; multiplying a dp value by it gives pixels.
 */
package unnamed;

import android.content.res.Resources;

/** Display density, by which dp values in composition JSON are scaled to pixels. */
public final class DisplayUtils {
  private DisplayUtils() {
  }

  public static float dpScale() {
    return Resources.getSystem().getDisplayMetrics().density;
  }
}
