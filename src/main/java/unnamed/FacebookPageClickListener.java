/*
 * Debounced click handler whose doClick forwards to MainActivity.onOpenFacebookPage. The view
 * binding is stored next to the activity, and the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * Forwards a debounced click on the share entry to the activity, which shares the app's store link.
 */
public class FacebookPageClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public FacebookPageClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onOpenFacebookPage();
    }
}
