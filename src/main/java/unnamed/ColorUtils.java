/*
 * Static helpers that convert between packed ARGB ints, HSV brightness, alpha fractions and hex
 * text.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtils {

    public static int withBrightness(int color, float brightness) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = brightness;
        return Color.HSVToColor(hsv);
    }

    public static String toHexString(int color, boolean includeOpaque) {
        // With includeOpaque, 0x80FF0000 gives "#80FF0000"; without it the alpha byte is masked
        // off and six digits remain, "#FF0000".
        return String.format("#%0" + (includeOpaque ? 8 : 6) + "X", (includeOpaque ? 0xFFFFFFFF : 0x00FFFFFF) & color).toUpperCase();
    }

    public static float alphaFraction(int color) {
        return Color.alpha(color) / 255f;
    }

    public static int withAlpha(float alpha, int rgb) {
        // alpha should lie in 0..1; 0.5 rounds to 128, giving alpha byte 0x80 above the unchanged
        // RGB bits.
        return (toAlphaByte(alpha) << 24) | (rgb & 0x00FFFFFF);
    }

    public static int toAlphaByte(float alpha) {
        return Math.round(alpha * 255);
    }

    public static float brightness(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

}
