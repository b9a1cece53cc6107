/*
 * Takes the two bitmaps a BitmapMaskTask produced and writes them into the photo-in-photo
 * activity, which it reaches through the owning effect listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/**
 * An effect applied on the photo-in-photo screen: the filtered inner photo (if it was chosen) and
 * the filtered outer photo (if it was chosen) replace the shown ones.
 */
public class PhotoInPhotoMaskListener implements BitmapMaskTask.ResultCallback {
    public final PhotoInPhotoEffectListener owner;

    public PhotoInPhotoMaskListener(PhotoInPhotoEffectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Bitmap source, Bitmap overlay) {
        PhotoInPhotoActivity activity = owner.activity;
        // A null bitmap means that side was not filtered, so the current one stays; this matches
        // the null that the effect listener passes for a target that was not chosen.
        if (source != null) {
            activity.scaledPhoto = source;
            // The field changes even when the view is null.
            if (activity.shapeImageView != null) {
                activity.shapeImageView.setPhotoBitmap(source);
            }
        }
        if (overlay != null) {
            activity.pipBitmap = overlay;
            if (activity.pipImageView != null) {
                activity.pipImageView.setPipBitmap(overlay);
            }
        }
    }
}
