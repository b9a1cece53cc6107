/*
 * One-shot layout listener that sets each effect preview's height to its measured width. For
 * example, a preview 240 px wide gets a height of 240.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Once the effect strip is first laid out, makes each effect preview square (as tall as it is
 * wide), so the filtered demo pictures are not squeezed; then it stops listening.
 */
public class EffectLayoutChangeListener implements View.OnLayoutChangeListener {
    public final EffectToolsView tools;

    public EffectLayoutChangeListener(EffectToolsView tools) {
        this.tools = tools;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the relayout that setLayoutParams triggers does not call this method
        // again.
        v.removeOnLayoutChangeListener(this);
        for (ImageView preview : tools.previewViews) {
            ViewGroup.LayoutParams lp = preview.getLayoutParams();
            int width = preview.getWidth();
            // Skips views with no params, views not measured yet (width 0), and views that are
            // already square, which avoids needless relayouts.
            if (lp != null && width > 0 && lp.height != width) {
                lp.height = width;
                preview.setLayoutParams(lp);
            }
        }
    }
}
