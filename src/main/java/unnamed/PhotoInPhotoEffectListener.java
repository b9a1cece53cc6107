/*
 * Receives a chosen filter mode from the effect tools and starts a BitmapMaskTask on copies of the
 * photo-in-photo screen's bitmaps, picked by the activity's choiceTarget. The task's result goes
 * to a PhotoInPhotoMaskListener built around this listener, which reaches the activity through the
 * activity field.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

public class PhotoInPhotoEffectListener implements EffectToolsView.EffectListener {
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoEffectListener(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEffectSelected(BitmapFilter.FilterMode filterMode) {
        Bitmap mask1Clone = null;
        Bitmap _liveBg = null;

        // choiceTarget 0 filters both bitmaps, 1 only the scaled photo and 2 only the PIP bitmap;
        // the unchosen one stays null. Copies leave the originals untouched.
        if (activity.choiceTarget == 1 || activity.choiceTarget == 0) {
            mask1Clone = (activity.scaledPhoto.copy(activity.scaledPhoto.getConfig(), activity.scaledPhoto.isMutable()));
        }
        if (activity.choiceTarget == 2 || activity.choiceTarget == 0) {
            _liveBg = (activity.pipBitmap.copy(activity.pipBitmap.getConfig(), activity.pipBitmap.isMutable()));
        }

        // A choiceTarget outside 0 to 2 sends two nulls to the task. A new task is made for every
        // selection.
        new BitmapMaskTask(activity.context, mask1Clone, _liveBg, filterMode, new PhotoInPhotoMaskListener(this)).execute();

    }
}
