/*
 * Builds the strip's tiles from its path list. Each path yields one ImageView, itemSize by
 * itemSize with itemMargin on every side, loaded and center-cropped to that size, tagged with its
 * path, and added to both llViewOverlayTools and the strip's tvs list. A null path list adds
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills an ImageStripView once it is attached: one square tile per picture path, tagged with the
 * path and clicked through the strip itself.
 */
public class InitRunnable implements Runnable {
    public final ImageStripView strip;

    public InitRunnable(ImageStripView strip) {
        this.strip = strip;
    }

    @Override
    public void run() {
        if (strip.imgPaths == null) {
            return;
        }
        for (String path : strip.imgPaths) {
            ImageView tile = new ImageView(strip.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(strip.itemSize, strip.itemSize);
            params.setMargins(strip.itemMargin, strip.itemMargin, strip.itemMargin, strip.itemMargin);
            tile.setLayoutParams(params);
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.setPadding(2, 2, 2, 2);
            ImageLoader.with(strip.context).load(path).resize(strip.itemSize, strip.itemSize).centerCrop().into(tile);
            // All tiles share the strip as their click listener, so the path tag is the only
            // per-tile data a click carries.
            tile.setTag(path);
            tile.setOnClickListener(strip);
            strip.llViewOverlayTools.addView(tile);
            strip.tvs.add((View) tile);
        }
    }
}
