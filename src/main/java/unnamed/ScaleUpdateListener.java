/*
 * Once the composition loads, sets the drawable's progress to the stored value. The parsed
 * composition passed in is ignored.
 */
package unnamed;

public class ScaleUpdateListener implements LottieDrawable.OnCompositionLoadedListener {
    public final LottieDrawable target;
    public final float scale;

    public ScaleUpdateListener(LottieDrawable lottieDrawable, float f) {
        this.target = lottieDrawable;
        this.scale = f;
    }

    @Override
    public void onCompositionLoaded(ParseContext parseContext) {
        this.target.setProgress(this.scale);
    }
}
