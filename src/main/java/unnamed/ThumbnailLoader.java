/*
 * Builds one thumbnail for the photo at a given position of the strip and appends it to the
 * strip's container. A center-cropped square image view, imageSize on each side, sits in a
 * fixed-size layout, which sits in a wrap-content layout that carries the spacing. The inner
 * layout is tagged with the photo path, added to the strip's view list and given the strip as its
 * click listener. Position 0 is selected once its view is in place. Because run creates and
 * attaches views, it has to run on the UI thread.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

public class ThumbnailLoader implements Runnable {
    public final ThumbnailStrip adapter;
    public final int position;
    public final int padding;
    public final int imageSize;

    public ThumbnailLoader(ThumbnailStrip sPaymentDetailAdapter, int position, int padding, int imageSize) {
        this.adapter = sPaymentDetailAdapter;
        this.position = position;
        this.padding = padding;
        this.imageSize = imageSize;
    }

    @Override
    public void run() {
        // position must be a valid index into photoPaths, or get throws.
        String photoPath = this.adapter.photoPaths.get(this.position);

        RelativeLayout viewRelative = new RelativeLayout(adapter.context);
        RelativeLayout.LayoutParams viewRelativeParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewRelative.setLayoutParams(viewRelativeParam);
        // Only the right side gets padding, and only half of it with integer division: a padding
        // of 16 leaves an 8-pixel gap after each thumbnail, and 15 leaves 7.
        viewRelative.setPadding(0, 0, this.padding / 2, 0);

        RelativeLayout view = new RelativeLayout(this.adapter.context);
        RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(this.imageSize, this.imageSize);
        view.setLayoutParams(viewParam);

        ImageView thumbnail = new ImageView(this.adapter.context);
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(this.imageSize, this.imageSize));
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Local photos are loaded from a file, everything else by its path or URL
        if(photoPath.contains("PhotoIPs/") && !photoPath.contains("http")) {
            ImageLoader.with(adapter.context).load(new File(photoPath)).into(thumbnail);
        }else{
            ImageLoader.with(adapter.context).load(photoPath).into(thumbnail);
        }

        // The path is stored on the inner layout, the same view that is listed in views and
        // receives clicks below.
        view.setTag(photoPath);
        view.addView(thumbnail);
        viewRelative.addView(view);
        this.adapter.container.addView(viewRelative);

        this.adapter.views.add(view);
        view.setOnClickListener(this.adapter);
        // select(0) runs only after the first view has been added to views, so the entry it
        // selects already exists.
        if (this.position == 0) {
            this.adapter.select(0);
        }
    }
}
