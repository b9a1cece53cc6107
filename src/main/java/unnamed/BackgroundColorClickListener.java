/*
 * Passes a click, through the doClick hook of the debounced listener base, to the photo editor
 * activity's background-colour handler.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class BackgroundColorClickListener extends DebouncedClickListener
{
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public BackgroundColorClickListener(PhotoEditorActivity_ViewBinding binding, PhotoEditorActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onBGColorClick();
    }
}
