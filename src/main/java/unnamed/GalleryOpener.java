/*
 * Callback for AdManager: when it reports completion, it navigates from the photo editor to the
 * selection grid activity through Navigator.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;

public class GalleryOpener implements AdManager.ActivityResultCallback {
    public final PhotoEditorActivity activity;

    public GalleryOpener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Navigator.navigate(activity, new Intent(activity, SelectionNiceGirdActivity.class));
    }
}
