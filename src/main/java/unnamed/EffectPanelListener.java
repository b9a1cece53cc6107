/*
 * Listener that reveals the effect screen's apply/cancel header the first time an effect is
 * picked.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.Collage_common_lib.Parameter;

/** Shows the apply/cancel header of the effect screen once an effect is chosen. */
public class EffectPanelListener implements EffectPanelFragment.Listener {
    public final EffectFragment fragment;

    public EffectPanelListener(EffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParameterChanged(Parameter parameter) {
        // The header may not exist yet, so the call is skipped when it is null; it never hides the
        // header.
        if (fragment.applyHeader != null) {
            fragment.applyHeader.setVisibility(View.VISIBLE);
        }
    }
}
