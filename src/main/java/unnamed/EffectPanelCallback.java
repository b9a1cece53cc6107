/*
 * Bridges EffectPanelFragment results into EffectFragment. It keeps the latest result and shows it
 * in the preview image.
 */
package unnamed;

import android.graphics.Bitmap;

/** Shows each filtered bitmap of the effect panel in the effect screen's preview. */
public class EffectPanelCallback implements EffectPanelFragment.Callback {
    public final EffectFragment fragment;

    public EffectPanelCallback(EffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Bitmap result) {
        fragment.resultBitmap = result;
        if (fragment.imageView != null) {
            // A null result (after reset or cancel) puts the unfiltered source bitmap back on
            // screen.
            fragment.imageView.setImageBitmap(result != null ? result : fragment.sourceBitmap);
        }
    }
}
