/*
 * Receives an image picked from an ImageStripView and hands its bitmap to setBitmapLight on the
 * activity's ivImageModifier view, which is looked up through the activity on every selection.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;

public class LightToolClickListener implements ImageStripView.ImageSelectionListener{
   public final PhotoModifierActivity activity;


    public LightToolClickListener(PhotoModifierActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String backgroundId) {
        activity.ivImageModifier.setBitmapLight(bitmap);
    }
}
