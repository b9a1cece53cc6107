/*
 * Links clicks on the cut-out editor to its onImageView1Click action. The binding and the activity
 * are fixed at construction, and doClick makes only that one call, without looking at the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

public class PhotoCutImageView1ClickListener
        extends DebouncedClickListener
{
    public final PhotoCutEditorActivity_ViewBinding binding;
    public final PhotoCutEditorActivity activity;

    public PhotoCutImageView1ClickListener(PhotoCutEditorActivity_ViewBinding _binding, PhotoCutEditorActivity _activity)
    {
        this.binding = _binding;
        this.activity = _activity;
    }

    @Override
    public void doClick (View view)
    {
        // The debouncing base class filters rapid repeat taps before this runs.
        this.activity.onImageView1Click();
    }
}
