/*
 * Sits between the view binding and the cut-out editor. The debouncing base class calls doClick,
 * which ignores the view and calls onImageView2Click on the activity stored at construction.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

/**
 * Forwards a debounced tap on the top photo slot to the cut-out editor, which opens the cut screen.
 */
public class PhotoCutImageView2ClickListener extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding binding;
    /**
     * Final, so the listener always targets the editor it was made for.
     */
    public final PhotoCutEditorActivity activity;

    public PhotoCutImageView2ClickListener(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onImageView2Click();
    }
}
