/*
 * Waits for the PhotoView's next layout pass. It then makes the view the activity's current view,
 * reloads the selected tag and starts a LayerLoadTask for the bitmap, with FRAME layer type, on
 * that view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.photoview.PhotoView;

public class PhotoLayoutListener implements View.OnLayoutChangeListener {

   public final FrameLoadCallback owner;
   public final PhotoView photoView;
   public final Bitmap bitmap;

   public PhotoLayoutListener(FrameLoadCallback owner, PhotoView photoView, Bitmap bitmap){
      this.owner = owner;
      this.photoView = photoView;
      this.bitmap = bitmap;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom){
      // Unregisters itself first so later layout changes do not start the load again.
      photoView.removeOnLayoutChangeListener(this);
      owner.activity.currentView = photoView;
      owner.activity.loadSelectedTag();
      owner.activity.new LayerLoadTask(bitmap, Layer.LayerType.FRAME).execute(new View[]{photoView});
   }
}
