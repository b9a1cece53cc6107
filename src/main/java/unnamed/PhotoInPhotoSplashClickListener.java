/*
 * Links clicks on the photo-in-photo screen to onSplash through the debouncing base class. doClick
 * holds no logic of its own, and the binding and the activity are final, set by the constructor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

/**
 * Forwards a debounced tap on the splash tool, with the tapped view, to the photo-in-photo screen.
 */
public class PhotoInPhotoSplashClickListener extends DebouncedClickListener {
    public final PhotoInPhotoActivity_ViewBinding binding;
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoSplashClickListener(PhotoInPhotoActivity_ViewBinding binding, PhotoInPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSplash(view);
    }
}
