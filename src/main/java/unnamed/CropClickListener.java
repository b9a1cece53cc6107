/*
 * Turns a click, through the DebouncedClickListener doClick hook, into a call to the photo
 * modifier activity's crop action.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class CropClickListener extends DebouncedClickListener {
    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public CropClickListener(PhotoModifierActivity_ViewBinding activityBinding, PhotoModifierActivity activity) {
        this.binding = activityBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so onCrop receives the view that was tapped.
        this.activity.onCrop(view);
    }

}
