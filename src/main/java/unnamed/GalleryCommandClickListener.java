/*
 * A DebouncedClickListener whose doClick sends every click to MainActivity.onCommandPhotoGallery
 * on the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * A debounced click handler that opens the photo gallery through the main activity. It keeps the
 * binding, but doClick reads only the activity.
 */
public class GalleryCommandClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public GalleryCommandClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not read, so every view wired to this listener triggers the same
        // command.
        activity.onCommandPhotoGallery();
    }
}
