/*
 * Links a click on the cut-out editor screen to its onChoice2 action, and the debouncing base
 * class decides which clicks reach doClick. The binding and the activity are set once in the
 * constructor and never changed.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

public class PhotoCutChoice2ClickListener extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding activityBinding;
    /**
     * Receives every click that gets through.
     */
    public final PhotoCutEditorActivity activity;

    public PhotoCutChoice2ClickListener(PhotoCutEditorActivity_ViewBinding photoCutEditorActivity_ViewBinding,
                           PhotoCutEditorActivity photoCutEditorActivity) {
        this.activityBinding = photoCutEditorActivity_ViewBinding;
        this.activity = photoCutEditorActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on. Every click that reaches doClick calls onChoice2
        // on the editor activity.
        activity.onChoice2();
    }
}
