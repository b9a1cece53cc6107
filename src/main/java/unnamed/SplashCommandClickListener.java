/*
 * A click listener built from the activity's view binding and the activity; its doClick, run
 * through the DebouncedClickListener base, calls MainActivity.onCommandPhotoSplash.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * Forwards a debounced click on the tools menu's colour splash command to the activity.
 */
public class SplashCommandClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public SplashCommandClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; every click has the same effect.
        activity.onCommandPhotoSplash();
    }
}
