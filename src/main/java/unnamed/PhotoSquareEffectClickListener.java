/*
 * Links clicks on the square screen to its effect action. The explicit super call runs the
 * debouncing base setup before the two references are stored, and neither reference changes
 * afterwards.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

public class PhotoSquareEffectClickListener extends DebouncedClickListener{

   public final PhotoSquareActivity_ViewBinding binding;
   public final PhotoSquareActivity activity;

   public PhotoSquareEffectClickListener(PhotoSquareActivity_ViewBinding binding, PhotoSquareActivity activity){
      super();
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View v){
      // Forwards the clicked view itself to onEffect, so the same listener works for any view it
      // is attached to.
      this.activity.onEffect(v);
   }
}
