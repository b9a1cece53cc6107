/*
 * Blends two packed ARGB colours, mixing alpha directly and the red, green and blue channels in
 * linear light. A straight sRGB mix would give darker midpoints. Two static helpers convert single
 * channels in the 0 to 1 range.
 */
package unnamed;

public class LinearColorBlender {

    /**
     * Blend {@code color1} and {@code color2} using the given ratio. A ratio of 0.0 will result in
     * {@code color1}, a ratio of 1.0 will result in {@code color2}.
     *
     * @param ratio of which to blend. 0.0 will return {@code color1}, 0.5 will give an even blend,
     *              1.0 will return {@code color2}.
     */
    public static int blendColors(
            float ratio, int color1, int color2) {
        // Equal inputs return unchanged, skipping the rounding of the conversions.
        if (color1 == color2) return color1;
        // Alpha is blended directly. RGB is converted to linear light, blended, then converted
        // back to sRGB.
        final float startA = (color1 >> 24 & 0xff) / 255f;
        final float startR = srgbToLinear((color1 >> 16 & 0xff) / 255f);
        final float startG = srgbToLinear((color1 >> 8 & 0xff) / 255f);
        final float startB = srgbToLinear((color1 & 0xff) / 255f);
        final float endR = srgbToLinear((color2 >> 16 & 0xff) / 255f);
        final float endG = srgbToLinear((color2 >> 8 & 0xff) / 255f);
        final float endB = srgbToLinear((color2 & 0xff) / 255f);
        final float r = linearToSrgb(startR + (endR - startR) * ratio) * 255f;
        final float g = linearToSrgb(startG + (endG - startG) * ratio) * 255f;
        final float b = linearToSrgb(startB + ratio * (endB - startB)) * 255f;
        // Alpha is interpolated in plain 0 to 1 units and shifted into the top byte before the OR
        // below.
        final int a = Math.round((startA + ((color2 >> 24 & 0xff) / 255f - startA) * ratio) * 255f) << 24;
        // Each channel is rounded to the nearest integer before packing into ARGB.
        return Math.round(r) << 16 | a | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Converts an sRGB color to linear RGB.
     */
    public static float srgbToLinear(float srgb) {
        // Piecewise sRGB decoding: linear below 0.04045, a 2.4 power curve above it. For example,
        // 0.5 sRGB gives about 0.214 linear.
        return (srgb <= 0.04045f) ? srgb / 12.92f : (float) (Math.pow((srgb + 0.055f) / 1.055f, 2.4000000953674316d));
    }

    /**
     * Converts a linear RGB color to an sRGB color.
     */
    public static float linearToSrgb(float linear) {
        // Inverse of srgbToLinear. The exponent is 1/2.4, with the linear segment below 0.0031308.
        return (linear <= 0.0031308f) ? linear * 12.92f : (float) ((1.0549999475479126d * Math.pow(linear, 0.4166666567325592d)) - 0.054999999701976776d);
    }
}
