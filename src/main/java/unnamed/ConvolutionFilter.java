/*
 * Applies a 3x3 convolution kernel to every interior pixel of a bitmap and writes each channel's
 * weighted sum, divided by scale and shifted by offset, into a new bitmap of the same size and
 * config. A filter is built with a kernel size, filled through setKernel or fill, and then passed
 * to the static apply.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Array;

public class ConvolutionFilter {
    public double[][] kernel;
    /**
     * Added after the division by scale, so with the default 1.0 each channel comes out one above
     * its scaled weighted sum before clamping.
     */
    public double offset = 1.0d;
    public double scale = 1.0d;

    public ConvolutionFilter(int size) {
        this.kernel = (double[][]) Array.newInstance(double.class, new int[]{size, size});
    }

    /**
     * Copies only the top-left 3x3 entries, so values must be at least 3x3 and the filter must
     * have been built with a size of at least 3.
     */
    public void setKernel(double[][] values) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.kernel[i][j] = values[i][j];
            }
        }
    }

    public void fill(double value) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.kernel[i][j] = value;
            }
        }
    }

    /**
     * Consumes the input, which is recycled before returning, so callers must use only the
     * returned bitmap. Kernel index i runs along x and j along y. A bitmap narrower or shorter
     * than 3 pixels skips the loops and yields a blank bitmap.
     */
    public static Bitmap apply(Bitmap bitmap, ConvolutionFilter convolutionFilter) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, bitmap.getConfig());
        int[][] pixels = (int[][]) Array.newInstance(int.class, new int[]{3, 3});
        for (int y = 0; y < height - 2; y++) {
            for (int x = 0; x < width - 2; x++) {
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        pixels[i][j] = bitmap.getPixel(x + i, y + j);
                    }
                }
                // Alpha is copied from the centre pixel and is not convolved.
                int alpha = Color.alpha(pixels[1][1]);
                int blue = 0;
                int green = 0;
                int red = 0;
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        // Each running sum is truncated to int after every addition, so fractional
                        // weights lose precision term by term.
                        red = (int) (((double) red) + (((double) Color.red(pixels[i][j])) * convolutionFilter.kernel[i][j]));
                        green = (int) (((double) green) + (((double) Color.green(pixels[i][j])) * convolutionFilter.kernel[i][j]));
                        blue = (int) (((double) blue) + (((double) Color.blue(pixels[i][j])) * convolutionFilter.kernel[i][j]));
                    }
                }
                double redSum = (double) red;
                double redScale = convolutionFilter.scale;
                // Example: fill(1) with scale 9 and offset 0 over nine red values of 90 gives 810
                // / 9 + 0 = 90, which is a box blur; results outside 0..255 are clamped below.
                int newRed = (int) ((redSum / redScale) + convolutionFilter.offset);
                if (newRed < 0) {
                    newRed = 0;
                } else if (newRed > 255) {
                    newRed = 255;
                }
                double greenSum = (double) green;
                double greenScale = convolutionFilter.scale;
                int newGreen = (int) ((greenSum / greenScale) + convolutionFilter.offset);
                if (newGreen < 0) {
                    newGreen = 0;
                } else if (newGreen > 255) {
                    newGreen = 255;
                }
                double blueSum = (double) blue;
                double blueScale = convolutionFilter.scale;
                int newBlue = (int) ((blueSum / blueScale) + convolutionFilter.offset);
                if (newBlue < 0) {
                    newBlue = 0;
                } else if (newBlue > 255) {
                    newBlue = 255;
                }
                // Writes to the centre of the 3x3 window, so the outer one-pixel border of the
                // result is never set.
                result.setPixel(x + 1, y + 1, Color.argb(alpha, newRed, newGreen, newBlue));
            }
        }
        bitmap.recycle();
        return result;
    }
}
