/*
 * Handles the result of loading a frame image for the photo editor. The ratio label and the frame
 * size follow the bitmap's shape, any earlier frame layer is torn down, and a new PhotoView
 * holding the bitmap is added to the layer container. On the first frame, while isFrameReady is
 * set, a loading dialog is shown and a follow-up runnable is posted one second later. The code
 * changes the activity's layer list, selection flags and views directly, and it creates a Handler,
 * so it runs on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.photoview.PhotoView;

public class FrameLoadCallback implements AlphaCallback {
    public final PhotoEditorActivity activity;

    public FrameLoadCallback(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onLoadFailed(Object result) {
        // The application context is used, so the toast does not hold on to the activity.
        Toaster.show(this.activity.getApplicationContext(), R.string.error_img_not_found);
    }

    /**
     * Receives the loaded frame bitmap and replaces any existing frame layer with a new full-size
     * PhotoView.
     */
    @Override
    public void onResourceReady(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            // The ratio is height over width and is compared exactly. 600x800 gives 800/600 =
            // 1.3333334f, which reads as 3 : 4, and any other ratio shows as Custom.
            float ratio = ((float) bitmap.getHeight()) / ((float) bitmap.getWidth());
            if (ratio == 1.0f) {
                this.activity.tvStatusRatio.setText("1 : 1");
            } else if (ratio == 1.3333334f) {
                this.activity.tvStatusRatio.setText("3 : 4");
            } else if (ratio == 0.75f) {
                this.activity.tvStatusRatio.setText("4 : 3");
            } else {
                this.activity.tvStatusRatio.setText("Custom");
            }
            // The frame area is resized only when there is a bitmap. A null result skips the label
            // and the resize, but the steps below still run.
            this.activity.adjustFrameSize(ratio);
        }
        // Only one frame layer is kept. The old view is detached, its bitmap is recycled with
        // failures ignored, and its list entry is removed.
        Layer frameLayer = Layer.findFirst(Layer.LayerType.FRAME, this.activity.layers);
        if (frameLayer != null) {
            ((ViewGroup) frameLayer.view.getParent()).removeView(frameLayer.view);
            try {
                frameLayer.bitmap.recycle();
            } catch (Exception e) {
            }
            this.activity.layers.remove(frameLayer);
            // If the removed layer was topmost, the last remaining layer takes over the flag.
            if (frameLayer.selected) {
                if (this.activity.layers.size() > 0) {
                    this.activity.layers.get(this.activity.layers.size() - 1).selected = true;
                }
                // The color picker's adapter is refreshed, because which layer is selected has
                // changed.
                this.activity.colorPicker.notifyDataSetChanged();
            }
        }
        PhotoView photoView = new PhotoView(this.activity);
        // -1 is MATCH_PARENT in both directions, so the frame covers the whole layer container.
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        photoView.setTag(Layer.LayerType.FRAME.toString());
        // FIT_XY stretches the bitmap to the view's bounds on both axes and does not keep its
        // aspect ratio.
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        photoView.setImageBitmap(bitmap);
        this.activity.rlLayer.addView(photoView);
        this.activity.rlLayer.invalidate();
        // The layout listener gets the new view and its bitmap, so it can act once the view has a
        // size.
        photoView.addOnLayoutChangeListener(new PhotoLayoutListener(this, photoView, bitmap));
        // isFrameReady is cleared first, so the loading dialog and the one-second delayed runnable
        // run once per ready frame.
        if (this.activity.isFrameReady) {
            this.activity.isFrameReady = false;
            final LoadingDialog loadingDialog = new LoadingDialog(this.activity);
            loadingDialog.show();
            new Handler().postDelayed(new PhotoPlusClickRunnable(this), 1000);
        }
    }
}
