/*
 * Declares two options with fixed string keys: whether animation is disabled, defaulting to false,
 * and a decode format defaulting to BitmapPreference.DEFAULT.
 */
package unnamed;

public final class GifOptions {
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));
    public static final Option<BitmapPreference> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", BitmapPreference.DEFAULT);
}
