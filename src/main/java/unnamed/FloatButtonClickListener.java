/*
 * Click listener built on DebouncedClickListener whose doClick passes the clicked view to the main
 * activity's onFloatButtonClick; the view binding is kept alongside the activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

public class FloatButtonClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public FloatButtonClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onFloatButtonClick(view);
    }
}
