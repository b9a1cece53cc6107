/*
 * Debounced click handler, built with the activity's view binding, that passes the clicked view on
 * to the photo modifier activity's onShowLightTool.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class PhotoModifierClickListener extends DebouncedClickListener {
    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public PhotoModifierClickListener(PhotoModifierActivity_ViewBinding PhotoModifierActivity_ViewBinding, PhotoModifierActivity PhotoModifierActivity) {
        super();
        binding = PhotoModifierActivity_ViewBinding;
        activity = PhotoModifierActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onShowLightTool(view);
    }
}
