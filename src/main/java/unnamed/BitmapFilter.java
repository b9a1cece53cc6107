/*
 * apply copies all pixels into an int array, passes each through filterPixel unless the mode is
 * ORIGINAL or null, and writes them to a new bitmap; applyFilter only delegates. filterPixel
 * splits a colour into channels, computes one weighted grey, changes the channels by mode, then
 * clamps each to 0-255 and repacks them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Whole-image colour effects. Each effect maps every pixel of a copy of the bitmap; the source
 * bitmap is left as it is. The effect names (with '_' shown as a space) are the labels of the
 * effect picker.
 */
public final class BitmapFilter {
    private BitmapFilter() {
    }

    /** The effects, in the order the picker shows them. */
    public enum FilterMode {
        ORIGINAL, GRAY_SCALE, SEPIA, INVERT, OLD, WARM, COOL, HIGH_CONTRAST, BRIGHT, DARK, BLACK_WHITE
    }

    /** A filtered ARGB_8888 copy of {@code src}; ORIGINAL (or null) gives a plain copy. */
    public static Bitmap apply(Bitmap src, FilterMode mode) {
        int w = src.getWidth();
        int h = src.getHeight();
        // The array holds w*h ints, so a 1000x1000 photo takes about 4 MB here on top of the
        // output bitmap.
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        if (mode != null && mode != FilterMode.ORIGINAL) {
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = filterPixel(pixels[i], mode);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Same as {@link #apply}. */
    public static Bitmap applyFilter(Bitmap src, FilterMode mode) {
        return apply(src, mode);
    }

    /** One pixel through {@code mode}; alpha is kept. */
    public static int filterPixel(int color, FilterMode mode) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Weighted grey: white gives 255, and pure red (255,0,0) gives 76 because 0.299*255 is
        // truncated.
        int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);
        switch (mode) {
            case GRAY_SCALE:
                r = g = b = gray;
                break;
            case SEPIA:
                // Sepia needs the old r, g and b for all three sums, so the results go to
                // temporaries first; mid grey 128 becomes (172, 153, 119).
                int sr = (int) (0.393 * r + 0.769 * g + 0.189 * b);
                int sg = (int) (0.349 * r + 0.686 * g + 0.168 * b);
                int sb = (int) (0.272 * r + 0.534 * g + 0.131 * b);
                r = sr;
                g = sg;
                b = sb;
                break;
            case INVERT:
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
                break;
            case OLD:
                // A tinted grey: grey 100 becomes (140, 120, 80); results outside 0-255 are
                // clamped at the end.
                r = gray + 40;
                g = gray + 20;
                b = gray - 20;
                break;
            case WARM:
                r += 30;
                b -= 20;
                break;
            case COOL:
                r -= 20;
                b += 30;
                break;
            case HIGH_CONTRAST:
                // Stretches each channel's distance from 128 by 1.5: 200 becomes 236, and 50
                // becomes 11.
                r = (int) ((r - 128) * 1.5 + 128);
                g = (int) ((g - 128) * 1.5 + 128);
                b = (int) ((b - 128) * 1.5 + 128);
                break;
            case BRIGHT:
                r += 40;
                g += 40;
                b += 40;
                break;
            case DARK:
                r -= 40;
                g -= 40;
                b -= 40;
                break;
            case BLACK_WHITE:
                // Threshold at grey 128: pixels at or above it go white, the rest black.
                r = g = b = gray >= 128 ? 255 : 0;
                break;
            default:
                break;
        }
        // Clamping here keeps shifts in range instead of letting them spill into other channels;
        // BRIGHT on a channel of 230 gives 255, not 270.
        return Color.argb(a, clamp(r), clamp(g), clamp(b));
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
