/*
 * Fills the host's thumbnail strip with one 80dp square tile per overlay asset. Each tile wraps a
 * center-cropped image that loads on its own. Because it adds views to the host container, it must
 * run on the thread that owns that view hierarchy.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailRowBuilder implements Runnable {
    public final OverlayTool host;

    public ThumbnailRowBuilder(OverlayTool host) {
        this.host = host;
    }

    @Override
    public void run() {
        ArrayList<String> listOverlayAssets = FileLister.listOverlayAssets(this.host.context);
        int size = DimensionUtils.dpToPx(this.host.context, 80.0f);
        for (int i = 0; i < listOverlayAssets.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(this.host.context);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            ImageView imageView = new ImageView(this.host.context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(this.host.context).load(listOverlayAssets.get(i)).into(imageView);
            // The asset path is stored as the tile's tag, so the host's click handler can tell
            // which overlay was chosen.
            linearLayout.setTag(listOverlayAssets.get(i));
            linearLayout.addView(imageView);
            this.host.thumbnailContainer.addView(linearLayout);
            // thumbnailViews only grows here, so running this twice would add each tile again.
            this.host.thumbnailViews.add(linearLayout);
            linearLayout.setOnClickListener(this.host);
        }
    }
}
