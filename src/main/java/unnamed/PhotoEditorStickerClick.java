/*
 * Turns a click, through the DebouncedClickListener doClick hook, into a call to the photo editor
 * activity's sticker action.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class PhotoEditorStickerClick extends DebouncedClickListener {

    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public PhotoEditorStickerClick(PhotoEditorActivity_ViewBinding activityBinding, PhotoEditorActivity activity) {
        this.binding = activityBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because onStickerClick takes no arguments.
        this.activity.onStickerClick();
    }
}
