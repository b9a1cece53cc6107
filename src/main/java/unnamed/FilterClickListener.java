/*
 * Handles a tap on one filter item: it counts taps on the owning adapter and either shows an ad
 * through the ad manager or selects and applies the filter at its position.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

public class FilterClickListener implements View.OnClickListener {
    public final ColorSplash_ShapeSplashActivity.FilterAdapter holder;
    public final int position;

    public FilterClickListener(ColorSplash_ShapeSplashActivity.FilterAdapter filterAdapter, int i) {
        this.holder = filterAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The counter lives on the adapter, so taps on any position share it: with counts 1, 2, 3
        // filters apply at once, and count 4 takes the ad branch.
        this.holder.clickCount++;
        // every fourth click shows an ad before the filter is applied
        if (this.holder.clickCount % 4 == 0) {
            // On this branch selectItem and onFilterClick are not called here; FilterAdCallback
            // receives this listener and the tapped view.
            AdManager.getInstance().show(this.holder.activity, new FilterAdCallback(this, view));
        } else {
            this.holder.selectItem(this.position, view);
            this.holder.onFilterClick(this.position, view);
        }
    }
}
