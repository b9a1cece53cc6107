package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * doClick calls onActionRateUs on the activity whichever view was clicked. binding is only held.
 */
public class RateUsClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public RateUsClickListener(MainActivity_ViewBinding mainActivity_viewbinding, MainActivity mainActivity) {
        this.binding = mainActivity_viewbinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onActionRateUs();
    }
}
