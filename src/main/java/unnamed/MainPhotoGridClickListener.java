/*
 * Forwards a click to MainActivity.onCommandPhotoGrid through DebouncedClickListener's doClick
 * hook. The clicked view is not examined, and the binding is only held.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

public class MainPhotoGridClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainPhotoGridClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onCommandPhotoGrid();
    }
}
