/*
 * Connects one editor-screen click to onEditor. The debouncing base class calls doClick, and the
 * listener keeps no state beyond the two references set in its constructor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

/**
 * Forwards a debounced tap on the editor tool to the cut-out editor.
 */
public class PhotoCutEditorToolClickListener extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding binding;
    public final PhotoCutEditorActivity activity;

    public PhotoCutEditorToolClickListener(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not used.
        this.activity.onEditor();
    }
}
