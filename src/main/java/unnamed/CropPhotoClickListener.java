/*
 * A DebouncedClickListener whose doClick hands the tap to the activity's onCrop;
 * DebouncedClickListener decides when doClick runs.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity_ViewBinding;

/**
 * Forwards a debounced tap on the crop button to the cut screen.
 */
public class CropPhotoClickListener extends DebouncedClickListener {
    public final SelectionPhotoCutActivity_ViewBinding binding;
    public final SelectionPhotoCutActivity activity;

    public CropPhotoClickListener(SelectionPhotoCutActivity_ViewBinding binding, SelectionPhotoCutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is ignored, so any view this listener is set on triggers the same onCrop.
     */
    @Override
    public void doClick(View view) {
        this.activity.onCrop();
    }
}
