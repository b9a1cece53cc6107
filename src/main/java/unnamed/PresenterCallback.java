/*
 * After a composition finishes loading, sets the drawable's marker frame to the stored key; the
 * loaded composition itself is not read.
 */
package unnamed;

public class PresenterCallback implements LottieDrawable.OnCompositionLoadedListener {
    public final LottieDrawable presenter;
    public final String key;

    public PresenterCallback(LottieDrawable presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onCompositionLoaded(ParseContext composition) {
        this.presenter.setMarkerFrame(this.key);
    }
}
