/*
 * Runs the main activity's onCommandPhotoFrameOffline handler each time a debounced click reaches
 * doClick. The constructor only stores the view binding and the activity it receives.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

public class OfflineClickListener extends DebouncedClickListener {
    public OfflineClickListener(MainActivity_ViewBinding debouncedOnClickListener, MainActivity action) {
        this.binding = debouncedOnClickListener;
        this.activity = action;
    }
    public final MainActivity_ViewBinding binding;

    public final MainActivity activity;

    @Override
    public void doClick(View v) {
        activity.onCommandPhotoFrameOffline();
    }
}
