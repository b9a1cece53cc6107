/*
 * Debounced click handler that forwards a click to PhotoSquareActivity.onOrientation(). It keeps
 * the binding and activity references it was given.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

public class PhotoSquareOrientationListener extends DebouncedClickListener {
   public final PhotoSquareActivity_ViewBinding binding;
   public final PhotoSquareActivity activity;

   public PhotoSquareOrientationListener(PhotoSquareActivity_ViewBinding binding, PhotoSquareActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override public void doClick(View view) {
      activity.onOrientation();
   }
}
