/*
 * Links clicks on the photo editor to its onPhotoClick action, and the debouncing base class
 * decides which clicks get through. The activity reference, stored as pea, is the only state
 * doClick reads.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

/**
 * Debounced click handler that forwards to the editor's photo click action; the binding is held
 * but unused.
 */
public class PhotoEditorPhotoClickListener extends DebouncedClickListener {

    public final PhotoEditorActivity_ViewBinding binding;

    public final PhotoEditorActivity pea;

    public PhotoEditorPhotoClickListener(PhotoEditorActivity_ViewBinding binding, PhotoEditorActivity photoEditorActivity) {

        this.binding = binding;
        pea = photoEditorActivity;
    }

    @Override
    public void doClick(View view) {


        pea.onPhotoClick();

    }
}
