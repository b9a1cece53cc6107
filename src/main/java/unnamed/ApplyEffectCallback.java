/*
 * Runs once the ad on the effect screen finishes; with no listener set, the result is dropped and
 * nothing happens.
 */
package unnamed;

/** After the ad: hands the filtered bitmap and its effect to the effect screen's listener. */
public class ApplyEffectCallback implements AdManager.ActivityResultCallback {
    public final EffectFragment fragment;

    public ApplyEffectCallback(EffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        if (fragment.listener != null) {
            fragment.listener.onApply(fragment.resultBitmap, fragment.effectPanel.currentParameter);
        }
    }
}
