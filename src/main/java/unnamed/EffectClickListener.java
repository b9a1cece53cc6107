/*
 * Holds the photo modifier activity and its view binding; doClick hands the clicked view straight
 * to the activity's onEffect method, adding no logic of its own.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class EffectClickListener extends DebouncedClickListener {

    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public EffectClickListener(PhotoModifierActivity_ViewBinding binding, PhotoModifierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onEffect(view);
    }
}
