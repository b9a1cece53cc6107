/*
 * Reads the display metrics of a context's resources to give screen width, height and shorter side
 * in pixels, and converts dp to pixels with rounding.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Screen sizes and dp conversion. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** Rounds to the nearest pixel: 80dp at density 2 gives 160. */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the density before rounding: 10dp at density 1.5 gives
        // 15, and 3dp at density 0.75 gives 2.25, rounded to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** Same as {@link #getScreenWidth}. */
    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** The shorter side of the screen, the largest square that fits. */
    public static int getScreenSize(Context context) {
        // Reads the metrics once so both sides come from the same object; a 1080 by 1920 screen
        // gives 1080.
        DisplayMetrics m = metrics(context);
        return Math.min(m.widthPixels, m.heightPixels);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
