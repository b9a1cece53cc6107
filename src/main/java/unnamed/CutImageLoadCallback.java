/*
 * Runs when the cut screen's photo finishes loading, or fails to. On success it keeps the bitmap
 * on the activity, swaps in a fresh lasso view wired to the activity's crop listener, and records
 * that view as the activity's current one. On failure the screen shows an error and closes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;
import com.briledor.photolabphotoeditor.views.crop.HandCropView;

/**
 * The photo to cut, loaded: it goes into a new lasso view in the cut screen's crop area (sized to
 * the photo's shape on its first layout), replacing any earlier one; the result view is hidden
 * until a cut is made.
 */
public class CutImageLoadCallback implements AlphaCallback {
    public final SelectionPhotoCutActivity activity;

    public CutImageLoadCallback(SelectionPhotoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a Bitmap; any other type fails this cast.
        Bitmap bitmap = (Bitmap) result;
        activity.cachedBitmap = bitmap;
        if (activity.handCropView != null) {
            // Removing the earlier lasso view stops repeated loads from stacking views in the crop
            // area.
            activity.llRootCrop.removeView(activity.handCropView);
        }
        HandCropView cropView = new HandCropView(activity, bitmap, activity.cropListener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cropView.setLayoutParams(params);
        cropView.addOnLayoutChangeListener(new CropLayoutListener(cropView));
        activity.llRootCrop.addView(cropView);
        // Stored so that the next load can find this view and remove it.
        activity.handCropView = cropView;
        activity.ivImageModifier.setVisibility(View.GONE);
        activity.llSubToolCrop.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
