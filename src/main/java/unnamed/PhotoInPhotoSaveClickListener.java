/*
 * Connects clicks to the photo-in-photo screen's save action through the debouncing base class,
 * whose constructor runs first via super. The two references are then stored and never changed.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

public class PhotoInPhotoSaveClickListener extends DebouncedClickListener{

   public final PhotoInPhotoActivity_ViewBinding binding;
   public final PhotoInPhotoActivity activity;

   public PhotoInPhotoSaveClickListener(PhotoInPhotoActivity_ViewBinding binding, PhotoInPhotoActivity activity){
      super();
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View v){
      // The clicked view is ignored; saving is delegated entirely to the activity's onSave.
      this.activity.onSave();
   }
}
