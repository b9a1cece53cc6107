/*
 * Bridges a click to onSave on the cut-out editor. The base class filters repeat clicks and then
 * calls doClick, which makes only that call and does not pass the view along.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

/**
 * Forwards a debounced tap on the save tool to the cut-out editor.
 */
public class PhotoCutSaveClickListener extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding binding;
    public final PhotoCutEditorActivity activity;

    public PhotoCutSaveClickListener(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSave();
    }
}
