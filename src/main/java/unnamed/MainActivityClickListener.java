/*
 * Click handler whose doClick calls onCommandPhotoSquare on the stored activity. Neither the
 * clicked view nor the stored binding is read there.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

public class MainActivityClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCommandPhotoSquare();
    }
}
