package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

/**
 * Forwards a debounced tap on the background label to the cut-out editor.
 */
public class Photo1ClickListener2 extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding binding;
    public final PhotoCutEditorActivity activity;

    public Photo1ClickListener2(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.choicePhoto1();
    }
}
