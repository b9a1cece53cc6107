/*
 * Passes a click, through the doClick hook of the debounced listener base, to the photo modifier
 * activity's save handler; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class SaveClickListener extends DebouncedClickListener
{
    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public SaveClickListener(PhotoModifierActivity_ViewBinding binding, PhotoModifierActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onSave();
    }
}
