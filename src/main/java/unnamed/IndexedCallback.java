/*
 * Once a composition finishes loading, moves the target drawable to the frame index given at
 * construction.
 */
package unnamed;

public class IndexedCallback implements LottieDrawable.OnCompositionLoadedListener {
    public final int index;
    public final LottieDrawable target;

    public IndexedCallback(LottieDrawable target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onCompositionLoaded(ParseContext composition) {
        this.target.setFrame(this.index);
    }
}
