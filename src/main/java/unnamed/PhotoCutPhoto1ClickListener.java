/*
 * Links one click on the cut-out editor to choicePhoto1. The debouncing base class decides when
 * doClick runs, and the listener keeps only the two references given to its constructor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

/**
 * Forwards a debounced tap on the background label to the cut-out editor.
 */
public class PhotoCutPhoto1ClickListener extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding binding;
    public final PhotoCutEditorActivity activity;

    public PhotoCutPhoto1ClickListener(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is dropped.
        this.activity.choicePhoto1();
    }
}
