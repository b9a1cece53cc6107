/*
 * Debounced click handler that forwards a click to PhotoInPhotoActivity.onBackgroundChoice(). It
 * keeps the binding and activity references it was given.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

public class PhotoInPhotoBackgroundListener extends DebouncedClickListener {
   public final PhotoInPhotoActivity_ViewBinding binding;
   public final PhotoInPhotoActivity activity;

   public PhotoInPhotoBackgroundListener(PhotoInPhotoActivity_ViewBinding binding, PhotoInPhotoActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override public void doClick(View view) {
      activity.onBackgroundChoice();
   }
}
