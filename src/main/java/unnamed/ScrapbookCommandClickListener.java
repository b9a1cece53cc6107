/*
 * Created by the main screen's view binding. DebouncedClickListener filters clicks before doClick
 * runs. The binding reference is kept but not used here.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * Debounced click handler created by the view binding; each accepted click calls
 * onCommandScrapbook on the activity.
 */
public class ScrapbookCommandClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public ScrapbookCommandClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onCommandScrapbook();
    }
}
