/*
 * Layout listener that fires once: on its first layout change it unregisters itself. If the new
 * bottom is past 70dp in pixels, it posts a HeightLimitRunnable carrying that limit onto the root
 * view.
 */
package unnamed;

import android.view.View;

public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LayoutHost host;

    public LayoutChangeListener(LayoutHost layoutHost) {
        this.host = layoutHost;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.host.rootView.removeOnLayoutChangeListener(this);
        int limit = DimensionUtils.dpToPx(this.host.context, 70.0f);
        if (bottom > limit) {
            this.host.rootView.post(new HeightLimitRunnable(this, limit));
        }
    }
}
