/*
 * Links clicks on the modifier screen to onSplash. The debouncing base class decides which clicks
 * reach doClick, and the two references are final and set once by the constructor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

/**
 * Forwards a debounced tap on the splash tool, with the tapped view, to the modifier.
 */
public class PhotoModifierSplashClickListener extends DebouncedClickListener {
    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public PhotoModifierSplashClickListener(PhotoModifierActivity_ViewBinding binding, PhotoModifierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSplash(view);
    }
}
